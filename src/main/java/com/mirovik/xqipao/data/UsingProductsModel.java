/*
 * What the user currently wears: the avatar, the dress picture, and sex as an int.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/myUsingProducts.
 */
@Data
public class UsingProductsModel {
    private String head_picture;
    private String dress_picture;
    private int sex;
}
