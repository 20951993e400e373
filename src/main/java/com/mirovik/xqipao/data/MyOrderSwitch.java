package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userOrderSwitch/getSwitch.
 */
@Data
public class MyOrderSwitch {
    /** 1: orders are accepted at once. */
    private int fastAnswer;
    /** 1: users without real-name check may not order. */
    private int forbidSomeone;
}
