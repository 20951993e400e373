package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class OrderDetailResp {
    private int id;
    private String skillName;
    private String userNickname;
    private String userAvatar;
    private String userId;
    private String userEaseName;
    private String price;
    private int num;
    private int status;
    private String statusText;
    private String startTime;
}
