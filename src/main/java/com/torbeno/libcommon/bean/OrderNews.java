/*
 * Holds one page of order messages: a list of Bean entries plus a Meta object carrying the
 * next-page value. Lombok generates getters, setters, equals, hashCode, toString and both
 * constructors for OrderNews and for Bean, but not for Meta. Each Bean's status is meant to match
 * one of the STATUS_* codes declared here, and nothing in the class enforces that.
 */
package com.torbeno.libcommon.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Both Lombok constructors exist, so a mapper can build an empty instance and fill it through
 * setters, or code can pass list and meta in order.
 */
@ToString
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderNews {
    /**
     * The status codes run from 1 to 8 and are all distinct, so a new status needs an integer not
     * yet used.
     */
    public static final int STATUS_STAY_NEW = 1;
    public static final int STATUS_ING_NEW = 2;
    public static final int STATUS_COM_NEW = 3;
    public static final int STATUS_END_SERVE_NEW = 4;
    public static final int STATUS_CAL_NEW = 5;
    public static final int STATUS_REF_NEW = 6;
    public static final int STATUS_APPLY_FUND_NEW = 7;
    public static final int STATUS_ALR_FUND_NEW = 8;
    /**
     * 列表
     */
    private List<Bean> list;
    /**
     * 分页信息
     */
    private Meta meta;
    /**
     * 消息实体
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class Bean{
        /**
         * 消息id
         */
        private int id;
        /**
         * 用户id
         */
        private int uid;
        /**
         * 订单编号
         */
        private int order_num;
        /**
         * 是否已读
         */
        private int is_read;
        /**
         * 金额
         */
        private int price;
        /**
         * 类型
         */
        private int type;
        /**
         * 消息内容
         */
        private String message;
        /**
         * 添加时间
         */
        private String add_time;
        /**
         * 时间
         */
        private String ctime;
        /**
         * 货币单位
         */
        private String unit;
        /**
         * 游戏名称
         */
        private String lisence_name;
        /**
         * 图片
         */
        private String icon;
        /**
         * 昵称
         */
        private String nickname;
        /**
         * 头像
         */
        private String avatar;
        /**
         * 消息状态，对应 STATUS_* 常量
         */
        private int status;
        /**
         * 订单id
         */
        private int order_id;


    }
    /**
     * 分页信息
     */
    public static class Meta{
        /**
         * This field holds the next-page value as a string. Meta declares no accessors, so code
         * outside OrderNews can reach it only through reflection.
         */
        private String next;
    }
}
