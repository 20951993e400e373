package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/order/accompanyAccept, https://api.service.example/api/assign/order/bossAcceptService.
 */
@Data
public class UpdateOrderModel {
}
