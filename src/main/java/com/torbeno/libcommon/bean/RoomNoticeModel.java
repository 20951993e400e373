/*
 * Carries room_id with greeting and playing, the same two fields RoomBean holds.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomNoticeModel implements Serializable {
    private String greeting;
    private String playing;
    private String room_id;
}
