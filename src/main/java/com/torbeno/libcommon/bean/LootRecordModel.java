/*
 * Holds create_time, explain and number as strings, with genre as an int.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootRecordModel implements Serializable {
    private String create_time;
    private String explain;
    private int genre;
    private String number;
}
