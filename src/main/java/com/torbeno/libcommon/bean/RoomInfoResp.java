/*
 * Bundles a RoomOrderDemand, the RoomBean room_info and three boolean flags into one Serializable
 * response.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomInfoResp implements Serializable {
    private RoomOrderDemand demand;
    private RoomBean room_info;
    private boolean freedomMode;
    private boolean manager;
    private boolean wheatManager;
}
