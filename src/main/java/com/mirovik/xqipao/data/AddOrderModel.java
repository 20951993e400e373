/*
 * Lombok @Data generates accessors for the order fields that are set before the request is sent.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/order/addOrder.
 */
@Data
public class AddOrderModel {
    private String userId;
    private int skillId;
    private int num;
    private String startTime;
    private String remark;
}
