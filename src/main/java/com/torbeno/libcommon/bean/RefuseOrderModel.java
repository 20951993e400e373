package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefuseOrderModel implements Serializable {
    private String avatar;
    private String lisence_name;
    private String nickname;
    private String order_no;
}
