/*
 * Carries coin and gold as strings; Lombok generates getters, setters and equality.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class CoinUpdateEvent implements Serializable {
    private String coin;
    private String gold;
}
