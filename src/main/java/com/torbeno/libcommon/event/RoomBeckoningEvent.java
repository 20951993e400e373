package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

/**
 * The room's heartbeat (cardiac) mode is on or off.
 */
@Data
public class RoomBeckoningEvent implements Serializable {
    private String roomId;
    private boolean beckoning;

    public RoomBeckoningEvent() {
    }

    public RoomBeckoningEvent(String roomId, boolean beckoning) {
        this.roomId = roomId;
        this.beckoning = beckoning;
    }
}
