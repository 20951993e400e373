/*
 * Plain data holder for the player's own ranking entry; the accessors store and return fields
 * unchanged, with no checks.
 */
package com.solravex.game.fudai.bean;

/**
 * The player's own line of a gash ranking; index -1 means not ranked.
 */
public class GashMyDataModel {
    private String headIconUrl;
    /**
     * A number, unlike GashRankListModel, whose index and rank are text labels.
     */
    private int index;
    private String name;
    /**
     * A long, like GashRankListModel.value, so a value can be copied between the two types with no
     * conversion.
     */
    private long value;

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
