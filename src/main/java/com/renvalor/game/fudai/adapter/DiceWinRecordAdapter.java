/*
 * Shows one row per dice prize record: description, time and prize image. Win and loss records
 * also get a signed, coloured amount, the player's avatar and a result icon. The win/lose code
 * picks the branch. Each optional field is used only when SpUtils.isInputCorrect returns false for
 * it. BaseQuickAdapter calls convert for each visible row.
 */
package com.renvalor.game.fudai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.DiceWinModel;
import com.torbeno.libcommon.utils.ImageLoader;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.NormalImageView;
import com.renvalor.game.fudai.R;

/**
 * 抽中奖项记录
 */
public class DiceWinRecordAdapter extends BaseQuickAdapter<DiceWinModel, BaseViewHolder> {

    public DiceWinRecordAdapter() {
        super(R.layout.rv_item_dice_win_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiceWinModel item) {

        NormalImageView imgResult =  helper.getView(R.id.iv_has_gift_result);
        TextView tvNum = helper.getView(R.id.tv_num);

        helper.setText(R.id.dice_item_name, item.getDesc());
        helper.setText(R.id.dice_item_date, item.getTime());
        // Made visible on every bind, before a branch below loads the win or loss drawable into
        // it.
        imgResult.setVisibility(View.VISIBLE);


        ImageLoader.loadDiceGift(mContext, (ImageView) helper.getView(R.id.room_item_gift), item.getGift_pic());

        // Codes other than "2" and "3" set no amount, avatar or result drawable here.
        if(!SpUtils.isInputCorrect(item.getWin_lose())) {
            if (item.getWin_lose().equals("2")) {//赢了
                // The avatar load is gated on the gift picture field, not on the head picture it
                // loads.
                if(!SpUtils.isInputCorrect(item.getGift_pic())) {
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.room_item_head), item.getHead_picture());
                }
                if(!SpUtils.isInputCorrect(item.getNumber())) {
                    // A win of 5 shows "+5" in the win colour.
                    tvNum.setText("+" + item.getNumber());
                    tvNum.setTextColor(mContext.getResources().getColor(R.color.color_F14561));
                }

                ImageLoader.loadDrawable(mContext, imgResult, mContext.getResources().getDrawable(R.mipmap.dice_icon_record_win));
            } else if (item.getWin_lose().equals("3")) {//输了
                if(!SpUtils.isInputCorrect(item.getGift_pic())) {
                    ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.room_item_head), item.getHead_picture());
                }
                if(!SpUtils.isInputCorrect(item.getNumber())) {
                    // A zero loss shows "0" with no sign, and a loss of 5 shows "-5".
                    if (item.getNumber().equals("0")) {
                        tvNum.setText(item.getNumber());
                    } else {
                        tvNum.setText("-" + item.getNumber());
                    }

                    tvNum.setTextColor(mContext.getResources().getColor(R.color.color_BAC4D7));
                }

                ImageLoader.loadDrawable(mContext, imgResult, mContext.getResources().getDrawable(R.mipmap.dice_icon_record_faile));

            }
        }

    }
}
