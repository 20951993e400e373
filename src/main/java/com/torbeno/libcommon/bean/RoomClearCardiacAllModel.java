package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Every heartbeat value of a room was cleared.
 */
@Data
public class RoomClearCardiacAllModel implements Serializable {
    private String room_id;

    public RoomClearCardiacAllModel() {
    }

    public RoomClearCardiacAllModel(String room_id) {
        this.room_id = room_id;
    }
}
