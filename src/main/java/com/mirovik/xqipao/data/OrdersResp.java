/*
 * A page of the user's orders: OrderDetailResp records plus total, the same shape as OrderMsgResp.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/order/getMyOrders, https://api.service.example/api/assign/order/getMyPlaceAnOrder.
 */
@Data
public class OrdersResp {
    private java.util.List<OrderDetailResp> records;
    private int total;
}
