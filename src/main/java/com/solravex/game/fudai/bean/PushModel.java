/*
 * Carries a single int, pushEncryption, which reads 0 if never set; FishInfoBean has a field with
 * the same name and type.
 */
package com.solravex.game.fudai.bean;

public class PushModel {

    private int pushEncryption;

    public int getPushEncryption() {
        return pushEncryption;
    }

    public void setPushEncryption(int pushEncryption) {
        this.pushEncryption = pushEncryption;
    }
}
