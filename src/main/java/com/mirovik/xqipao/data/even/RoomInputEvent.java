package com.mirovik.xqipao.data.even;

/**
 * Text typed in the room input box is to be sent.
 */
public class RoomInputEvent {
}
