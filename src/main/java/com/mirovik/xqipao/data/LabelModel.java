package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/label.
 */
@Data
public class LabelModel {
}
