package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/order/getOrderDetailById, https://api.service.example/api/assign/order/getOrderEvaluateDetail.
 */
@Data
public class OrderDetailResp {
}
