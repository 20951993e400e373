/*
 * Price update for one skill; the price travels as a String, not a number.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Request body of https://api.service.example/api/assign/userApply/updatePriceOrSwitch.
 */
@Data
public class SkillPriceSet {
    private int skillId;
    private String price;
}
