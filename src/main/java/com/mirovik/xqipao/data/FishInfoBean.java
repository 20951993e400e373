package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/fish/info.
 */
@Data
public class FishInfoBean {
    private String price;
    private String rule;
    private int count;
}
