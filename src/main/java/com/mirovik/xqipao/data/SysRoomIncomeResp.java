package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/userCenterApi/roomGiftLogInfo.
 */
@Data
public class SysRoomIncomeResp {
    private String total;
    private java.util.List<Item> list;

    /** One gift received in the room that day. */
    @Data
    public static class Item {
        private String nickname;
        private String head_picture;
        private String gift_name;
        private int gift_num;
        private String price;
        private String add_time;
    }
}
