/*
 * Holds three counts as strings, so callers parse them before any arithmetic.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomApplyWheatCountModel implements Serializable {
    private String count;
    private String audition_count;
    private String order_count;
}
