/*
 * Holds the allowed setting ranges as text, one String per setting: commission percent, player
 * count, gold spent, game count and take limit. It has plain getters and setters only, and nothing
 * here parses or checks a range, so the bounds format is left to callers.
 */
package com.solravex.game.fudai.bean;

/**
 * The five fields match the non-time settings of ConfigModel with a Config suffix added, and there
 * is no modification time.
 */
public class ConfigRangeModel {
    private String commissionValuePercentConfig;
    private String playerCountConfig;
    private String expendGoldConfig;
    private String gameCountConfig;
    private String maxOrMinTakeConfig;

    public ConfigRangeModel() {
    }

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
