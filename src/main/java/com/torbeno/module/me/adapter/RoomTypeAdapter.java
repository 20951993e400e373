/*
 * Shows room type labels as a single-choice list. index holds the chosen position, and -1 means
 * nothing is chosen. setIndex redraws every row so only the chosen one keeps the highlighted
 * background and dark text, and getSelect returns that item, or null when nothing is chosen.
 */
package com.torbeno.module.me.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.RoomTypeInfo;

public class RoomTypeAdapter extends BaseQuickAdapter<RoomTypeInfo, BaseViewHolder> {

    private int index = -1;

    public RoomTypeAdapter() {
        super(R.layout.me_item_room_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomTypeInfo item) {
        // Every other row is redrawn with the unchosen style, so the previous choice loses its
        // highlight after setIndex.
        if (index == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_me_createroom_choose);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#12182D"));
        } else {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_me_createroom_unchoose);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#C1C3D0"));
        }
        helper.setText(R.id.tv_text, item.getLabel_name());
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Returns null until setIndex has been called with a position other than -1.
     */
    public RoomTypeInfo getSelect() {
        if (index == -1) {
            return null;
        }
        return getItem(index);
    }
}
