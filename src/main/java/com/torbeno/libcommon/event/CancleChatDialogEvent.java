package com.torbeno.libcommon.event;

/**
 *
 *  描述：结束约聊
 */
public class CancleChatDialogEvent {
}
