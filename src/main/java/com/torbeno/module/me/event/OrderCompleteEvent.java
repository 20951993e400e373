/*
 * Carries an order's type code and order id as an event; Lombok supplies the accessors, equality
 * and the empty constructor.
 */
package com.torbeno.module.me.event;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单状态更改
 */
@Data
@NoArgsConstructor
public class OrderCompleteEvent {
    private int type;
    private int orderId;

    public OrderCompleteEvent(int type, int orderId) {
        this.type = type;
        this.orderId = orderId;
    }
}
