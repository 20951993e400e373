package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class AddOrderModel {
    private String userId;
    private int skillId;
    private int num;
    private String startTime;
    private String remark;
}
