package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/mall/myUsingProducts.
 */
@Data
public class UsingProductsModel {
}
