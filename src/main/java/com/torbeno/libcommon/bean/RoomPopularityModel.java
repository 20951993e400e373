/*
 * Pairs room_id with popularity, a string here just as in RoomBean.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomPopularityModel implements Serializable {
    private String room_id;
    private String popularity;
}
