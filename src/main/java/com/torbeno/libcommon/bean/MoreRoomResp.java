/*
 * Describes one room entry; Lombok's @Data generates the accessors, equals, hashCode and toString,
 * while the two constructor annotations add an empty constructor and one taking all twelve fields
 * in declaration order, so reordering fields changes that constructor's signature.
 */
package com.torbeno.libcommon.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
/**
 * 更多热门语音房
 */
public class MoreRoomResp {
    /**
     * id : 2239
     * room_id : 12059
     * room_name : ou
     * user_id : 7170
     * popularity : 0
     * room_type : 2
     * is_star : 1
     * cover :
     * nickname :
     * special_icon :
     * special_frame_big :
     * special_frame_small :
     */

    private int id;
    private int room_id;
    private String room_name;
    private int user_id;
    private int popularity;
    private String room_type;
    private int is_star;
    private String cover;
    private String nickname;
    private String special_icon;
    private String special_frame_big;
    private String special_frame_small;
}
