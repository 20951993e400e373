package com.torbeno.module_news.event;

/**
 * Coins given in private chat (how many, as text), so the chat can show it as a message.
 */
public class GoldCoinEvent {

    public String num;

    public GoldCoinEvent(String num) {
        this.num = num;
    }
}
