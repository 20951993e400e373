/*
 * Carries five configuration strings, each with a getter and setter that store and return the
 * value as given, with no parsing, validation or defaults.
 */
package com.renvalor.game.fudai.bean;

public class ConfigRangeModel {
    /**
     * Each field holds whatever text its setter received. The class imposes no format, so any
     * structure inside the text is read and checked by the caller.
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

    /**
     * Returns null until setMaxOrMinTakeConfig has been called.
     */
    public String getMaxOrMinTakeConfig() {
        return maxOrMinTakeConfig;
    }

    public void setMaxOrMinTakeConfig(String maxOrMinTakeConfig) {
        this.maxOrMinTakeConfig = maxOrMinTakeConfig;
    }
}
