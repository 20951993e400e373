package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemoBean implements Serializable {
    private int name;
    private String type;
}
