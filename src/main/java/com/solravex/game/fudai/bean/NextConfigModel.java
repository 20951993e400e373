/*
 * Holds a set of game settings as six Strings: commission value, player count, gold spent, game
 * count, take limit and modification time, each with a plain getter and setter. Nothing here
 * parses, validates or compares the values.
 */
package com.solravex.game.fudai.bean;

/**
 * Uses the same field names and types as ConfigModel and CurrConfigModel, so values can be copied
 * across field by field; the empty constructor leaves every field null.
 */
public class NextConfigModel {
    private String commissionValue;
    private String playerCount;
    private String expendGold;
    private String gameCount;
    private String maxOrMinTake;
    private String modifyTime;

    public NextConfigModel() {
    }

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
