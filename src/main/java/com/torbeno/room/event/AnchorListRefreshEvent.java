/*
 * Has no fields, so an instance carries meaning by its type alone.
 */
package com.torbeno.room.event;

public class AnchorListRefreshEvent {
}
