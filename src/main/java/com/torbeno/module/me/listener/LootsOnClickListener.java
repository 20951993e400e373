/*
 * Callback through which a LootListResp is handed to whatever reacts to a loots action.
 */
package com.torbeno.module.me.listener;

import com.torbeno.libcommon.bean.LootListResp;

public interface LootsOnClickListener {
    void loots(LootListResp resp);
}
