/*
 * Holds picture and text as Strings, with accessors written by Lombok's @Data.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomGiftEvent implements Serializable {
    private String picture;
    private String text;
}
