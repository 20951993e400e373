/*
 * Plain holder for one row of a ranking list; the accessors only store and return values.
 */
package com.solravex.game.fudai.bean;

/**
 * A line of a gash ranking; index and rank are labels set by the list screen.
 */
public class GashRankListModel {
    /**
     * Text rather than a number, so a label can be stored as is; no arithmetic is done on it here.
     */
    private String index;
    private String rank;
    private String headIconUrl;
    private String name;
    /**
     * The same long type as GashMyDataModel.value, so the player's own entry and the list rows
     * share one value type.
     */
    private long value;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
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
