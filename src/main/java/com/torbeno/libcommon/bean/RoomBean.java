package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomBean implements Serializable {
    private String playing;
    private String room_name;
}
