/*
 * Plain holder for one pool prize; the accessors only store and return values.
 */
package com.solravex.game.fudai.bean;

/**
 * A prize of the gash pool with its price and win rate.
 */
public class GashPoolResp {
    private String name;
    /**
     * Price is an int here, while ResDataModel and SolravexModel keep price as a String.
     */
    private int price;
    /**
     * The rate is kept as text, so any reader that needs a number must parse it.
     */
    private String ratio;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
