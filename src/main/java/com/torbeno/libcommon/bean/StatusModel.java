/*
 * Holds five int fields: id, status, percent, startTime and endTime; nothing here checks their
 * ranges.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StatusModel implements Serializable {
    private int endTime;
    private int id;
    private int percent;
    private int startTime;
    private int status;
}
