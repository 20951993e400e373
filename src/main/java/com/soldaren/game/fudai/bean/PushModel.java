/*
 * Stores one int with a getter and setter, and it defaults to 0 when never set.
 */
package com.soldaren.game.fudai.bean;

public class PushModel {
    private int pushEncryption;

    public int getPushEncryption() {
        return pushEncryption;
    }

    public void setPushEncryption(int pushEncryption) {
        this.pushEncryption = pushEncryption;
    }
}
