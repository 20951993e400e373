package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/photo.
 */
@Data
public class MyPhotoItem {
    private String id;
    private String photo;
}
