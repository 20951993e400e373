package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class RegionListBean {
    private String id;
    private String name;
}
