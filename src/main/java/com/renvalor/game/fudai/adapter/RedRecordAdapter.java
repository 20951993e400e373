/*
 * Binds one record per row with avatar, nickname and count. It uses the same row layout as
 * RedRecordFinalAdapter but shows the nickname without a prefix.
 */
package com.renvalor.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.UserReCordBean;

/**
 * 内容
 */
public class RedRecordAdapter extends BaseQuickAdapter<UserReCordBean, BaseViewHolder> {
    public RedRecordAdapter() {
        // A null data list starts it empty; rows come from the library's data setters.
        super(R.layout.item_record_result_content,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserReCordBean userReCordBean) {
        ImageUtils.loadHeadCC(userReCordBean.getPicture(), (ImageView) helper.getView(R.id.riv_avatar));
        helper.setText(R.id.tv_name, userReCordBean.getNickname());
        helper.setText(R.id.tv_coin, userReCordBean.getRedCount());
    }
}
