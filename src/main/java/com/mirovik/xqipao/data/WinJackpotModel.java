package com.mirovik.xqipao.data;

import lombok.Data;

@Data
public class WinJackpotModel {
    private String nickname;
    private String gift_name;
    private int number;
    private String add_time;
}
