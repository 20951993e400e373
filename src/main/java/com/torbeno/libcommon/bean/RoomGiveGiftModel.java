package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomGiveGiftModel implements Serializable {

    /** One gift of a room gift message. */
    @Data
    public static class GiftListBean implements Serializable {
    }

    /** One user's heartbeat value change of a room gift message. */
    @Data
    public static class CardiacListBean implements Serializable {
    }
}
