/*
 * Binds each day's room gift record to the shared row layout, with the day in the name slot and
 * the total in the action slot; the description slot is left as the layout has it.
 */
package com.mirovik.xqipao.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomDayGiftModel;

/**
 * Room gift income, one row per day: the day and its total.
 */
public class RoomIncomeAdapter extends BaseQuickAdapter<RoomDayGiftModel, BaseViewHolder> {

    public RoomIncomeAdapter() {
        super(R.layout.xq_item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDayGiftModel item) {
        helper.setText(R.id.tv_name, item.getDay())
                .setText(R.id.tv_action, item.getTotal());
    }
}
