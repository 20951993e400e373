/*
 * Carries a room name. ModifyRoomNameDialog posts one holding the trimmed, non-empty text the user
 * typed.
 */
package com.torbeno.room.bean;

public class UpdateRoomName {
    public String name;

    public UpdateRoomName(String name) {
        this.name = name;
    }
}
