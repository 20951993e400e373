package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The user confirmed the order is done.
 */
@Data
public class UserConfirmEvent implements Serializable {
    private int order_id;

    public UserConfirmEvent() {
    }

    public UserConfirmEvent(int order_id) {
        this.order_id = order_id;
    }
}
