package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Sign-in history.
 */
@Data
public class SignHistoryResp {

    /** A sign-in reward (daily or for a streak). */
    @Data
    public static class RewardData {
        private String name;
        private String picture;
        private int day;
        private int status;
    }
    private int sign_days;
    private int today_sign;
    private java.util.List<RewardData> list;
}
