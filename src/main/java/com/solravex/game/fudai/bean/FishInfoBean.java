/*
 * Carries a status code, balances, a list of FishModel entries, per-draw costs and prices, and
 * display flags, each behind a plain accessor. A nested SpriteListBean holds draw costs as Strings
 * and turns its switch text into a boolean when read. Draw costs are ints in the outer class but
 * Strings in the nested one, so moving a value between them needs parsing or formatting.
 */
package com.solravex.game.fudai.bean;

import java.util.List;

public class FishInfoBean {
    /**
     * The primitive ints and the boolean read as 0 and false when never set, so an unset status
     * cannot be told apart from a real 0.
     */
    private int status;
    private String userMoney;
    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * show up in this bean.
     */
    private List<FishModel> list;
    /**
     * userMoney, user_balance and balance are three separate String fields; nothing here keeps
     * them in step.
     */
    private String user_balance;
    private String sysSetLevel;
    /**
     * Costs for one, ten and a hundred draws, as whole numbers; priceOne, priceTen and
     * priceHundred are separate String fields, and nothing here ties them to these costs.
     */
    private int lucky_bag_one_cost;
    private int lucky_bag_ten_cost;
    private int lucky_bag_hundred_cost;
    private int pushEncryption;
    private String balance;
    private String priceOne;
    private String priceTen;
    private String priceHundred;
    /**
     * Kept apart from status; the two ints are set independently of each other.
     */
    private int statusFish;
    /**
     * Stored as raw text here, unlike the nested class, whose getter reduces the same kind of
     * value to a boolean.
     */
    private String sprite_active;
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
     * Groups the sprite draw costs, an on/off switch and sprite info, all kept as the values that
     * were set until they are read.
     */
    public static class SpriteListBean {
        /**
         * 精灵抽取-单次花费金币数
         */
        private String lucky_bag_one_cost;
        /**
         * 精灵抽取-10次花费金币数
         */
        private String lucky_bag_ten_cost;
        /**
         * 精灵抽取-100次花费金币数
         */
        private String lucky_bag_hundred_cost;
        /**
         * 精灵开关 1-开
         */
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

        /**
         * Returns true only when the stored text is exactly "1"; null, "0", " 1" and any other
         * text give false, so a missing value never throws. Example: after setSprite_active("1")
         * this returns true, and after setSprite_active("01") it returns false.
         */
        public boolean getSprite_active() {
            return "1".equals(sprite_active);
        }

        /**
         * Stores the text unchecked; because the getter returns boolean and the setter takes a
         * String, the original text cannot be read back through the getter.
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
