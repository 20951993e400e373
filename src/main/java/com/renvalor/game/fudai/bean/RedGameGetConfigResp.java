/*
 * Pairs the current game config with its allowed ranges as two separate objects. Each field stays
 * null until its setter runs.
 */
package com.renvalor.game.fudai.bean;

public class RedGameGetConfigResp {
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
