package com.torbeno.room.event;

/**
 * The password typed for a locked room.
 */
public class PasswordInputEvent {
    public String password;

    public PasswordInputEvent(String password) {
        this.password = password;
    }
}
