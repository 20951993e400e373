package com.mirovik.xqipao.data.even;

/**
 * The user left the room.
 */
public class RoomOutEvent {
}
