package com.torbeno.room.event;

/**
 * An emoji picked in the room, to be sent to the public screen and shown on the own seat.
 */
public class SendFaceEvent {
    public String faceId;
    public String faceName;

    public SendFaceEvent(String faceId, String faceName) {
        this.faceId = faceId;
        this.faceName = faceName;
    }
}
