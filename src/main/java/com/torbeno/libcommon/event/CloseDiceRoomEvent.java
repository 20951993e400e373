package com.torbeno.libcommon.event;

/**
 * 关闭骰子房间界面
 */
public class CloseDiceRoomEvent {
}
