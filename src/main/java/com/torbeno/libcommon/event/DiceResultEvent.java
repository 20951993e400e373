package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceResultEvent implements Serializable {
    private String points;
}
