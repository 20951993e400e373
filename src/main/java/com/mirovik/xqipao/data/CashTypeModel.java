package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/account/cashType.
 */
@Data
public class CashTypeModel {
    private int id;
    private String name;
}
