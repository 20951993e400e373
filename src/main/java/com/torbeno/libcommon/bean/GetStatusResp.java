/*
 * Groups an account's coin amount, an open flag, a ratio, a nested StatusModel, and money and
 * level values, all with plain accessors. coin, money and lv are Strings, so any numeric use must
 * parse them first.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

public class GetStatusResp implements Serializable {
    /**
     * coin : 1214280
     * open : true
     * ratio : 100
     * status : {"boss_quit":"下班","boss_quit_img":"","boss_rank":"至尊皇者","boss_rank_img":"","more_open":"继续开播","more_open_img":"","more_rank":"至尊皇者","more_rank_img":""}
     */

    private String coin;
    private boolean open;
    /**
     * ratio is an int. The sample above pairs a coin amount with a ratio of 100, but nothing in
     * this class converts one value by the other.
     */
    private int ratio;
    private StatusModel status;

    private String money;
    private String lv;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }
}
