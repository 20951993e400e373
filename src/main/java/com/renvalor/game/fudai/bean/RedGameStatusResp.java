/*
 * Holds a snapshot of a game's status: the current and maximum round, player count and player
 * limit, the caller's coin value, issue number, a player-status object, an open flag and a
 * commission value. Every value except isOpen and playerStatus is a String. Any numeric comparison
 * between these values therefore needs parsing first.
 */
package com.renvalor.game.fudai.bean;

public class RedGameStatusResp {
    /**
     * This is text, so comparing it with maxRound as strings gives the wrong order, because
     * "10".compareTo("9") is negative. Parse both values before comparing them.
     */
    private String currRound;

    private String maxRound;

    /**
     * This is a string, so the caller must parse it before any balance arithmetic.
     */
    private String myCoin;

    private String gameStatus;

    /**
     * Like the round fields, this and maxPlayer are strings, so a check such as whether the room
     * is full needs both values parsed.
     */
    private String playerCount;

    private PlayerStatusBean playerStatus;

    private String maxPlayer;

    private String issueNumber;

    /**
     * This boolean is exposed as isOpen() and setOpen(), which follows the bean pattern for a
     * property named open.
     */
    private boolean isOpen;

    /**
     * This is a String here, while RedCoinRecordModel and UserReCordBean keep a value of the same
     * name as an int.
     */
    private String maxOrMin;

    private String commissionValue;

    public String getPlayerCount() {
        return playerCount;
    }

    public void setPlayerCount(String playerCount) {
        this.playerCount = playerCount;
    }

    public String getMaxPlayer() {
        return maxPlayer;
    }

    public void setMaxPlayer(String maxPlayer) {
        this.maxPlayer = maxPlayer;
    }


    public String getCurrRound() {
        return currRound;
    }

    public void setCurrRound(String currRound) {
        this.currRound = currRound;
    }

    public String getMaxRound() {
        return maxRound;
    }

    public void setMaxRound(String maxRound) {
        this.maxRound = maxRound;
    }

    public String getMyCoin() {
        return myCoin;
    }

    public void setMyCoin(String myCoin) {
        this.myCoin = myCoin;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public PlayerStatusBean getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(PlayerStatusBean playerStatus) {
        this.playerStatus = playerStatus;
    }

    public String getIssueNumber() {
        return issueNumber;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getMaxOrMin() {
        return maxOrMin;
    }

    public void setMaxOrMin(String maxOrMin) {
        this.maxOrMin = maxOrMin;
    }

    public String getCommissionValue() {
        return commissionValue;
    }

    public void setCommissionValue(String commissionValue) {
        this.commissionValue = commissionValue;
    }
}
