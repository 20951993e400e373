/*
 * Pairs room_id with room_name; Lombok supplies getters, setters and equality.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomNameModel implements Serializable {
    private String room_id;
    private String room_name;
}
