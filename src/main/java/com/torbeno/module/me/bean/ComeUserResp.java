package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 访客: one user who visited my homepage.
 */
@Data
public class ComeUserResp {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    private String visit_time;
}
