/*
 * Holds seven integer flags, one per payment channel, each read and written through its own getter
 * and setter. Nothing in the class interprets or validates the values.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

/**
 * The class has no declared serialVersionUID, so the JVM derives one from the fields and methods.
 * Changing any of them breaks deserializing previously stored instances.
 */
public class PaySwitch implements Serializable {

    /**
     * An int field defaults to 0 when never set. A newly constructed PaySwitch, or one filled from
     * input that omits a key, therefore reports 0 for each missing flag.
     */
    private int is_wechat;
    private int is_alipay;
    private int is_sd_wechat;
    private int is_sd_alipay;
    private int is_sd_unionpay;
    private int is_joinpay_wechat;
    private int is_joinpay_alipay;

    public int getIs_wechat() {
        return is_wechat;
    }

    public void setIs_wechat(int is_wechat) {
        this.is_wechat = is_wechat;
    }

    public int getIs_alipay() {
        return is_alipay;
    }

    public void setIs_alipay(int is_alipay) {
        this.is_alipay = is_alipay;
    }

    public int getIs_sd_wechat() {
        return is_sd_wechat;
    }

    public void setIs_sd_wechat(int is_sd_wechat) {
        this.is_sd_wechat = is_sd_wechat;
    }

    public int getIs_sd_alipay() {
        return is_sd_alipay;
    }

    public void setIs_sd_alipay(int is_sd_alipay) {
        this.is_sd_alipay = is_sd_alipay;
    }

    public int getIs_sd_unionpay() {
        return is_sd_unionpay;
    }

    public void setIs_sd_unionpay(int is_sd_unionpay) {
        this.is_sd_unionpay = is_sd_unionpay;
    }

    public int getIs_joinpay_wechat() {
        return is_joinpay_wechat;
    }

    public void setIs_joinpay_wechat(int is_joinpay_wechat) {
        this.is_joinpay_wechat = is_joinpay_wechat;
    }

    public int getIs_joinpay_alipay() {
        return is_joinpay_alipay;
    }

    public void setIs_joinpay_alipay(int is_joinpay_alipay) {
        this.is_joinpay_alipay = is_joinpay_alipay;
    }
}
