/*
 * Shows one section per round from InfoModel: a heading with the round number and a six-column
 * grid of that round's entries, each cell drawn by RedContentAdapter. Each convert builds a new
 * inner adapter and layout manager for the row's RecyclerView. A recycled row therefore shows only
 * the round now bound to it.
 */
package com.renvalor.game.fudai.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.event.InfoModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.renvalor.game.fudai.R;

/**
 * Title
 */

public class RedTitleAdapter extends BaseQuickAdapter<InfoModel, BaseViewHolder> {
    public RedTitleAdapter() {
        super(R.layout.item_red_result_title, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoModel item) {
        // Puts the round number between two fixed characters, as RecodeTitleAdapter does.
        helper.setText(R.id.tv_wave, "\u7b2c" + item.getRound() + "\u6b21");
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Six columns, so a round with 14 entries takes three rows of 6, 6 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        RedContentAdapter contentAdapter = new RedContentAdapter();
        // The round's list is handed over before the adapter is attached, so the grid lays out
        // with its entries on the first pass.
        contentAdapter.setNewData(item.getList());
        recyclerView.setAdapter(contentAdapter);
        // Reads the first entry, which a round with no entries lacks.
        if (!item.getList().isEmpty()) {
            LogUtils.d("info","hjw_list_data1============" + item.getList().get(0).getNickname());
        }
    }
}
