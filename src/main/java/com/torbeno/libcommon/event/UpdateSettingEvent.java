/*
 * Holds gameCount and playerCount as Strings, not numbers, with accessors from @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateSettingEvent implements Serializable {
    private String gameCount;
    private String playerCount;
}
