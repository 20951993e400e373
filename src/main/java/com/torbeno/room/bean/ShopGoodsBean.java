package com.torbeno.room.bean;

import java.io.Serializable;

/**
 * One item of the room shop (a frame or a ride), its price in coins and how many days it lasts.
 */
public class ShopGoodsBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String price;
    private String days;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
