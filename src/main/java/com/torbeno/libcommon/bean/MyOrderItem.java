package com.torbeno.libcommon.bean;

import lombok.Data;

@Data
public class MyOrderItem {
    //待回复
    public static final int STATUS_PENDING = 1;
    //已取消
    public static final int STATUS_CANCELED = 2;
    //已拒绝
    public static final int STATUS_REJECTED = 3;
    //待服务
    public static final int STATUS_BE_SERVE = 4;
    //未结算
    public static final int STATUS_COMPLETE = 5;
    //已结算
    public static final int STATUS_SETTLE = 6;
    //申诉中
    public static final int STATUS_APPEALING = 7;
    //待退款
    public static final int STATUS_BE_REFUND = 8;
    //已退款
    public static final int STATUS_REFUND_SUCCESS = 9;
    //退款失败
    public static final int STATUS_REFUND_REJECT = 10;

    /**
     * Order direction values, kept apart from status. 1 and 2 equal STATUS_PENDING and
     * STATUS_CANCELED, so compare them only with a direction, never with status.
     */
    public static final int ORDER_SEND = 1;
    public static final int ORDER_RECEIVE = 2;

    /**
     * order_id : 编号
     * add_time : 下单时间
     * user_id : 用户id
     * lisence_id : 商品id
     * status : 订单状态
     * price : 陪玩单价
     * unit : 陪玩价格单位
     * order_num : 下单数量
     * avatar : 用户头像
     * nickname : 用户昵称
     * lisence_name : 商品名称
     * emchat_username : 环信id
     * is_comment : 是否已评价，1：已评价
     * ulisence_id : 陪玩id
     */
    private int order_id;
    private String add_time;
    private String user_id;
    private int lisence_id;
    /**
     * Compare with the STATUS_ constants. An unset int is 0, which none of them uses.
     */
    private int status;
    private String price;
    private String unit;
    private int order_num;
    private String avatar;
    private String nickname;
    private String lisence_name;
    private String emchat_username;
    private int is_comment;
    private int ulisence_id;
}
