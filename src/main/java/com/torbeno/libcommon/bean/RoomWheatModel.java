/*
 * Holds six string fields for a pit_number and its user, all of them also found in RoomPitBean.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomWheatModel implements Serializable {
    private String pit_number;
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    private String dress_picture;
}
