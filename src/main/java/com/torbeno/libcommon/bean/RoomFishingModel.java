/*
 * Holds a nickname and a name string; Lombok generates the accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomFishingModel implements Serializable {
    private String nickname;
    private String name;
}
