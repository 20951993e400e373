package com.torbeno.libcommon.event;

/**
 * 退出骰子房间
 * */
public class DiceRoomOutEvent {
}
