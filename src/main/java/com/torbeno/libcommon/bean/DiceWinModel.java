/*
 * One win or loss record; all six fields, including number and time, stay strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceWinModel implements Serializable {
    private String desc;
    private String gift_pic;
    private String head_picture;
    private String number;
    private String time;
    private String win_lose;
}
