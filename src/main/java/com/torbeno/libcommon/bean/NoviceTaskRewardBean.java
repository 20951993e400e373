package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoviceTaskRewardBean implements Serializable {
    private int count;
    private String name;
    private String picture;
    private int type;
}
