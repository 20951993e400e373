/*
 * Pairs pit_number with user_id, both strings, with Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomDownWheatModel implements Serializable {
    private String pit_number;
    private String user_id;
}
