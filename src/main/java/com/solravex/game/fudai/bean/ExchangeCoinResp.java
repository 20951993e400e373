package com.solravex.game.fudai.bean;

/**
 * Balances after buying gash coins: coin (gash coins) and money (gold).
 */
public class ExchangeCoinResp {
    private String coin;
    private String money;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
