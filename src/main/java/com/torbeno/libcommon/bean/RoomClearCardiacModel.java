/*
 * Names a room_id and a pit_number, both kept as strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomClearCardiacModel implements Serializable {
    private String pit_number;
    private String room_id;
}
