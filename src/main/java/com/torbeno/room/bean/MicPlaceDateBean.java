package com.torbeno.room.bean;

import top.defaults.view.PickerView;

/**
 * One value of a date-time picker column: its label ("07") and its number (7).
 */
public class MicPlaceDateBean implements PickerView.PickerItem {
    private String text;
    private int date;

    public MicPlaceDateBean(String text, int date) {
        this.text = text;
        this.date = date;
    }

    @Override
    public String getText() {
        return text;
    }

    public int getDate() {
        return date;
    }
}
