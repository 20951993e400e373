package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/topTwo.
 */
@Data
public class TopTwoModel {
}
