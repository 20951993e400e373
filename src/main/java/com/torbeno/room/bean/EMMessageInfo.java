/*
 * Wraps a chat message for a multi-type list adapter, turning the message's integer "action"
 * attribute into the row type that getItemType reports. It also carries a custom int that starts
 * at 0, is set separately, and is not read by getItemType.
 */
package com.torbeno.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMMessage;

/**
 * 消息类型取自消息的 "action" 属性，有效值为 1-9（7 除外），其余按普通消息 1 处理
 */
public class EMMessageInfo implements MultiItemEntity {

    private EMMessage emMessage;
    private int custom = 0;

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public EMMessageInfo(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    @Override
    public int getItemType() {
        // A null message gives type 1 instead of throwing.
        if (emMessage == null) return 1;
        // A missing attribute reads as 1. For example, action 4 returns 4, while 7 or 12 fail
        // checkItemType and return 1.
        int action = emMessage.getIntAttribute("action", 1);
        if (checkItemType(action)) {
            return action;
        } else {
            return 1;
        }
    }

    public boolean checkItemType(int itemType) {
        return (itemType > 0 && itemType < 10) && itemType != 7;
    }
}
