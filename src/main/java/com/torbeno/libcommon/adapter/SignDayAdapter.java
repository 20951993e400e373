/*
 * Binds sign-in days to cells styled by status and by the isToday string. A cell with status 1 is
 * signable, and its position is recorded while binding. signSuccess changes that recorded row and
 * rebinds the whole list, so it depends on the signable row having been bound first.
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
import com.torbeno.libcommon.utils.SpUtils;

public class SignDayAdapter extends BaseQuickAdapter<SignModel, BaseViewHolder> {
    public SignDayAdapter() {
        super(R.layout.integral_item_sign_day);
    }

    /**
     * Holds the position of the last row with status 1 that was bound. It stays 0 until such a row
     * is bound.
     */
    private int modifyPosition;

    @Override
    protected void convert(BaseViewHolder helper, SignModel item) {
        if (item.getStatus() == 0) {
            // With status 0, a cell is styled as signed only when isInputCorrect is false and
            // isToday equals "01". When isInputCorrect is true, the cell is drawn unsigned. Other
            // isToday strings leave the cell as it was.
            if (!SpUtils.isInputCorrect(item.getIsToday())) {
                if (item.getIsToday().equals("01")) {//今天已签到
                    helper.setBackgroundRes(R.id.ll_container, R.drawable.integral_bg_sign_day_sign);
                    helper.setText(R.id.tv_item_integral,
                            new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#E3ACFF")).create()
                    );
                    /** 礼物 */
                    ImageLoader.loadSignStarImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
                    /** 天(几天) */
                    helper.setText(R.id.tv_item_day,
                            new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#C1C3D0")).create());
                }
            } else {
                // In the unsigned style, only the background and the name colour differ from the
                // signed style. The picture and the "N天" day label are set the same way.
                helper.setBackgroundRes(R.id.ll_container, R.drawable.integral_bg_sign_day_unsign);
                helper.setText(R.id.tv_item_integral,
                        new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#947ffb")).create()
                );
                /** 礼物 */
                ImageLoader.loadSignStarImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
                /** 天(几天) */
                helper.setText(R.id.tv_item_day,
                        new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#C1C3D0")).create());
            }
        } else if (item.getStatus() == 1) {//可签到
            // Recorded during binding. If several rows have status 1, the one bound last wins.
            modifyPosition = helper.getAdapterPosition();
            helper.setBackgroundRes(R.id.ll_container, R.drawable.integral_bg_sign_day_can_sign);
            helper.setText(R.id.tv_item_integral,
                    new SpanUtils().append(String.format("%s", item.getName())).setForegroundColor(Color.parseColor("#947ffb")).create()
            );
            /** 礼物 */
            ImageLoader.loadSignStarImage(mContext, (ImageView) helper.getView(R.id.iv_item_gift_img), item.getPicture());
            /** 天(几天) */
            helper.setText(R.id.tv_item_day,
                    new SpanUtils().append(String.format("%s天", item.getDay())).setForegroundColor(Color.parseColor("#C1C3D0")).create());
        }
    }


    /**
     * Sets the recorded row's status to 1 and rebinds every row. The row is then drawn by the
     * status 1 branch again.
     */
    public void signSuccess() {
        getData().get(modifyPosition).setStatus(1);
        notifyDataSetChanged();
    }
}
