/*
 * Holds a single boolean, open, which is read through the isOpen getter that @Data generates.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class SugarGameEvent implements Serializable {
    private boolean open;
}
