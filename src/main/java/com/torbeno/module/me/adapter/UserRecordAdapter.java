/*
 * Binds consumption record rows with an avatar, a nickname and one value column. The typeString
 * given to the constructor decides whether that column shows the record's time ("01") or its coin
 * amount ("02"). Rows at odd adapter positions show a background view, which stripes the list.
 */
package com.torbeno.module.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.UserRecordBean;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

/**
 * <p>消费记录的adapter</p>
 */
public class UserRecordAdapter extends BaseQuickAdapter<UserRecordBean, BaseViewHolder> {
    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    private String typeString;

    /**
     * 消费记录
     *
     */
    public UserRecordAdapter(String typeString) {
        super(R.layout.me_item_user_record);
        this.typeString =typeString;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRecordBean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(), (ImageView) helper.getView(R.id.riv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        // Time is the default. Any typeString other than "01" or "02" keeps it.
        helper.setText(R.id.tv_charm, item.getTime());
        LogUtils.d("info","tpeSing=============="+typeString);
        if (typeString.equals("01")){
            helper.setText(R.id.tv_charm, item.getTime());
        }else if (typeString.equals("02")){
            helper.setText(R.id.tv_charm, item.getCoin());
        }
        // Positions 1, 3, 5… show room_item_bg and even positions hide it. Both branches are set
        // so recycled rows do not keep the wrong stripe.
        if (helper.getAdapterPosition() % 2 == 1) {
            helper.getView(R.id.room_item_bg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.room_item_bg).setVisibility(View.GONE);
        }
    }
}
