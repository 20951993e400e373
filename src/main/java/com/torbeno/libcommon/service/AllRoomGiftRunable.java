/*
 * Parses a JSON string into an AllRoomGiftEvent on whatever thread runs it, then posts that event
 * on the default EventBus for its subscribers.
 */
package com.torbeno.libcommon.service;

import com.alibaba.fastjson.JSON;
import com.torbeno.libcommon.event.AllRoomGiftEvent;

import org.greenrobot.eventbus.EventBus;

public class AllRoomGiftRunable implements Runnable {

    private String data;

    public AllRoomGiftRunable(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        sendEvent(data, AllRoomGiftEvent.class);
    }

    private <T>void sendEvent(String data, Class<T> clz) {
        T t = JSON.parseObject(data, clz);
        EventBus.getDefault().post(t);
    }
}
