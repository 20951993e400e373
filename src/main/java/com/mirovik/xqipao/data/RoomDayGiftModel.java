package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Room gift income of one day.
 */
@Data
public class RoomDayGiftModel {
    private String day;
    /** The day's gift income. */
    private String total;
}
