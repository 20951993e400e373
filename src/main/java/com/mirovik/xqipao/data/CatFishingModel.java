package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class CatFishingModel {
    private String nickname;
    private String head_picture;
    private String total;
}
