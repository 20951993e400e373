/*
 * Holds pit_number, nickname and total, all strings, with Lombok accessors.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class MicPlaceListBean implements Serializable {
    private String pit_number;
    private String nickname;
    private String total;
}
