/*
 * Binds the same model and layout as the gash ranking. Here the place always comes from the row
 * position, and the item's own index is ignored.
 */
package com.solravex.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.bean.GashRankListModel;
import com.solravex.game.fudai.utils.ImageLoader;

/**
 * Lucky-prize ranking rows: place, head, name and value.
 */
public class LuckyRankAdapter extends BaseQuickAdapter<GashRankListModel, BaseViewHolder> {

    public LuckyRankAdapter() {
        super(R.layout.gash_item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, GashRankListModel item) {
        // The place is the adapter position plus one. For example, position 0 shows "1" and
        // position 9 shows "10".
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.loadMyHead(mContext, (ImageView) helper.getView(R.id.riv_user_head), item.getHeadIconUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_type, item.getRank());
        // The value goes through String.valueOf so it is set as text.
        helper.setText(R.id.tv_value, String.valueOf(item.getValue()));
    }
}
