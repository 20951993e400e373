/*
 * Gift entry whose id, name, picture and price all stay strings as received.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceGiftModel implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String price;
}
