/*
 * Pairs a name string with an int type via Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemoBean implements Serializable {
    private String name;
    private int type;
}
