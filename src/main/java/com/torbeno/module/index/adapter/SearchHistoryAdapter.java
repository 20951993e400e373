/*
 * Shows each past search keyword as plain text in its row.
 */
package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.module.index.R;

/**
 * One past search keyword.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.index_item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row is the keyword string itself, with no formatting.
        helper.setText(R.id.tv_name, item);
    }
}
