package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class UpdateOrderModel {
    private int orderId;
    private int status;
}
