/*
 * Listing entry whose id and online are ints that default to 0 when absent. price, duration,
 * total_num and the other fields remain strings as sent.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GameResp implements Serializable {
    private String age;
    private String duration;
    private String head_picture;
    private int id;
    private String nickname;
    private int online;
    private String price;
    private String sex;
    private String tag_name;
    private String total_num;
    private String unit;
    private String user_id;
    private String voice;
}
