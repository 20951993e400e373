/*
 * One points record with add_time, name, type and used_score, all kept as strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntegralRecordBean implements Serializable {
    private String add_time;
    private String name;
    private String type;
    private String used_score;
}
