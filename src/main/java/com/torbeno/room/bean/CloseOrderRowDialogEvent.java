package com.torbeno.room.bean;

/**
 * 关闭订单行列表Dialog的事件
 */
public class CloseOrderRowDialogEvent {
}
