package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class ResultModel implements Serializable {
    private String maxItem;
    private int maxOrMin;
    private String minItem;
    private String nickname;
    private String picture;
    private String redCount;
}
