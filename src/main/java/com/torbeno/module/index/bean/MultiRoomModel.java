package com.torbeno.module.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A room row of RoomAdapter: itemType 1 is a top card, 0 a normal row.
 */
public class MultiRoomModel implements MultiItemEntity {

    private int itemType;

    public RoomModel mRoomModel;

    public MultiRoomModel(int itemType, RoomModel roomModel) {
        this.itemType = itemType;
        this.mRoomModel = roomModel;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
