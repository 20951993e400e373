/*
 * A user's application for one skill: its review status and remark, a voice clip URL with
 * voiceTime, images and an introduction.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of https://api.service.example/api/assign/userApply/getUserApplyBySkill.
 */
@Data
public class SkillApplyModel {
    private int id;
    private int skillId;
    private String skillName;
    private int status;
    private String remark;
    private String voiceUrl;
    private int voiceTime;
    private String images;
    private String introduce;
}
