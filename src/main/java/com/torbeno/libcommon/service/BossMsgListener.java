/*
 * Callback through which an implementer receives each BossMsgEvent passed to it.
 */
package com.torbeno.libcommon.service;

import com.torbeno.libcommon.event.BossMsgEvent;

public interface BossMsgListener {
    void onBossMsg(BossMsgEvent event);
}
