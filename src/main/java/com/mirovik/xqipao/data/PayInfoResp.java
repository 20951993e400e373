/*
 * Holds the PayModel tiers in one list field with Lombok accessors.
 */
package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Recharge tiers (/api/publicApi/chargeLevel).
 */
@Data
public class PayInfoResp {
    private List<PayModel> list;
}
