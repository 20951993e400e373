package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/photo.
 */
@Data
public class MyPhotoItem {
}
