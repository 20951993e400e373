/*
 * Holds three string values, a gift bag id, a gift bag URL and a jump room value, and exposes each
 * through a plain getter and setter.
 */
package com.torbeno.module.me.bean;

/**
 * No constructor sets the fields, so each getter returns null until its setter has been called.
 */
public class UserFillResp {
    private String gift_bag_id;
    private String gift_bag_url;
    private String jump_room;

    public String getGift_bag_id() {
        return gift_bag_id;
    }

    public void setGift_bag_id(String gift_bag_id) {
        this.gift_bag_id = gift_bag_id;
    }

    public String getGift_bag_url() {
        return gift_bag_url;
    }

    public void setGift_bag_url(String gift_bag_url) {
        this.gift_bag_url = gift_bag_url;
    }

    public String getJump_room() {
        return jump_room;
    }

    public void setJump_room(String jump_room) {
        this.jump_room = jump_room;
    }
}
