/*
 * Carries only payment_mode, a string, with @Data accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LivePersonModel implements Serializable {
    private String payment_mode;
}
