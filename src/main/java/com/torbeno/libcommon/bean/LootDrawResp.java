/*
 * Plain Serializable record of an int cat_id and four string fields, with Lombok-generated
 * accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootDrawResp implements Serializable {
    private int cat_id;
    private String desc;
    private String goods_name;
    private String img;
    private String number;
}
