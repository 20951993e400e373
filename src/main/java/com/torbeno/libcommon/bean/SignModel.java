/*
 * One element of SignProcessBean's list: five string fields and two ints, sign and status.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SignModel implements Serializable {
    private String day;
    private String isToday;
    private String name;
    private String picture;
    private int sign;
    private int status;
    private String value;
}
