/*
 * Holds one player's name, head icon URL, total count, count needed for the next level, level text
 * and a progress percent. It implements Serializable without declaring a serialVersionUID, so the
 * JVM derives one from the class shape, and adding or removing a field stops older serialized
 * copies from being read.
 */
package com.solravex.game.fudai.bean;

import java.io.Serializable;

public class GashPlayerInfoResp implements Serializable {

    private String name;
    private String headIconUrl;
    private int allCount;
    private int nextLvNeedCount;
    private String lv;
    /**
     * Stored as given; nothing here derives it from allCount and nextLvNeedCount or keeps it
     * within bounds.
     */
    private float percent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getNextLvNeedCount() {
        return nextLvNeedCount;
    }

    public void setNextLvNeedCount(int nextLvNeedCount) {
        this.nextLvNeedCount = nextLvNeedCount;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

}
