package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

/**
 * An order changed: its id, its new status and its comment state (is_comment).
 */
@Data
public class OrderStatusEvent implements Serializable {
    private int comment;
    private int orderId;
    private int status;

    public OrderStatusEvent() {
    }

    public OrderStatusEvent(int orderId, int status, int comment) {
        this.orderId = orderId;
        this.status = status;
        this.comment = comment;
    }
}
