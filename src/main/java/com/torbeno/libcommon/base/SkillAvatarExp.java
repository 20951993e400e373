package com.torbeno.libcommon.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The example pictures shown when a user changes the avatar of a skill (/api/user_avatar/exp).
 */
@Data
public class SkillAvatarExp implements Serializable {
    private String exp_image;
    private String prompt;
}
