/*
 * Holds one reply for the lucky-bag draw screen: per-draw prices, balances, status flags,
 * whole-number costs for one, ten and a hundred bags, a list of FishModel rows and a jackpot-rank
 * switch. It also nests a SpriteListBean with its own cost and sprite fields. Every accessor reads
 * or writes its field as it stands, with no checks or conversion, except SpriteListBean's sprite
 * flag.
 */
package com.renvalor.game.fudai.bean;

import java.util.List;

public class FishInfoBean {

    /**
     * The three prices are kept as text, while the matching costs further down are ints; nothing
     * here parses one into the other.
     */
    private String priceOne;
    private String priceTen;
    private String priceHundred;
    /**
     * status and statusFish are two separate ints, each 0 until set.
     */
    private int status;

    private int statusFish;
    /**
     * balance, user_balance and userMoney are three separate text amounts; each getter returns
     * only its own field, and each is null until set.
     */
    private String balance;
    private String user_balance;
    private String sysSetLevel;
    /**
     * The bag costs are ints, so a value that was never set reads as 0 rather than null.
     */
    private int lucky_bag_one_cost;
    private int lucky_bag_ten_cost;
    private int lucky_bag_hundred_cost;
    private int pushEncryption;

    private String userMoney;
    private String sprite_active;
    /**
     * getList returns the very list that was set, so changes made through it reach this bean; it
     * is null until set.
     */
    private List<FishModel> list;
    /**
     * Like any unset boolean field, this reads as false until set.
     */
    private boolean jackpot_rank_show;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public List<FishModel> getList() {
        return list;
    }

    public void setList(List<FishModel> list) {
        this.list = list;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public String getSysSetLevel() {
        return sysSetLevel;
    }

    public void setSysSetLevel(String sysSetLevel) {
        this.sysSetLevel = sysSetLevel;
    }

    public int getLucky_bag_one_cost() {
        return lucky_bag_one_cost;
    }

    public void setLucky_bag_one_cost(int lucky_bag_one_cost) {
        this.lucky_bag_one_cost = lucky_bag_one_cost;
    }

    public int getLucky_bag_ten_cost() {
        return lucky_bag_ten_cost;
    }

    public void setLucky_bag_ten_cost(int lucky_bag_ten_cost) {
        this.lucky_bag_ten_cost = lucky_bag_ten_cost;
    }

    public int getLucky_bag_hundred_cost() {
        return lucky_bag_hundred_cost;
    }

    public void setLucky_bag_hundred_cost(int lucky_bag_hundred_cost) {
        this.lucky_bag_hundred_cost = lucky_bag_hundred_cost;
    }

    public int getPushEncryption() {
        return pushEncryption;
    }

    public void setPushEncryption(int pushEncryption) {
        this.pushEncryption = pushEncryption;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPriceOne() {
        return priceOne;
    }

    public void setPriceOne(String priceOne) {
        this.priceOne = priceOne;
    }

    public String getPriceTen() {
        return priceTen;
    }

    public void setPriceTen(String priceTen) {
        this.priceTen = priceTen;
    }

    public String getPriceHundred() {
        return priceHundred;
    }

    public void setPriceHundred(String priceHundred) {
        this.priceHundred = priceHundred;
    }

    public int getStatusFish() {
        return statusFish;
    }

    public void setStatusFish(int statusFish) {
        this.statusFish = statusFish;
    }

    public String getSprite_active() {
        return sprite_active;
    }

    public void setSprite_active(String sprite_active) {
        this.sprite_active = sprite_active;
    }

    public boolean isJackpot_rank_show() {
        return jackpot_rank_show;
    }

    public void setJackpot_rank_show(boolean jackpot_rank_show) {
        this.jackpot_rank_show = jackpot_rank_show;
    }

    /**
     * Here the three costs are text, not ints as in the outer class, and sprite_info reuses
     * LuckGiftBean's SpriteInfoBean type.
     */
    public static class SpriteListBean {
        private String lucky_bag_one_cost;
        private String lucky_bag_ten_cost;
        private String lucky_bag_hundred_cost;
        private String sprite_active;
        private LuckGiftBean.SpriteInfoBean sprite_info;

        public String getLucky_bag_one_cost() {
            return lucky_bag_one_cost;
        }

        public void setLucky_bag_one_cost(String lucky_bag_one_cost) {
            this.lucky_bag_one_cost = lucky_bag_one_cost;
        }

        public String getLucky_bag_ten_cost() {
            return lucky_bag_ten_cost;
        }

        public void setLucky_bag_ten_cost(String lucky_bag_ten_cost) {
            this.lucky_bag_ten_cost = lucky_bag_ten_cost;
        }

        public String getLucky_bag_hundred_cost() {
            return lucky_bag_hundred_cost;
        }

        public void setLucky_bag_hundred_cost(String lucky_bag_hundred_cost) {
            this.lucky_bag_hundred_cost = lucky_bag_hundred_cost;
        }

        // the raw value "1" means active
        public boolean getSprite_active() {
            // equals is called on the literal, so a null sprite_active gives false instead of
            // throwing, and any text other than exactly 1 also gives false.
            return "1".equals(sprite_active);
        }

        /**
         * The setter takes the raw text, but the getter only reports whether it is 1, so the raw
         * value cannot be read back.
         */
        public void setSprite_active(String sprite_active) {
            this.sprite_active = sprite_active;
        }

        public LuckGiftBean.SpriteInfoBean getSprite_info() {
            return sprite_info;
        }

        public void setSprite_info(LuckGiftBean.SpriteInfoBean sprite_info) {
            this.sprite_info = sprite_info;
        }
    }

}
