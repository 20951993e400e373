/*
 * Holds roomId and a boolean free, whose getter @Data names isFree.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomWheatEvent implements Serializable {
    private String roomId;
    private boolean free;
}
