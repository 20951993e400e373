package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/banners.
 */
@Data
public class BannerModel {
    private String id;
    private String image;
    private String url;
}
