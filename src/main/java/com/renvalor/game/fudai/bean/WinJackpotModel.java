/*
 * Stores the four text fields of a pool prize behind plain getters and setters, without any
 * checks.
 */
package com.renvalor.game.fudai.bean;

/**
 * A prize of the pool: name, picture, price; special "1" marks the top prize.
 */
public class WinJackpotModel {
    private String name;
    private String picture;
    private String price;
    /**
     * Held as text, so the top-prize test must compare against the string "1"; null or any other
     * value means an ordinary prize.
     */
    private String special;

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

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
