package com.torbeno.module.me.bean;

import java.util.List;

import lombok.Data;

/**
 * 照片墙: one page of a user's photos.
 */
@Data
public class PhotoWallResp {
    private List<Photo> list;

    @Data
    public static class Photo {
        private String id;
        private String url;
    }
}
