/*
 * A type with no fields and no methods, so an instance carries nothing beyond its type.
 */
package com.torbeno.room.bean;

public class EndMusicEvent {
}
