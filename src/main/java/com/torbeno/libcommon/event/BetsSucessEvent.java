package com.torbeno.libcommon.event;

/**
 * 投注成功通知
 */
public class BetsSucessEvent {
}
