package com.torbeno.module.index.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A room category (tab) of the index screen.
 */
@Data
public class RoomTypeModel implements Serializable {
    private String id;
    private String name;
    private String icon;
}
