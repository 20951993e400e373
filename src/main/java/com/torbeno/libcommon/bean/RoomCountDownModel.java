/*
 * Pairs a string pit_number with an int time value via Lombok.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomCountDownModel implements Serializable {
    private String pit_number;
    private int time;
}
