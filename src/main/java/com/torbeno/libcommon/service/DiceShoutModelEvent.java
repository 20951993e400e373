package com.torbeno.libcommon.service;

import java.io.Serializable;

import lombok.Data;

/**
 * A player's shout in a dice room: who, how many dice and which points.
 */
@Data
public class DiceShoutModelEvent implements Serializable {
    private String user_id;
    private String number;
    private String points;
}
