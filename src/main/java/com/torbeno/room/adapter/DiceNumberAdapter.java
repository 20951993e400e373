/*
 * Lists dice counts as tappable cells and highlights the one at index. setIndex redraws every row
 * so the old highlight clears, and getSelect reads the chosen count back. Taps are forwarded to
 * the listener with the cell, the count and its current position.
 */
package com.torbeno.room.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.room.R;
import com.torbeno.room.listener.DiceNumOnClickListener;

/**
 * The dice counts a player may shout; the tapped one is highlighted (index, -1 for none).
 */
public class DiceNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means nothing is highlighted.
     */
    private int index = -1;
    private DiceNumOnClickListener listener;

    public DiceNumberAdapter() {
        super(R.layout.room_item_dice_number);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /** The count at the highlighted position, or 0 when none is. */
    public int getSelect() {
        // Any index outside the data, including -1, yields 0. For example, index 5 over three
        // counts returns 0.
        if (index < 0 || index >= getData().size()) {
            return 0;
        }
        return getData().get(index);
    }

    public void setDiceNumOnClickListener(DiceNumOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Integer item) {
        // Read at bind time for the highlight only. The click reads the position again when it
        // happens, since rows can move after binding.
        final int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_number, String.valueOf(item));
        final RelativeLayout cell = helper.getView(R.id.rl_number);
        cell.setSelected(position == index);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set do nothing.
                if (listener != null) {
                    listener.DiceNumOnClick(cell, item, helper.getAdapterPosition());
                }
            }
        });
    }
}
