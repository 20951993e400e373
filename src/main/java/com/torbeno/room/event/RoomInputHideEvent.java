/*
 * Carries nothing but its type, which is all receivers can read.
 */
package com.torbeno.room.event;

public class RoomInputHideEvent {
}
