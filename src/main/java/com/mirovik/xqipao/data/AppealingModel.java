package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/order/appealing.
 */
@Data
public class AppealingModel {
}
