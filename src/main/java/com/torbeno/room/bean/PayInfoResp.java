/*
 * Payment response holding a double level and a PayModel list. The setters do no checks, so the
 * list stays null until it is set.
 */
package com.torbeno.room.bean;

import java.util.List;

public class PayInfoResp {

    private double level;
    private List<PayModel> list;

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public List<PayModel> getList() {
        return list;
    }

    public void setList(List<PayModel> list) {
        this.list = list;
    }
}
