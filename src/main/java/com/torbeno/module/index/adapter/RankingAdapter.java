/*
 * Shows ranking rows with place number, nickname, charm value and head picture. The place number
 * comes from the row's position.
 */
package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.bean.RankingModel;

/**
 * The rankings below the podium: place (from 4th on), avatar, name and charm.
 */
public class RankingAdapter extends BaseQuickAdapter<RankingModel, BaseViewHolder> {

    public RankingAdapter() {
        super(R.layout.index_item_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingModel item) {
        // Adapter position 0 shows 4, position 1 shows 5, and so on, so this list must hold only
        // the entries after the top three.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 4));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_charm, item.getValue());
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv));
    }
}
