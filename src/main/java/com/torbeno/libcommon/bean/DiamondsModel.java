/*
 * Five string fields mapped one to one from reply keys, with Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiamondsModel implements Serializable {
    private String desc;
    private String head_picture;
    private String nickname;
    private String number;
    private String special;
}
