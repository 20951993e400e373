/*
 * Holds two String fields under their names as written, with accessors from @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomBanWheatEvent implements Serializable {
    private String pit_number;
    private String shutup;
}
