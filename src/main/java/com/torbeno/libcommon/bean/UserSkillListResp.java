/*
 * Pairs a user profile with a list of UserSkillItem entries; Lombok @Data generates accessors for
 * both classes.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;

@Data
public class UserSkillListResp {

    private UserInfo user_data;
    private List<UserSkillItem> lisence_data;

    @Data
    public static class UserInfo {
        private String head_picture;
        private String nickname;
        private int sex;
        private String emchat_username;
    }
}
