/*
 * Holds four status strings: one named game_status and one each for silver, gold and demond. The
 * field and accessor names keep the underscore form, for example getGame_status. Callers therefore
 * have to use those exact spellings.
 */
package com.renvalor.game.fudai.bean;

public class StatusBean {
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
