/*
 * Gift fields under two naming sets, name/price and gift_name/gift_price; Gson fills whichever
 * keys a reply carries.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftModel implements Serializable {
    private String name;
    private String picture;
    private String price;
    private String id;
    private String gift_name;
    private String gift_price;
    private String base_image;
}
