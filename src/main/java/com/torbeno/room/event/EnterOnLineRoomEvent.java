/*
 * Marker event with no fields; its type alone is the information it carries.
 */
package com.torbeno.room.event;

//进入房间
public class EnterOnLineRoomEvent {

    public EnterOnLineRoomEvent() {
    }
}
