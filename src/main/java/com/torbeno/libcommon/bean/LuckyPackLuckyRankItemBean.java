package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of the games' lucky rank: who drew, and the value of what they drew.
 */
@Data
public class LuckyPackLuckyRankItemBean implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private long total;
}
