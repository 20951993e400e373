package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * The user's bank cards.
 */
@Data
public class UserBankModel {

    /** One bank card. */
    @Data
    public static class BankInfo {
    }
}
