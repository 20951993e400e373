/*
 * One gift won by fishing, with its count as an int and its price as a String.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/fish/fishing.
 */
@Data
public class EggGiftModel {
    private String gift_name;
    private String picture;
    private int number;
    private String price;
}
