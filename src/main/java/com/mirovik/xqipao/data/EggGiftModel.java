package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/fish/fishing.
 */
@Data
public class EggGiftModel {
}
