/*
 * Carries one integer value for push settings, which is read and written only through a plain
 * getter and setter.
 */
package com.renvalor.game.fudai.bean;

public class PushModel {
    private int pushEncryption;

    public int getPushEncryption() {
        return pushEncryption;
    }

    public void setPushEncryption(int pushEncryption) {
        this.pushEncryption = pushEncryption;
    }
}
