/*
 * Holds an in-game flag and two coin amounts. The flag defaults to false, and the amounts, kept as
 * Strings, default to null.
 */
package com.renvalor.game.fudai.bean;

public class PlayerStatusBean {

    /**
     * The getter is named isInGame, following the boolean getter convention, rather than
     * getInGame.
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
