/*
 * Order detail made of two nested parts, base order data and extra data, with Lombok generating
 * accessors for the outer class and both inner classes.
 */
package com.torbeno.libcommon.bean;

/**
 * desc 订单详情
 */
@lombok.Data
public class OrderDetailBean {
    /**
     * Status codes run from 1 to 10 with no zero, so an unset status field, which defaults to 0,
     * matches none of them.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_CANCELED = 2;
    public static final int STATUS_REJECTED = 3;
    public static final int STATUS_BE_SERVE = 4;
    public static final int STATUS_COMPLETE = 5;
    public static final int STATUS_SETTLE = 6;
    public static final int STATUS_APPEALING = 7;
    public static final int STATUS_BE_REFUND = 8;
    public static final int STATUS_REFUND_SUCCESS = 9;
    public static final int STATUS_REFUND_REJECT = 10;


    private BeanData base_data;
    private OtherData other_data;

    @lombok.Data
    public class OtherData {
        private String memo ;
        private String memo_content ;
        private long expire_time ;
        private int is_comment ;
        private String ios_memo ;

    }

    @lombok.Data
    public class BeanData {
        private int status;
        private int user_id;
        private String nickname;
        private String unit;
        private int order_num;
        private String icon;
        private int lisence_id;
        private String lisence_name;
        private int origin_price;
        private String platform_tax;
        private String order_no;
        private String add_time;
        private String avatar;
        private int price;
        private String memo ;
        private String emchat_username;

    }
}
