package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/order/orderMessage.
 */
@Data
public class OrderMsgResp {
}
