/*
 * Pairs user_id with a string type; both are kept as unparsed strings.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomBannedModel implements Serializable {
    private String user_id;
    private String type;
}
