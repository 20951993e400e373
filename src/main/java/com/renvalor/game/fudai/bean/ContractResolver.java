/*
 * Holds five String values with plain getters and setters and performs no resolving logic of its
 * own. Each setter overwrites its field without checks, and unset fields read as null.
 */
package com.renvalor.game.fudai.bean;

public class ContractResolver {

    /**
     * Shares five field names with ConfigModel but has no modifyTime field.
     */
    private String playerCount;
    private String expendGold;
    private String gameCount;
    private String maxOrMinTake;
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
