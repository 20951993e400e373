/*
 * One nobility tier on offer: price, day as an int, and its privilege text.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/nobility.
 */
@Data
public class NobilityModel {
    private String id;
    private String name;
    private String picture;
    private String price;
    private int day;
    private String privilege;
}
