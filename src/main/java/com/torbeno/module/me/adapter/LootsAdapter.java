/*
 * Binds LootListResp prize-draw entries to item_loots rows and picks which parts of the row show
 * from the entry's category. "01" shows the join button with price and entry requirement. "02"
 * shows a record with the issue number and whether the current user won. "03" shows either a
 * waiting state or a result, plus a claim status when the current user is the winner. After the
 * branch, shared texts, images and progress are bound for every row. Taps on ry_01a go to an
 * optional LootsOnClickListener set through setLootsOnClickListener.
 */
package com.torbeno.module.me.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.ProgressBarView;
import com.torbeno.module.me.R;
import com.torbeno.module.me.listener.LootsOnClickListener;

public class LootsAdapter extends BaseQuickAdapter<LootListResp, BaseViewHolder> {
    /**
     * Optional; while it is null, taps on ry_01a do nothing. The click handler reads it at tap
     * time, so setting it after binding still takes effect.
     */
    private LootsOnClickListener lootsOnClickListener;

    public LootsAdapter() {
        super(R.layout.item_loots);
    }

    public void setLootsOnClickListener(LootsOnClickListener lootsOnClickListener) {
        this.lootsOnClickListener = lootsOnClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, LootListResp item) {

        LogUtils.d("info", "dev_cateory============" + item.getCategory());
        LinearLayout lyJxzProgress = helper.getView(R.id.ly_jxz_progress);
        TextView tvPrizeDate = helper.getView(R.id.tv_prize_date);
        LinearLayout lyMyRecord = helper.getView(R.id.ly_my_record);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView lvValue = helper.getView(R.id.tv_value);
        RelativeLayout lyJxz = helper.getView(R.id.ry_jxz);
        RelativeLayout lyRecordSf = helper.getView(R.id.ry_record_sf);
        RelativeLayout lyReceive = helper.getView(R.id.ry_receive);
        LinearLayout lyLyjz = helper.getView(R.id.ly_jxz);
        LinearLayout lyRecord = helper.getView(R.id.ly_record);
        LinearLayout lyWin = helper.getView(R.id.ly_win_time);
        RelativeLayout lyNumber = helper.getView(R.id.ry_number);
        TextView tvMyWinCount = helper.getView(R.id.tv_my_win_count);
        TextView tvMyWinTime = helper.getView(R.id.tv_my_win_time);
        TextView tvSf = helper.getView(R.id.tv_sf);
        TextView tvJb = helper.getView(R.id.tv_jb);
        RelativeLayout ry01a = helper.getView(R.id.ry_01a);
        ProgressBarView progressBarView = helper.getView(R.id.progressBarView);
        // equals is called on the category, so a null category throws here. A value other than the
        // three codes skips every branch and changes no visibility before the shared bindings
        // below.
        if (item.getCategory().equals("01")) {
            tvDesc.setVisibility(View.VISIBLE);
            lyJxzProgress.setVisibility(View.VISIBLE);
            lyLyjz.setVisibility(View.VISIBLE);
            lyJxz.setVisibility(View.VISIBLE);
            // is_take picks the button: an entry already taken gets the continue background and
            // label, otherwise the join-now background and label.
            if (item.isIs_take()) {
                lyJxz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_continue_now));
                helper.setText(R.id.tv_cy, "继续参与");
            } else {
                lyJxz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_involved_now));
                helper.setText(R.id.tv_cy, "立即参与");
            }
            // tv_number holds the price for category 01 but the issue number for 02 and 03.
            String price = item.getGoods().getPrice() + "金币";
            helper.setText(R.id.tv_number, price);
        } else if (item.getCategory().equals("02")) {
            tvDesc.setVisibility(View.GONE);
            tvPrizeDate.setVisibility(View.VISIBLE);
            lvValue.setVisibility(View.VISIBLE);
            lyRecord.setVisibility(View.VISIBLE);
            if (item.isIs_take()) {
                lyRecordSf.setVisibility(View.VISIBLE);
                // The stored user id is compared as a string with winning_user_id. A match gets
                // the success background and text color, anything else the failure style.
                if (SpUtils.getUserId().equals(item.getWinning_user_id())) {
                    lyRecordSf.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_sucess));
                    helper.setText(R.id.tv_sf, "夺宝成功");
                    tvSf.setTextColor(mContext.getResources().getColor(R.color.color_796BFF));
                } else {
                    lyRecordSf.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_faile));
                    helper.setText(R.id.tv_sf, "夺宝未成功");
                    tvSf.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                lyRecordSf.setVisibility(View.INVISIBLE);
            }
            helper.setText(R.id.tv_number, "第" + item.getIssue_number() + "期");
        } else if (item.getCategory().equals("03")) {
            tvDesc.setVisibility(View.GONE);
            // winning_user_id "0" selects the waiting state in the else branch below, and any
            // other id selects a result view. A null id throws here.
            if (!item.getWinning_user_id().equals("0")) {
                lyMyRecord.setVisibility(View.VISIBLE);
                // The current user is the winner. Most record parts are hidden first, then the
                // personal count, time, number area and claim button are shown.
                if (SpUtils.getUserId().equals(item.getWinning_user_id())) {
                    tvDesc.setVisibility(View.GONE);
                    lyJxzProgress.setVisibility(View.GONE);
                    lyRecord.setVisibility(View.GONE);
                    lyWin.setVisibility(View.GONE);
                    lyReceive.setVisibility(View.GONE);
                    lvValue.setVisibility(View.GONE);
                    lyRecordSf.setVisibility(View.GONE);
                    lyMyRecord.setVisibility(View.VISIBLE);
                    tvMyWinCount.setVisibility(View.VISIBLE);
                    tvMyWinTime.setVisibility(View.VISIBLE);
                    lyNumber.setVisibility(View.VISIBLE);
                    lyReceive.setVisibility(View.VISIBLE);
                    // is_draw sets the claim button. "1" gets the active claim style; "2" and "3"
                    // share the inactive background with different labels. Any other value leaves
                    // the background and label from the layout or an earlier bind.
                    if (item.getIs_draw().equals("1")) {
                        lyReceive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_receive));
                        helper.setText(R.id.tv_receive, "立即领取");
                    } else if (item.getIs_draw().equals("2")) {
                        lyReceive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_old_receive));
                        helper.setText(R.id.tv_receive, "已领取");
                    } else if (item.getIs_draw().equals("3")) {
                        lyReceive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_old_receive));
                        helper.setText(R.id.tv_receive, "已放弃");
                    }
                } else {
                    // Another user won: shows the draw time, value and record with the failure
                    // label, and hides the claim button and personal count.
                    tvDesc.setVisibility(View.GONE);
                    lyJxzProgress.setVisibility(View.GONE);
                    lyWin.setVisibility(View.GONE);
                    lyReceive.setVisibility(View.GONE);
                    lyMyRecord.setVisibility(View.VISIBLE);
                    tvMyWinTime.setVisibility(View.VISIBLE);
                    tvMyWinCount.setVisibility(View.GONE);
                    lyNumber.setVisibility(View.GONE);
                    lvValue.setVisibility(View.VISIBLE);
                    lyRecord.setVisibility(View.VISIBLE);
                    lyRecordSf.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_sf, "夺宝未成功");
                }
            } else {
                // No result yet: shows the entry requirement, progress and the claim area styled
                // as waiting, and hides every result part.
                tvDesc.setVisibility(View.VISIBLE);
                lyJxzProgress.setVisibility(View.VISIBLE);
                tvMyWinTime.setVisibility(View.GONE);
                lvValue.setVisibility(View.GONE);
                lyRecord.setVisibility(View.GONE);
                lyRecordSf.setVisibility(View.GONE);
                lyNumber.setVisibility(View.GONE);
                lyMyRecord.setVisibility(View.GONE);
                tvMyWinCount.setVisibility(View.GONE);
                lyWin.setVisibility(View.VISIBLE);
                lyReceive.setVisibility(View.VISIBLE);
                lyReceive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_get_wait));
                helper.setText(R.id.tv_receive, "等待开奖");
            }
            helper.setText(R.id.tv_number, "第" + item.getIssue_number() + "期");
        }
        // Runs for every category; goods must be non-null or these calls throw.
        ImageUtils.loadLootProductImageView(item.getGoods().getImg(), helper.getView(R.id.riv));
        ImageUtils.loadLootUserHeader(item.getHead_picture(), helper.getView(R.id.room_item_head));
        helper.setText(R.id.tv_name, item.getGoods().getGoods_name());
        helper.setText(R.id.tv_value, "价值:" + item.getGoods().getPrice() + "金币");
        helper.setText(R.id.tv_zuan, item.getGoods().getConsume_num() + "钻石");
        helper.setText(R.id.tv_win_number, item.getWinning_num());
        // Long.valueOf throws NumberFormatException for a null or non-numeric open_at, which ends
        // this bind before the progress and click setup.
        helper.setText(R.id.tv_prize_date, SpUtils.formatData("yyyy-MM-dd HH:mm", Long.valueOf(item.getOpen_at())) + "开奖");
        helper.setText(R.id.tv_my_win_time, SpUtils.formatData("yyyy-MM-dd HH:mm", Long.valueOf(item.getOpen_at())) + "开奖");
        helper.setText(R.id.tv_win_time, "等待开奖时间");
        helper.setText(R.id.tv_win, SpUtils.replaceString2Star(item.getNickname(), 1, 1) + "夺得大奖");
        helper.setText(R.id.tv_my_win_count, "已抽奖" + item.getAttended_num() + "次  |  " + item.getGoods().getConsume_num() + "钻石");
        helper.setText(R.id.tv_desc, "满" + item.getGoods().getMax_attended_num() + "注开奖");
        // Both level setters get fixed values on every bind, before the optional progress update
        // below.
        progressBarView.setCurrentLevel("100", 100);
        progressBarView.setNextLevel("100", 100);
        // Progress updates only when SpUtils.isInputCorrect returns false for the max count and
        // the max is not "0". Otherwise tv_progress and the bar keep whatever they showed before.
        if (!SpUtils.isInputCorrect(item.getGoods().getMax_attended_num()) && !item.getGoods().getMax_attended_num().equals("0")) {
            try {
                // Any "%" and surrounding spaces are stripped from the progress string before
                // partGrogress2 turns it into the bar position. A failure in either call is caught
                // and ignored, so binding continues to the click handler.
                String dp = SpUtils.partGrogress(item.getAttended_num(), item.getGoods().getMax_attended_num());
                helper.setText(R.id.tv_progress, "参与进度： " + dp);
                progressBarView.setSeekbar(SpUtils.partGrogress2(dp.replace("%", "").trim()));
            } catch (Exception e) {

            }
        }


        // The listener is replaced on every bind and captures the item being bound now, so a tap
        // reports the entry currently shown.
        ry01a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lootsOnClickListener != null)
                    lootsOnClickListener.loots(item);
            }
        });
    }

    /**
     * Only the literal "1" gets the first border color. Any other value, including null, gets the
     * second.
     */
    private void setHeadBorder(RoundedImageView view, String sex) {
        int border_color;
        if ("1".equals(sex)) {
            border_color = Color.parseColor("#08a8c2");
        } else {
            border_color = Color.parseColor("#ff6e7e");
        }
        view.setBorderColor(border_color);
    }


}
