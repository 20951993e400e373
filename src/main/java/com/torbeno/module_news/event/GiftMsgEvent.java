package com.torbeno.module_news.event;

import com.torbeno.libcommon.bean.GiftModel;

/**
 * A gift sent in private chat (the gift and how many), so the chat can show it as a message.
 */
public class GiftMsgEvent {

    public GiftModel giftModel;

    public String num;

    public GiftMsgEvent(GiftModel giftModel, String num) {
        this.giftModel = giftModel;
        this.num = num;
    }
}
