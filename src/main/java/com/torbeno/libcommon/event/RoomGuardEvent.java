/*
 * Holds nickname and to_nickname as Strings, with getters and setters from @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomGuardEvent implements Serializable {
    private String nickname;
    private String to_nickname;
}
