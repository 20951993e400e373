/*
 * Holds an in-game flag and two coin amounts. The flag defaults to false, and the amounts are
 * strings that callers must parse, handling null themselves.
 */
package com.soldaren.game.fudai.bean;

public class PlayerStatusBean {
    /**
     * Defaults to false, so a bean that is never filled reads as not in game.
     */
    private boolean inGame;
    private String outputCoin;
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
