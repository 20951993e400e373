package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class LabelModel {
    private String id;
    private String name;
}
