/*
 * Pairs user_id with a picture string, shaped like RoomRollModel.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class QiuGameResultEvent implements Serializable {
    private String user_id;
    private String picture;
}
