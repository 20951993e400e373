/*
 * Declares startAnimation; mEntity, as an interface field, is an implicit static final constant
 * fixed at null.
 */
package com.torbeno.libcommon.danmu.DanmuBase;

import com.torbeno.libcommon.event.AllRoomGiftEvent;

public interface DanmakuChannelInter {
    AllRoomGiftEvent mEntity=null;
    void startAnimation();
}
