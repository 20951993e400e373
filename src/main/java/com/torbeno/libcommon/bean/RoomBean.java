/*
 * Describes a room with string fields, two ints (is_favorite and cardiac) and a pit_list of
 * RoomPitBean entries. RoomInfoResp embeds it as room_info, so serializing that response carries
 * every pit along.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomBean implements Serializable {
    private String type;
    private String label_name;
    private String popularity;
    private String online_num;
    private int is_favorite;
    private String background;
    private String cover_picture;
    private String wheat;
    private String playing;
    private String room_name;
    private String room_id;
    private String greeting;
    private int cardiac;
    private String is_boss_pit;
    private List<RoomPitBean> pit_list;
}
