/*
 * Pairs a boolean open flag with a content string; Lombok names the getter isOpen().
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class PublicScreenEvent implements Serializable {
    private boolean open;
    private String content;
}
