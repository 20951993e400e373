package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/categories.
 */
@Data
public class CategoriesModel {
    private String id;
    private String name;
}
