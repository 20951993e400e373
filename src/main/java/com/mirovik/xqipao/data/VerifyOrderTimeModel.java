package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/order/verifyTime.
 */
@Data
public class VerifyOrderTimeModel {
}
