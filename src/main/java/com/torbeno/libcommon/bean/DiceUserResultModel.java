package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceUserResultModel implements Serializable {
    private String avatar;
    private int is_result;
    private String user;
    private String user_id;
}
