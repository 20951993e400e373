/*
 * Lombok data holder for one order as both detail endpoints return it; OrderMsgResp and OrdersResp
 * reuse it for their records.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/order/getOrderDetailById, https://api.service.example/api/assign/order/getOrderEvaluateDetail.
 */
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
    /**
     * status is the numeric order state; statusText carries its text alongside.
     */
    private int status;
    private String statusText;
    private String startTime;
}
