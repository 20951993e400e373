/*
 * Pairs goods_name with nickname, both strings, through Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootMsgModel implements Serializable {
    private String goods_name;
    private String nickname;
}
