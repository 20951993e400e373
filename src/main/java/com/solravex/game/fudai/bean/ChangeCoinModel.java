package com.solravex.game.fudai.bean;

/**
 * The balances after buying game coins: coin (game coins) and gold.
 */
public class ChangeCoinModel {
    private String coin;
    private String gold;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
