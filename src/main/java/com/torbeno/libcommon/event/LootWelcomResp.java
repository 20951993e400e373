/*
 * Carries one nickname string with a Lombok-generated getter, setter and equals.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class LootWelcomResp implements Serializable {
    private String nickname;
}
