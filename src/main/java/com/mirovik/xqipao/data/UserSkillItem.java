/*
 * One skill the user offers, with the same four fields as SkillSetting.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userApply/getUserSkill.
 */
@Data
public class UserSkillItem {
    private int skillId;
    private String skillName;
    private String icon;
    private String price;
}
