/*
 * Holds two int statuses and a reason string, each with a plain getter and setter; the ints read 0
 * and the reason reads null until they are set.
 */
package com.torbeno.libcommon.bean;

public class NameAuthResult {
    private int app_status;
    private int liveperson_status;

    public int getApp_status() {
        return app_status;
    }

    public void setApp_status(int app_status) {
        this.app_status = app_status;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getLiveperson_status() {
        return liveperson_status;
    }

    public void setLiveperson_status(int liveperson_status) {
        this.liveperson_status = liveperson_status;
    }
}
