/*
 * Same shape as DiceRoomResultModel, except that the integer list is read from the key user.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DiceUserResultModel implements Serializable {
    private String avatar;
    private int is_result;
    private List<Integer> user;
    private String user_id;
}
