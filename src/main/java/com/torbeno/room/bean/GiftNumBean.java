package com.torbeno.room.bean;

/**
 * One quantity of the gift-quantity list, with its wish text ("10", "十全十美").
 */
public class GiftNumBean {
    private String number;
    private String text;

    public GiftNumBean(String number, String text) {
        this.number = number;
        this.text = text;
    }

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }
}
