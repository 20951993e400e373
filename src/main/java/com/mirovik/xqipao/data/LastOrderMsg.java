package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/order/getUserOrder.
 */
@Data
public class LastOrderMsg {
}
