/*
 * Holds six configuration values as plain strings, each behind a getter and setter, with no
 * validation or conversion. Every field starts as null, so any caller that parses a number or a
 * time from it must handle null and malformed text itself.
 */
package com.soldaren.game.fudai.bean;

public class ConfigModel {
    private String commissionValue;
    private String playerCount;
    private String expendGold;
    private String gameCount;
    private String maxOrMinTake;
    /**
     * Kept as text like the other fields, so this class fixes no format for it and does no
     * ordering or comparison of times.
     */
    private String modifyTime;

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
