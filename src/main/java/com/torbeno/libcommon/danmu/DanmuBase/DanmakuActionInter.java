/*
 * Declares two operations: addDanmu, which takes an AllRoomGiftEvent, and pollDanmu, which takes
 * no arguments.
 */
package com.torbeno.libcommon.danmu.DanmuBase;

import com.torbeno.libcommon.event.AllRoomGiftEvent;

public interface DanmakuActionInter {
    void addDanmu(AllRoomGiftEvent allRoomGiftEvent);
    void pollDanmu();
}
