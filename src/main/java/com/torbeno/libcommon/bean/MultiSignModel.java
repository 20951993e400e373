/*
 * Pairs a SignModel with a type number that getItemType returns, letting a multi-type list adapter
 * pick each row's layout.
 */
package com.torbeno.libcommon.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiSignModel implements MultiItemEntity {
    public int itemType;
    public SignModel signModel;

    public MultiSignModel(int itemType, SignModel item) {
        this.itemType = itemType;
        this.signModel = item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
