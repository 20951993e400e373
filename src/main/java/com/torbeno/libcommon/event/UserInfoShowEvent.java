package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

/**
 * Open the info card of a user in a room.
 */
@Data
public class UserInfoShowEvent implements Serializable {
    private String roomId;
    private String userId;

    public UserInfoShowEvent() {
    }

    public UserInfoShowEvent(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
