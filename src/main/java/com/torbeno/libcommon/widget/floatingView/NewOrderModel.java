package com.torbeno.libcommon.widget.floatingView;

import lombok.Data;

/**
 * A new order pushed to the anchor, shown by the floating order views (expanded with a
 * countdown to expire_time, which is in seconds, or shrunk to the buyer's icon).
 */
@Data
public class NewOrderModel {
    private int order_id;
    private String lisence_name;
    private String user_name;
    private String avatar;
    private String icon;
    private String emchat_username;
    private String unit;
    private String total_num;
    private String amount;
    private long expire_time;
}
