/*
 * Binds each earnings record to the shared row layout: the title goes in the name slot, the add
 * time in the description and the money amount in the action slot.
 */
package com.mirovik.xqipao.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.EarningsModel;

/**
 * Earnings records: what, when, and how much.
 */
public class DetailedAdapter extends BaseQuickAdapter<EarningsModel.EarningInfo, BaseViewHolder> {

    public DetailedAdapter() {
        super(R.layout.xq_item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsModel.EarningInfo item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getAdd_time())
                .setText(R.id.tv_action, item.getMoney());
    }
}
