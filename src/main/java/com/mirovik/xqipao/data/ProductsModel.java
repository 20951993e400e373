package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/mall/products.
 */
@Data
public class ProductsModel {
    private String id;
    private String name;
    private String picture;
    private java.util.List<Price> price;

    /** One purchasable term of the item: its price id, price in gold and days. */
    @Data
    public static class Price {
        private String id;
        private String price;
        private String day;
    }
}
