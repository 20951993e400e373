/*
 * Holds id, bank_num and cardholder as strings, and bank_type as an int.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBankListResp implements Serializable {
    private String bank_num;
    private int bank_type;
    private String cardholder;
    private String id;
}
