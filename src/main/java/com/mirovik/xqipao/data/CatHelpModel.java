package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class CatHelpModel {
    private String content;
}
