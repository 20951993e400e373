/*
 * Lists dice points as tappable cells and highlights the row whose position equals index. setIndex
 * redraws every row to move the highlight, and taps go to the listener with the point and its
 * position at tap time.
 */
package com.torbeno.room.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.room.R;
import com.torbeno.room.listener.DicePointsOnClickListener;

/**
 * The dice points offered for the chosen count; the tapped one is highlighted (index, -1 for none).
 */
public class DicePointAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means no point is highlighted.
     */
    private int index = -1;
    private DicePointsOnClickListener listener;

    public DicePointAdapter() {
        super(R.layout.room_item_dice_point);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setDicePointsOnClickListener(DicePointsOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Integer item) {
        helper.setText(R.id.tv_point, String.valueOf(item));
        // The whole row carries the selected state.
        helper.itemView.setSelected(helper.getAdapterPosition() == index);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (listener != null) {
                    listener.DicePointsOnClick(item, helper.getAdapterPosition());
                }
            }
        });
    }
}
