package com.mirovik.xqipao.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.PayModel;

/**
 * Recharge tiers ("¥N"); one can be selected, and the selected one is marked.
 */
public class PayInfoAdapter extends BaseQuickAdapter<PayModel, BaseViewHolder> {

    private int index = -1;

    public PayInfoAdapter() {
        super(R.layout.xq_item_line);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /** The selected tier, or null when none is selected. */
    public PayModel getSelect() {
        return index < 0 || index >= getData().size() ? null : getData().get(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModel item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_action, helper.getAdapterPosition() == index ? "✓" : "");
    }
}
