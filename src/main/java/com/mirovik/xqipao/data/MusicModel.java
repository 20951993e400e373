package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/MusicApi/index.
 */
@Data
public class MusicModel {
}
