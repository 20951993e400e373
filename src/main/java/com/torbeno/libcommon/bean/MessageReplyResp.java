/*
 * Wraps one int flag, chatistrue, which reads 0 until set, as in the sample.
 */
package com.torbeno.libcommon.bean;

public class MessageReplyResp {

    /**
     * chatistrue : 0
     */

    private int chatistrue;

    public int getChatistrue() {
        return chatistrue;
    }

    public void setChatistrue(int chatistrue) {
        this.chatistrue = chatistrue;
    }
}
