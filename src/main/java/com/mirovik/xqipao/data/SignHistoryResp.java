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
    }
}
