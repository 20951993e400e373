/*
 * Holds one set of game settings as text: commission value, player count, gold spent, game count,
 * a take limit and a modification time. Every field is a String with a plain getter and setter, so
 * callers parse any numbers themselves, and a value that was never set reads as null.
 */
package com.solravex.game.fudai.bean;

public class ConfigModel {
    private String commissionValue;
    private String playerCount;
    private String expendGold;
    private String gameCount;
    private String maxOrMinTake;
    private String modifyTime;

    /**
     * The no-argument constructor leaves all six fields null until their setters are called, so
     * there is no zero default.
     */
    public ConfigModel() {}

    public String getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(String commissionValue) {
        this.commissionValue = commissionValue;
    }

    public String getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(String playerCount) {
        this.playerCount = playerCount;
    }

    public String getExpendGold() {
        return expendGold;
    }

    public void setExpendGold(String expendGold) {
        this.expendGold = expendGold;
    }

    public String getGameCount() {
        return gameCount;
    }

    public void setGameCount(String gameCount) {
        this.gameCount = gameCount;
    }

    public String getMaxOrMinTake() {
        return maxOrMinTake;
    }

    public void setMaxOrMinTake(String maxOrMinTake) {
        this.maxOrMinTake = maxOrMinTake;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
