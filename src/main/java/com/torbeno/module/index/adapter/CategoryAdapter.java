/*
 * Binds one sub-category per cell: the cell loads the category icon from its URL and shows the
 * name. It adds no click handling of its own.
 */
package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;

/**
 * One sub-category cell (icon and name) in an all-categories section.
 */
public class CategoryAdapter extends BaseQuickAdapter<ItemResp.LisencesBean, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.index_item_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemResp.LisencesBean item) {
        // The icon goes through the generic image loader, not the head-image loader the avatar
        // lists use.
        ImageUtils.loadImageView(item.getIcon(), helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getLisence_name());
    }
}
