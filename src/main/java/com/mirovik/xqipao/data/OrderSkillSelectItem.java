package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class OrderSkillSelectItem {
    private int id;
    private String skillName;
    private String price;
    private String unit;
}
