package com.torbeno.module.index.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The signed-in user's own profile as the index screen refreshes it. role, user_is_new and sex
 * arrive as text and are parsed by the caller.
 */
@Data
public class MyInfoResp implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    private String role;
    private String user_is_new;
    private String rank_info;
}
