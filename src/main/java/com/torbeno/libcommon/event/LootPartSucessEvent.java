package com.torbeno.libcommon.event;

/**
 * 上庄成功通知
 */
public class LootPartSucessEvent {
}
