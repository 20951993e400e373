/*
 * Dice round reply holding the gift in the nested GiftBean and a high_light list of ints, both
 * null when absent.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class DiceGiftResp implements Serializable {
    private GiftBean gift;
    private ArrayList<Integer> high_light;

    /** The gift won in a dice round. */
    @Data
    public static class GiftBean implements Serializable {
        private String gift_pic;
        private String gift_number;
    }
}
