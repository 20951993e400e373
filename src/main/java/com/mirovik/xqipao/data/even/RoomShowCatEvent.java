package com.mirovik.xqipao.data.even;

/**
 * The room shows its cat game banner.
 */
public class RoomShowCatEvent {
}
