package com.solravex.game.fudai.bean;

/**
 * A preset amount of gash coins to buy.
 */
public class GashPayResp {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
