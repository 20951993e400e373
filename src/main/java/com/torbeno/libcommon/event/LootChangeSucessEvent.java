package com.torbeno.libcommon.event;

/**
 * 抢庄金额更改成功通知
 */
public class LootChangeSucessEvent {
}
