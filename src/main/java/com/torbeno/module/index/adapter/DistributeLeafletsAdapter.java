/*
 * Shows one dispatched order per row: the requester's avatar and nickname, the skill name, the
 * price with its unit, and the time the order was added.
 */
package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;

/**
 * One dispatched order: who asks, for which skill, at what price.
 */
public class DistributeLeafletsAdapter extends BaseQuickAdapter<DistributeLeafletsVo, BaseViewHolder> {

    public DistributeLeafletsAdapter() {
        super(R.layout.index_item_distribute_leaflets);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributeLeafletsVo item) {
        ImageUtils.loadHeadCC(item.getAvatar(), helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_skill_name, item.getLisence_name());
        // Joins price and unit with a slash, e.g. "30" and "hour" give "30/hour". A null part is
        // printed as the text "null" by string concatenation.
        helper.setText(R.id.tv_price, item.getPrice() + "/" + item.getUnit());
        helper.setText(R.id.tv_time, item.getAdd_time());
    }
}
