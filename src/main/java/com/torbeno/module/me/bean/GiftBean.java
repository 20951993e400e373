package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 礼物墙: one gift a user received, with how many.
 */
@Data
public class GiftBean {
    private String gift_id;
    private String gift_name;
    private String picture;
    private String number;
}
