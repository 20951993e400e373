package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * JSON body of the order list requests: the page wanted.
 */
@Data
public class OrdersModel {
    private int page;

    public OrdersModel(int page) {
        this.page = page;
    }
}
