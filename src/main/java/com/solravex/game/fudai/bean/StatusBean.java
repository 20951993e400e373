/*
 * Holds four status values as Strings (game, silver, gold and demond), each with a plain getter
 * and setter.
 */
package com.solravex.game.fudai.bean;

/**
 * Nothing here converts the statuses to numbers or booleans, so callers compare the text, and a
 * status that was never set reads as null.
 */
public class StatusBean {

    /**
     * game_status : 1
     * silver_status : 1
     * gold_status : 1
     * demond_status : 1
     */

    private String game_status;
    private String silver_status;
    private String gold_status;
    private String demond_status;

    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public String getSilver_status() {
        return silver_status;
    }

    public void setSilver_status(String silver_status) {
        this.silver_status = silver_status;
    }

    public String getGold_status() {
        return gold_status;
    }

    public void setGold_status(String gold_status) {
        this.gold_status = gold_status;
    }

    public String getDemond_status() {
        return demond_status;
    }

    public void setDemond_status(String demond_status) {
        this.demond_status = demond_status;
    }
}
