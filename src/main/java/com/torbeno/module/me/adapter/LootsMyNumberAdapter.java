/*
 * Shows each Integer in tv_number of an item_my_number row. Concatenating with "" turns 7 into "7"
 * and a null item into "null".
 */
package com.torbeno.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.module.me.R;

public class LootsMyNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public LootsMyNumberAdapter() {
        super(R.layout.item_my_number);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        helper.setText(R.id.tv_number,item+"");

    }
}
