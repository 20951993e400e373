/*
 * Carries an int order_id; either create it empty and set the id, or pass the id to the
 * one-argument constructor.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The order was settled.
 */
@Data
public class SettlementSuccessEvent implements Serializable {
    private int order_id;

    public SettlementSuccessEvent() {
    }

    public SettlementSuccessEvent(int order_id) {
        this.order_id = order_id;
    }
}
