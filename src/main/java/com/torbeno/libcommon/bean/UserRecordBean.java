/*
 * Holds coin, head_picture, nickname and time, all strings, with Lombok-generated accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRecordBean implements Serializable {
    private String coin;
    private String head_picture;
    private String nickname;
    private String time;
}
