/*
 * Describes one priced entry: a disable flag, unit prices for one, ten and a hundred, a starting
 * level and experience, and experience gained per unit. Everything is text except lucky_bag_type,
 * an int that reads 0 when unset.
 */
package com.solravex.game.fudai.bean;

/**
 * Plain accessors with no checks; nothing here compares prices or computes experience, so any such
 * arithmetic happens in callers after parsing.
 */
public class FishModel {
    /**
     * Kept as a String, so callers decide which text counts as disabled; null means the flag was
     * never set.
     */
    private String disable;
    private String unit_price;
    private String origin_level;
    private String origin_exp;
    private String add_unit_exp;
    private String unit_ten_price;
    private String unit_hundred_price;
    private int lucky_bag_type;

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
