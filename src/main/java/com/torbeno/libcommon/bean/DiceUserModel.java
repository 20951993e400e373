/*
 * Dice user entry; only type is an int, and it defaults to 0 when the reply leaves it out.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceUserModel implements Serializable {
    private String head_picture;
    private String nickname;
    private String sex;
    private int type;
    private String user_id;
}
