/*
 * Holds user_id and nickname as Strings, with accessors generated by Lombok's @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomChatEvent implements Serializable {
    private String user_id;
    private String nickname;
}
