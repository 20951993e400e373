/*
 * Holds one score String, whose getter and setter Lombok's @Data supplies.
 */
package com.torbeno.libcommon.event;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserScorevent implements Serializable {
    private String score;
}
