package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class OrderMsgResp {
    private java.util.List<OrderDetailResp> records;
    private int total;
}
