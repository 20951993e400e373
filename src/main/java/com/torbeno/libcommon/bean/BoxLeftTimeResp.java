/*
 * Holds one string value; Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.torbeno.libcommon.bean;

import lombok.Data;

@Data
public class BoxLeftTimeResp {
    private String left_time;
}
