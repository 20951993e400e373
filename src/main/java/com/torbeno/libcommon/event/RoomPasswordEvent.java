/*
 * Holds room_id and password as Strings; the toString that @Data generates prints both.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomPasswordEvent implements Serializable {
    private String room_id;
    private String password;
}
