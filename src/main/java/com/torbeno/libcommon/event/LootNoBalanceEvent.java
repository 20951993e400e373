package com.torbeno.libcommon.event;

/**
 * 庄家余额不足通知
 */
public class LootNoBalanceEvent {
}
