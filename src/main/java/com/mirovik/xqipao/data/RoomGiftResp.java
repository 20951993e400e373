package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Room gift income by day.
 */
@Data
public class RoomGiftResp {
    private List<RoomDayGiftModel> list;
}
