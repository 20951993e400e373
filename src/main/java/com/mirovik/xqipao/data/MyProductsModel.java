/*
 * One owned mall item with its own id and product_id, an end_time and an int is_use flag.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/myProducts.
 */
@Data
public class MyProductsModel {
    private String id;
    private String product_id;
    private String name;
    private String picture;
    private String end_time;
    private int is_use;
}
