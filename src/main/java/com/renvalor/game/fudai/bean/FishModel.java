/*
 * Groups eight item properties behind getters and setters. Seven are Strings that start as null,
 * while lucky_bag_type is an int that reads 0 until set.
 */
package com.renvalor.game.fudai.bean;

public class FishModel {

    /**
     * Prices and experience amounts are stored as text, so the caller must parse them and deal
     * with null or non-numeric values.
     */
    private String unit_price;
    private String origin_level;
    private String origin_exp;
    /**
     * A primitive int cannot be null, so an absent value cannot be told apart from an explicit 0.
     */
    private int lucky_bag_type;
    private String add_unit_exp;
    private String unit_ten_price;
    private String unit_hundred_price;
    /**
     * Held as a String rather than a boolean, so its meaning is decided by whoever reads it.
     */
    private String disable;

    public int getLucky_bag_type() {
        return lucky_bag_type;
    }

    public void setLucky_bag_type(int lucky_bag_type) {
        this.lucky_bag_type = lucky_bag_type;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getOrigin_level() {
        return origin_level;
    }

    public void setOrigin_level(String origin_level) {
        this.origin_level = origin_level;
    }

    public String getOrigin_exp() {
        return origin_exp;
    }

    public void setOrigin_exp(String origin_exp) {
        this.origin_exp = origin_exp;
    }

    public String getAdd_unit_exp() {
        return add_unit_exp;
    }

    public void setAdd_unit_exp(String add_unit_exp) {
        this.add_unit_exp = add_unit_exp;
    }

    public String getUnit_ten_price() {
        return unit_ten_price;
    }

    public void setUnit_ten_price(String unit_ten_price) {
        this.unit_ten_price = unit_ten_price;
    }

    public String getUnit_hundred_price() {
        return unit_hundred_price;
    }

    public void setUnit_hundred_price(String unit_hundred_price) {
        this.unit_hundred_price = unit_hundred_price;
    }
}
