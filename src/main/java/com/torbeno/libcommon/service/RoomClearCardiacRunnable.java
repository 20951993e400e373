/*
 * Parses a JSON payload into a RoomClearCardiacModel and posts one of two event types, chosen by
 * whether the payload carries a pit number.
 */
package com.torbeno.libcommon.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torbeno.libcommon.bean.RoomClearCardiacAllModel;
import com.torbeno.libcommon.bean.RoomClearCardiacModel;
import com.torbeno.libcommon.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class RoomClearCardiacRunnable implements Runnable {

    private String data;

    public RoomClearCardiacRunnable(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        RoomClearCardiacModel model = JSON.parseObject(data, RoomClearCardiacModel.class);
        // With a null or empty pit number, only the room id is carried forward in a new
        // RoomClearCardiacAllModel. Otherwise the parsed model itself is posted, so subscribers of
        // the two types see disjoint cases. The raw data is logged either way.
        if (TextUtils.isEmpty(model.getPit_number())) {
            LogUtils.d("info", "hjw_heart_all2=======================" + data);
            EventBus.getDefault().post(new RoomClearCardiacAllModel(model.getRoom_id()));
        } else {
            LogUtils.d("info", "hjw_heart_all3=======================" + data);
            EventBus.getDefault().post(model);
        }
    }
}
