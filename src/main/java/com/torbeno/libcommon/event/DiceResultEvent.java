/*
 * Carries a List of Integer points, null until a setter fills it.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DiceResultEvent implements Serializable {
    private List<Integer> points;
}
