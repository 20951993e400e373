/*
 * Names a room_id and user_id pair, both strings, with accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomKickOutModel implements Serializable {
    private String room_id;
    private String user_id;
}
