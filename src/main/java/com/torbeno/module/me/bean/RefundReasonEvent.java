package com.torbeno.module.me.bean;

/**
 * Posted by the reason picker: the chosen memo's type and text.
 */
public class RefundReasonEvent {
    private int type;
    private String name;

    public RefundReasonEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
