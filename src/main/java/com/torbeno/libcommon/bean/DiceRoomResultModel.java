/*
 * Dice result with a room list of integers read from a JSON array; is_result is 0 when missing.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DiceRoomResultModel implements Serializable {
    private String avatar;
    private int is_result;
    private List<Integer> room;
    private String user_id;
}
