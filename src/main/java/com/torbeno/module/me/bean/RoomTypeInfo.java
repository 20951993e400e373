/*
 * One room label from roomLabel: an id and its label_name.
 */
package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 房间类型 label.
 */
@Data
public class RoomTypeInfo {
    private String id;
    private String label_name;
}
