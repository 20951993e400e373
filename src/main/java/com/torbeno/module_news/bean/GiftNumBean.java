package com.torbeno.module_news.bean;

/**
 * A quick-pick gift quantity in chat: the number and its label (e.g. "10", "十全十美").
 */
public class GiftNumBean {

    private String num;

    private String label;

    public GiftNumBean(String num, String label) {
        this.num = num;
        this.label = label;
    }

    public String getNum() {
        return num;
    }

    public String getLabel() {
        return label;
    }
}
