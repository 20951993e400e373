/*
 * Shows trial-length price options in a list where at most one row is marked as chosen. The stored
 * index is compared with each row's adapter position during binding. setIndex redraws all rows,
 * and getSelect returns the chosen PriceModel.
 */
package com.torbeno.libcommon.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.PriceModel;

public class IntegralPriceAdapter extends BaseQuickAdapter<PriceModel, BaseViewHolder> {

    /**
     * A value of -1 matches no row, so nothing is marked, and getSelect returns null.
     */
    private int index = -1;

    public IntegralPriceAdapter() {
        super(R.layout.item_wefare_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceModel item) {
        ImageView iv = helper.getView(R.id.iv);
        // The chosen row shows the check image, the chosen background and blue text. All other
        // rows hide the image and use the unchosen style.
        if (index == helper.getAdapterPosition()) {
            iv.setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.ry, R.drawable.shape_price_choose);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#5A58F7"));
        } else {
            iv.setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.ry, R.drawable.shape_price_unchoose);
            helper.setTextColor(R.id.tv_text, Color.parseColor("#3B466D"));
        }
        // A day count of 7 gives "试用7天".
        helper.setText(R.id.tv_text, "试用" + item.getDay() + "天");
    }


    public void setIndex(int index) {
        this.index = index;
        // A full refresh is needed so the row that was chosen before is rebound and loses its
        // mark.
        notifyDataSetChanged();
    }

    public PriceModel getSelect() {
        if (index == -1) {
            return null;
        }
        return getItem(index);
    }
}
