/*
 * Wraps an int type, which the constants name as -1, 0 or 1, together with a nested data object
 * that has Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import lombok.Data;

@Data
public class ChatOrderResp {
    public static final int TYPE_GONE = -1;
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_ORDER_ING = 1;

    private int type;
    private DataBean data;

    @Data
    public static class DataBean {
        int order_id;
        int lisence_id;
        int status;
        String unit;
        int order_num;
        int price;
        String lisence_name;
        long expire_time;
        int type;
        String icon;
        int id;
    }
}
