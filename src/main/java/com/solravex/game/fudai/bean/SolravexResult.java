/*
 * Holds a list of SolravexModel items plus a coin amount and a level, both as Strings. It is
 * Serializable, so serializing it needs SolravexModel to be serializable as well; the ArrayList is
 * stored and returned by reference.
 */
package com.solravex.game.fudai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SolravexResult  implements Serializable {

    private ArrayList<SolravexModel> items;

    private String coin;

    private String lv;

    public ArrayList<SolravexModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<SolravexModel> items) {
        this.items = items;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }


}
