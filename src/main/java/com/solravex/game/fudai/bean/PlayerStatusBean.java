/*
 * Reports whether a player is in a game and the coins won and lost, with the coin amounts held as
 * Strings.
 */
package com.solravex.game.fudai.bean;

/**
 * inGame reads false when unset, while the two coin fields read null, so an unknown flag and an
 * unknown amount look different.
 */
public class PlayerStatusBean {

    /**
     * 是否在游戏中
     */
    private boolean inGame;
    /**
     * 输掉金币数
     */
    private String outputCoin;
    /**
     * 赢得金币
     */
    private String inputCoin;

    public boolean isInGame() {
        return inGame;
    }

    public void setInGame(boolean inGame) {
        this.inGame = inGame;
    }

    public String getOutputCoin() {
        return outputCoin;
    }

    public void setOutputCoin(String outputCoin) {
        this.outputCoin = outputCoin;
    }

    public String getInputCoin() {
        return inputCoin;
    }

    public void setInputCoin(String inputCoin) {
        this.inputCoin = inputCoin;
    }

}
