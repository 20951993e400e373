package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomGiveGiftModel implements Serializable {

    /** One gift of a room gift message. */
    @Data
    public static class GiftListBean implements Serializable {
        private String to_user_id;
        private String nickname;
        private String to_nickname;
        private String head_picture;
        private String picture;
        private String gift_name;
        private String number;
        private String special;
    }

    /** One user's heartbeat value change of a room gift message. */
    @Data
    public static class CardiacListBean implements Serializable {
        private String pit_number;
        private String cardiac;
    }
}
