package com.renvalor.game.fudai.adapter.redenvelope;

/**
 * The round-records dialog declares one of these but lists its records through a
 * TreeRecyclerAdapter; nothing of it is called.
 */
public class HotelEntityAdapter {
}
