package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/ranking/star.
 */
@Data
public class WeekStarModel {
}
