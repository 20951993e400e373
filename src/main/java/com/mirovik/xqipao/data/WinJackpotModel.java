/*
 * One jackpot win entry: winner's nickname, gift name, count and time.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/GoldenApi/WinJackpot.
 */
@Data
public class WinJackpotModel {
    private String nickname;
    private String gift_name;
    private int number;
    private String add_time;
}
