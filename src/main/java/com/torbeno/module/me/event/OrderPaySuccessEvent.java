package com.torbeno.module.me.event;

/**
 * 订单支付成功
 */
public class OrderPaySuccessEvent {
}
