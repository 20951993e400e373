package com.torbeno.libcommon.service;

import java.io.Serializable;

import lombok.Data;

/**
 * Posted when the push connection is (re)established.
 */
@Data
public class EmqttState implements Serializable {
    private boolean connected;

    public EmqttState() {
    }

    public EmqttState(boolean connected) {
        this.connected = connected;
    }
}
