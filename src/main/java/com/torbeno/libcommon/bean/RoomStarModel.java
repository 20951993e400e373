/*
 * Pairs room_id with a string value; Lombok supplies the accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomStarModel implements Serializable {
    private String room_id;
    private String value;
}
