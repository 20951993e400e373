/*
 * Fills one ranking row per item, with the place number taken from the row's adapter position
 * rather than from the data.
 */
package com.torbeno.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.bean.RankingItemBean;

/**
 * Rows of a ranking, guard or host list: place, avatar, name and value.
 */
public class RankingListAdapter extends BaseQuickAdapter<RankingItemBean, BaseViewHolder> {

    public RankingListAdapter() {
        super(R.layout.room_item_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingItemBean item) {
        // Position 0 shows "1" and position 9 shows "10"; nothing here sorts the items, so the
        // places follow the list order as given.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_value, item.getValue());
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_avatar));
    }
}
