/*
 * Despite its name, this class only stores five strings with getters and setters and resolves
 * nothing. Its fields match ConfigModel without the modify time, but the two types are unrelated,
 * so values must be copied across field by field.
 */
package com.soldaren.game.fudai.bean;

public class ContractResolver {
    private String gameCount;
    private String expendGold;
    private String maxOrMinTake;
    private String playerCount;
    private String commissionValue;

    public String getGameCount() {
        return gameCount;
    }

    public void setGameCount(String gameCount) {
        this.gameCount = gameCount;
    }

    public String getExpendGold() {
        return expendGold;
    }

    public void setExpendGold(String expendGold) {
        this.expendGold = expendGold;
    }

    public String getMaxOrMinTake() {
        return maxOrMinTake;
    }

    public void setMaxOrMinTake(String maxOrMinTake) {
        this.maxOrMinTake = maxOrMinTake;
    }

    public String getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(String playerCount) {
        this.playerCount = playerCount;
    }

    public String getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(String commissionValue) {
        this.commissionValue = commissionValue;
    }
}
