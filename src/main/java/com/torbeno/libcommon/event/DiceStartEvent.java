package com.torbeno.libcommon.event;

/**
 * 开启骰子游戏房间
 */
public class DiceStartEvent {
}
