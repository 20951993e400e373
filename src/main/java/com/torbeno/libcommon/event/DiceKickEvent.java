/*
 * Carries a user_id and a desc string, with Lombok accessors.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceKickEvent implements Serializable {
    private String desc;
    private String user_id;
}
