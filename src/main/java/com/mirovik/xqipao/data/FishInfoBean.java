package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class FishInfoBean {
    private String price;
    private String rule;
    private int count;
}
