package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userOrderSwitch/getSwitch.
 */
@Data
public class MyOrderSwitch {
}
