package com.mirovik.xqipao.data.even;

/**
 * Text typed in the room input box is to be sent.
 */
public class RoomInputEvent {
    // A line typed in the room input (RoomInputDialog); LiveRoomActivity.roomInputSend sends it.
    public final String content;
    public final int type;

    public RoomInputEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
