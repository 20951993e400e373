/*
 * When run, parses a JSON array into MaoGiftEvent objects and posts each one on the default
 * EventBus, in array order.
 */
package com.torbeno.libcommon.service;

import com.alibaba.fastjson.JSON;
import com.torbeno.libcommon.event.MaoGiftEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MaoGiftRunable implements Runnable {

    private String data;

    public MaoGiftRunable(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        // The data must be a JSON array: each element becomes its own event, so subscribers get
        // one post per element.
        List<MaoGiftEvent>list = JSON.parseArray(data,MaoGiftEvent.class);
        for (MaoGiftEvent event : list) {
            EventBus.getDefault().post(event);
        }
    }

    private <T> void sendEvent(String data, Class<T> clz) {
        T t = JSON.parseObject(data, clz);
        EventBus.getDefault().post(t);
    }
}
