/*
 * Holds room_id and num as Strings, with accessors generated by Lombok's @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomPepleNumEvent implements Serializable {
    private String room_id;
    private String num;
}
