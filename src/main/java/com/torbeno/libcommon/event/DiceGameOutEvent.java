package com.torbeno.libcommon.event;

/**
 * 退出骰子游戏房间
 */
public class DiceGameOutEvent {
}
