/*
 * Lombok data holder pairing an int status with default data made of avatar, picture, voice, tag
 * image and text fields.
 */
package com.torbeno.libcommon.bean;

import lombok.Data;

@Data
public class UserSkillDetail {
    private int status;
    private DefaultData default_data;

    @Data
    public static class DefaultData {
        private String avatar;
        private String verify_memo;
        private String lisence_pic;
        private String voice;
        private String tags_image;
        private String memo;
        private String duration;
    }
}
