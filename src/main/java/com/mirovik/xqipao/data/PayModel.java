package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * One recharge tier; title is the price as shown, e.g. "¥6".
 */
@Data
public class PayModel {
    private String title;
}
