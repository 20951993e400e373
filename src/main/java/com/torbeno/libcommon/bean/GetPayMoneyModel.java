/*
 * Holds payment settings: an amount kept as a String, a limit flag, and three int codes for app
 * status, live person status and payment mode, each with plain accessors and no logic.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class GetPayMoneyModel implements Serializable {
    private String money;
    /**
     * Because the field name starts with is, its accessors are isPayLimit and setPayLimit. The
     * bean-style property name is therefore payLimit, while the field name is isPayLimit.
     */
    private boolean isPayLimit;
    private int app_status;
    private int liveperson_status;
    private int payment_mode;// 1 google 2富友支付

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isPayLimit() {
        return isPayLimit;
    }

    public void setPayLimit(boolean payLimit) {
        isPayLimit = payLimit;
    }

    public int getApp_status() {
        return app_status;
    }

    public void setApp_status(int app_status) {
        this.app_status = app_status;
    }

    public int getLiveperson_status() {
        return liveperson_status;
    }

    public void setLiveperson_status(int liveperson_status) {
        this.liveperson_status = liveperson_status;
    }

    public int getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(int payment_mode) {
        this.payment_mode = payment_mode;
    }
}
