/*
 * Wraps a single boolean flag in a Serializable object, and the flag stays false until set.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class IsRoomModel implements Serializable {

    private boolean is_room_pit;

    public boolean isIs_room_pit() {
        return is_room_pit;
    }

    public void setIs_room_pit(boolean is_room_pit) {
        this.is_room_pit = is_room_pit;
    }
}
