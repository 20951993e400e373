/*
 * Holds day, id and price, all as strings, with Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PriceModel implements Serializable {
    private String day;
    private String id;
    private String price;
}
