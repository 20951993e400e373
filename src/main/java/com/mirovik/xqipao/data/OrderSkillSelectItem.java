/*
 * One skill a user offers for orders; Lombok's @Data generates its getters and setters.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userApply/getUserSkillList.
 */
@Data
public class OrderSkillSelectItem {
    private int id;
    private String skillName;
    private String price;
    private String unit;
}
