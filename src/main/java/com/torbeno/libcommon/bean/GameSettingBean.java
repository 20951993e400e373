package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GameSettingBean implements Serializable {
    private String banner;
    private String name;
    private String status;
    /** The game, as /api/room/status names it. */
    private String type;
}
