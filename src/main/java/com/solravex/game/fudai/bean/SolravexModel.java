/*
 * Plain holder for one prize; ResultDialogFragment writes a list of these to JSON in its arguments
 * and reads them back.
 */
package com.solravex.game.fudai.bean;

/**
 * A prize won by one gash draw.
 */
public class SolravexModel {
    private String name;
    private String picture;
    /**
     * ResultDialogFragment shows this as is in the grid's price text, so it can stay a String.
     */
    private String price;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
