/*
 * The user's current nobility: its id, name and picture, when it ends and the renewal price.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/nobilityInfo.
 */
@Data
public class NobilityInfo {
    private String nobility_id;
    private String nobility_name;
    private String nobility_picture;
    private String end_time;
    private String renew_price;
}
