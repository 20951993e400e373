/*
 * Holds one item's name, image and int cat_id, plus four numeric values kept as strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootGoodModel implements Serializable {
    private String goods_name;
    private String img;
    /**
     * 1 counted in 个, 2 counted in 天.
     */
    private int cat_id;
    private String number;
    /**
     * Like number, consume_num and max_attended_num, this arrives as a string and needs parsing
     * before any arithmetic.
     */
    private String price;
    private String consume_num;
    private String max_attended_num;
}
