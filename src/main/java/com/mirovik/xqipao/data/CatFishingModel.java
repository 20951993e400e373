package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/GoldenApi/winRanking.
 */
@Data
public class CatFishingModel {
}
