package com.torbeno.module.index.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A user found by the search screen.
 */
@Data
public class SearchUserResp implements Serializable {
    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private int sex;
}
