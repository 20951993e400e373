/*
 * Shows each Integer in the list as a count label.
 */
package com.torbeno.libcommon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;

public class LootFrequencyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public LootFrequencyAdapter() {
        super(R.layout.loot_item_frequency);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The number is followed by "次", so 5 shows "5次".
        helper.setText(R.id.tv_num, item+"次");
    }

}
