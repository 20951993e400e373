/*
 * Lombok @Data gives the response class and its nested user class getters, setters, equals,
 * hashCode and toString, with accessor names taken straight from the field names, such as
 * getUser_data and getLisence_data.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.Data;

@Data
public class AnchorSkillListResp {
    private UserInfo user_data;
    private List<UserSkillItem> lisence_data;

    @Data
    public static class UserInfo {
        private String head_picture;
        private String nickname;
        private int sex;
        private String user_id;
        private String avatar;
        private String total_num;
        private int online;
        private int concern;
        private String age;
        private String signature;
        private List<String> lisence_pics;
        private String emchat_username;
    }
}
