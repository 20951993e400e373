/*
 * Holds a nickname plus five icon strings, each kept as received, with Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomUserJoinModel implements Serializable {
    private String nickname;
    private String rank_icon;
    private String charm_icon;
    private String nobility_icon;
    private String role_icon;
    private String new_icon;
}
