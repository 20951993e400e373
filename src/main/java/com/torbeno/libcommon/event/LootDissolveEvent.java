package com.torbeno.libcommon.event;

/**
 * 解散抢庄
 */
public class LootDissolveEvent {
}
