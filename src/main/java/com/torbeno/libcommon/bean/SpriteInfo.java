/*
 * An int action plus a nested Info holding lucky_bag_type, current_exp and next_level_exp, all
 * ints.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpriteInfo implements Serializable {
    private int action;
    private Info sprite_info;

    @Data
    public static class Info implements Serializable {
        private int lucky_bag_type;
        private int current_exp;
        private int next_level_exp;
    }
}
