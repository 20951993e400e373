package com.torbeno.module.index.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A room card in the index lists (room lists by category and recommended rooms).
 * showType ("01", "02", "03") picks the official card's block; star is its rating.
 */
@Data
public class RoomModel implements Serializable {
    private String room_id;
    private String room_code;
    private String room_name;
    private String roomPicture;
    private String holder_nickname;
    private String popularity;
    private String label_name;
    private String label_icon;
    private int locked;
    private int star;
    private String showType;
    private String special_frame_big;
    private String special_frame_small;
    private String special_flag_big;
    private String special_flag_small;
    private String special_flag_small_color;
}
