/*
 * Binds each daily task to a row with its image, reward, name, description and one action button.
 * The button's text, colour, background and enabled state come from the task's type string. Taps
 * on the button are reported through BaseQuickAdapter's item-child click mechanism.
 */
package com.torbeno.libcommon.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.DailyTaskItemBean;
import com.torbeno.libcommon.utils.ImageLoader;

public class DailyTaskAdapter extends BaseQuickAdapter<DailyTaskItemBean, BaseViewHolder> {
    public DailyTaskAdapter() {
        super(R.layout.integral_item_task_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTaskItemBean item) {

        ImageLoader.loadTaskImage(mContext, (ImageView) helper.getView(R.id.iv_gift), item.getTask_picture());
        // The reward gets a plus sign, so a reward of 50 reads "+50".
        helper.setText(R.id.tv_item_integral, String.format("+%s", item.getTask_reward()));
        helper.setText(R.id.tv_task_name, item.getTask_name());
        helper.setText(R.id.tv_task_description, item.getTask_describe());
        TextView mTextView = helper.getView(R.id.tv_action);
        // The button starts disabled on every bind. A type other than "1", "2" or "3" therefore
        // leaves it inactive.
        mTextView.setEnabled(false);
        String type = item.getType();
        // "3" means not yet joined: clickable "去参与". "2" means the reward can be claimed:
        // clickable "领取". "1" means already claimed: disabled "已领取".
        if (type.equals("3")) {
            /** 待参与*/
            helper.setText(R.id.tv_action, "去参与");
            mTextView.setBackgroundResource(R.drawable.shape_no_cy);

            helper.setTextColor(R.id.tv_action, Color.parseColor("#714800"));
            mTextView.setEnabled(true);
        } else if (type.equals("2")) {
            //领取
            mTextView.setBackgroundResource(R.drawable.shape_wlq);
            helper.setText(R.id.tv_action, "领取");
            helper.setTextColor(R.id.tv_action, Color.parseColor("#FFFFFF"));
            mTextView.setEnabled(true);
        } else if (type.equals("1")) {
            mTextView.setBackgroundResource(R.drawable.shape_ywc);
            /**已领取*/
            helper.setText(R.id.tv_action, "已领取");
            helper.setTextColor(R.id.tv_action, Color.parseColor("#7B8193"));
            mTextView.setEnabled(false);
        }
        // Setting a background drawable can replace the view's padding with the drawable's own.
        // Padding of 15dp across and 8dp down is therefore applied after the background.
        mTextView.setPadding(ScreenUtils.dip2px(mContext, 15), ScreenUtils.dip2px(mContext, 8), ScreenUtils.dip2px(mContext, 15), ScreenUtils.dip2px(mContext, 8));


        // Routes taps on tv_action to the adapter's item-child click listener. The host reads the
        // position there and decides what to do by the task type.
        helper.addOnClickListener(R.id.tv_action);

    }
}
