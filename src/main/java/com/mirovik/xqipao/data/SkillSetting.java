/*
 * One skill the user applied for, with its name, icon and set price.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userApply/getAppliesForUser.
 */
@Data
public class SkillSetting {
    private int skillId;
    private String skillName;
    private String price;
    private String icon;
}
