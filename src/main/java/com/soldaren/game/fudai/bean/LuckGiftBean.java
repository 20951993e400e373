/*
 * Groups a draw's outcome into three parts: the balance in UserDataBean, the sprite's progress in
 * SpriteInfoBean plus the sprite_active value, and the list of ResDataModel prizes. Every member
 * is a plain getter or setter with no checks. Object fields and the list stay null until set, and
 * the int fields stay 0.
 */
package com.soldaren.game.fudai.bean;

import java.util.List;

/**
 * The result of a draw: the new balance, the sprite state and the prizes won.
 */
public class LuckGiftBean {
    private UserDataBean userData;
    private SpriteInfoBean sprite_info;
    /**
     * An int that nothing in this class interprets; it reads 0 when unset.
     */
    private int sprite_active;
    private List<ResDataModel> resData;

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public SpriteInfoBean getSprite_info() {
        return sprite_info;
    }

    public void setSprite_info(SpriteInfoBean sprite_info) {
        this.sprite_info = sprite_info;
    }

    public int getSprite_active() {
        return sprite_active;
    }

    public void setSprite_active(int sprite_active) {
        this.sprite_active = sprite_active;
    }

    public List<ResDataModel> getResData() {
        return resData;
    }

    public void setResData(List<ResDataModel> resData) {
        this.resData = resData;
    }

    /**
     * The player's balance after the draw.
     */
    public static class UserDataBean {
        /**
         * The balance is kept as a String, so callers must parse it before doing any arithmetic.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    /**
     * The sprite's level and experience for one bag type.
     */
    public static class SpriteInfoBean {
        private int lucky_bag_type;
        /**
         * current_exp and next_level_exp are raw ints. As a ratio, 40 of 100 gives 0.4 only in
         * floating point; integer division gives 0.
         */
        private int current_exp;
        private int next_level_exp;
        private int current_level;
        private String picture;

        public int getLucky_bag_type() {
            return lucky_bag_type;
        }

        public void setLucky_bag_type(int lucky_bag_type) {
            this.lucky_bag_type = lucky_bag_type;
        }

        public int getCurrent_exp() {
            return current_exp;
        }

        public void setCurrent_exp(int current_exp) {
            this.current_exp = current_exp;
        }

        public int getNext_level_exp() {
            return next_level_exp;
        }

        public void setNext_level_exp(int next_level_exp) {
            this.next_level_exp = next_level_exp;
        }

        public int getCurrent_level() {
            return current_level;
        }

        public void setCurrent_level(int current_level) {
            this.current_level = current_level;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
