/*
 * Binds sign-in days for a dialog, styling each cell by its sign value: 0 not started, 1 signable,
 * anything else signed. Binding records the signable row's position. signSuccess marks that row as
 * signed and rebinds, so that row is redrawn through the signed branch.
 */
package com.torbeno.libcommon.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.SignModel;
import com.torbeno.libcommon.utils.ImageLoader;

public class SignDayDialogAdapter extends BaseQuickAdapter<SignModel, BaseViewHolder> {
    public SignDayDialogAdapter() {
        super(R.layout.dialog_item_sign_day_new);
    }

    /**
     * Holds the position of the last bound row with sign 1. It stays 0 until such a row is bound.
     */
    private int modifyPosition;

    @Override
    protected void convert(BaseViewHolder helper, SignModel item) {
        // Recycled cells may carry the signable background, so it is cleared before choosing a
        // branch.
        helper.setBackgroundRes(R.id.ll_container, 0);
        // Not started and signed look the same: name in amber and day in grey. Only sign 1 uses
        // red text for both.
        if (item.getSign() == 0) {//未开始
            helper.setText(R.id.tv_item_integral,
                    new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#F7B500")).create()
            );
            /** 礼物 */
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
            /** 天(几天) */
            helper.setText(R.id.tv_item_day,
                    new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#B4B4B4")).create());
        } else if (item.getSign() == 1) {//可签到
            // If more than one row has sign 1, the last one bound is the one recorded.
            modifyPosition = helper.getAdapterPosition();
            // Only this branch sets a background. The other branches keep the layout's own
            // (none), cleared above.
            helper.setBackgroundRes(R.id.ll_container, R.drawable.integral_bg_sign_day_can_sign);
            helper.setText(R.id.tv_item_integral,
                    new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#FF7979")).create()
            );
            /** 礼物 */
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
            /** 天(几天) */
            helper.setText(R.id.tv_item_day,
                    new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#FF7979")).create());
        } else {//已签到
            helper.setText(R.id.tv_item_integral,
                    new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#F7B500")).create());
            /** 礼物 */
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
            /** 天(几天) */
            helper.setText(R.id.tv_item_day,
                    new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#B4B4B4")).create());
        }
    }


    public void signSuccess() {
        // Setting sign to 2 sends the row to the final branch on the next bind. For example, a
        // signable day 3 is redrawn with amber and grey text and no background.
        getData().get(modifyPosition).setSign(2);
        notifyDataSetChanged();
    }
}
