/*
 * Holds five string settings, each behind a getter and setter, without a modify time. No method
 * checks or relates the values. Each one stays null until its setter runs, and callers get back
 * the exact string they stored.
 */
package com.soldaren.game.fudai.bean;

public class ConfigRangeModel {
    /**
     * The name suggests a percentage, but the value is stored as raw text; nothing here parses it
     * or limits its range.
     */
    private String commissionValuePercentConfig;
    private String playerCountConfig;
    private String expendGoldConfig;
    private String gameCountConfig;
    private String maxOrMinTakeConfig;

    public String getCommissionValuePercentConfig() {
        return commissionValuePercentConfig;
    }

    public void setCommissionValuePercentConfig(String commissionValuePercentConfig) {
        this.commissionValuePercentConfig = commissionValuePercentConfig;
    }

    public String getPlayerCountConfig() {
        return playerCountConfig;
    }

    public void setPlayerCountConfig(String playerCountConfig) {
        this.playerCountConfig = playerCountConfig;
    }

    public String getExpendGoldConfig() {
        return expendGoldConfig;
    }

    public void setExpendGoldConfig(String expendGoldConfig) {
        this.expendGoldConfig = expendGoldConfig;
    }

    public String getGameCountConfig() {
        return gameCountConfig;
    }

    public void setGameCountConfig(String gameCountConfig) {
        this.gameCountConfig = gameCountConfig;
    }

    public String getMaxOrMinTakeConfig() {
        return maxOrMinTakeConfig;
    }

    public void setMaxOrMinTakeConfig(String maxOrMinTakeConfig) {
        this.maxOrMinTakeConfig = maxOrMinTakeConfig;
    }
}
