package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/products.
 */
@Data
public class ProductsModel {
}
