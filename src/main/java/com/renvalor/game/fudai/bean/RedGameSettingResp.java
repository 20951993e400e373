/*
 * Holds a config and its ranges in the same shape as RedGameGetConfigResp. Both fields stay null
 * until they are set.
 */
package com.renvalor.game.fudai.bean;

public class RedGameSettingResp {
    private ConfigModel config;
    private ConfigRangeModel configRange;

    public ConfigModel getConfig() {
        return config;
    }

    public void setConfig(ConfigModel config) {
        this.config = config;
    }

    public ConfigRangeModel getConfigRange() {
        return configRange;
    }

    public void setConfigRange(ConfigRangeModel configRange) {
        this.configRange = configRange;
    }
}
