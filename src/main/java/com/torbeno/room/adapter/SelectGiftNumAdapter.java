/*
 * Lists preset gift quantities for a picker: each GiftNumBean becomes one row showing its number
 * beside its label, with no click handling of its own.
 */
package com.torbeno.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.room.R;
import com.torbeno.room.bean.GiftNumBean;

public class SelectGiftNumAdapter extends BaseQuickAdapter<GiftNumBean, BaseViewHolder> {

    public SelectGiftNumAdapter() {
        super(R.layout.room_item_gift_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftNumBean item) {
        helper.setText(R.id.tv_number, item.getNumber());
        helper.setText(R.id.tv_text, item.getText());
    }
}
