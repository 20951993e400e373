/*
 * Binds GashRankListModel rows into gash_item_rank: place, head picture, name, rank text and
 * value.
 */
package com.solravex.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.bean.GashRankListModel;
import com.solravex.game.fudai.utils.ImageLoader;

/**
 * Ranking rows: place ("01".."03", "00" below the top three), head, name, board name and value.
 */
public class GashAdapter extends BaseQuickAdapter<GashRankListModel, BaseViewHolder> {

    public GashAdapter() {
        super(R.layout.gash_item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, GashRankListModel item) {
        String index = item.getIndex();
        // The index "00" is replaced by the row position plus one. For example, the row at
        // position 4 shows "5". Any other index is shown as the server sent it.
        helper.setText(R.id.tv_index, "00".equals(index) ? String.valueOf(helper.getAdapterPosition() + 1) : index);
        ImageLoader.loadMyHead(mContext, (ImageView) helper.getView(R.id.riv_user_head), item.getHeadIconUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_type, item.getRank());
        // The value goes through String.valueOf so it is set as text.
        helper.setText(R.id.tv_value, String.valueOf(item.getValue()));
    }
}
