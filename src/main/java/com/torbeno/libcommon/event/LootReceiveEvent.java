package com.torbeno.libcommon.event;

/**
 * 收到抢庄通知
 */
public class LootReceiveEvent {
}
