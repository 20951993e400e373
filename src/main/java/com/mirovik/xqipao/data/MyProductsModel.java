package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/myProducts.
 */
@Data
public class MyProductsModel {
}
