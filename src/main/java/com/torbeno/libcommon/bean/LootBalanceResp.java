/*
 * Holds diamonds and money as strings; @Data generates getters, setters, equals and toString.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootBalanceResp implements Serializable {
    private String diamonds;
    private String money;
}
