package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * The user's balance and bound withdrawal account (bank_type 1 = Alipay).
 */
@Data
public class UserBankModel {
    private String money;
    private BankInfo user_bank;

    @Data
    public static class BankInfo {
        private String id;
        private int bank_type;
        private String bank_num;
        private String cardholder;
    }
}
