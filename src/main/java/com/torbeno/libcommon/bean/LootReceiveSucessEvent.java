/*
 * Holds no fields, so only the type itself carries meaning.
 */
package com.torbeno.libcommon.bean;

public class LootReceiveSucessEvent {
    public LootReceiveSucessEvent() {
    }
}
