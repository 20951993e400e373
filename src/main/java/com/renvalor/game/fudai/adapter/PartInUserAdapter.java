/*
 * Lists participating users with avatar, nickname and user code. BaseQuickAdapter calls convert
 * once per visible row.
 */
package com.renvalor.game.fudai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.PartInUser;

/**
 * 参与用户列表
 */
public class PartInUserAdapter extends BaseQuickAdapter<PartInUser, BaseViewHolder> {

    public PartInUserAdapter() {
        // A null data list makes BaseQuickAdapter start empty. Rows arrive later through the
        // library's data setters.
        super(R.layout.item_room_red_user, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartInUser item) {
        ImageUtils.loadHeadCC(item.getPicture(), (ImageView) helper.getView(R.id.riv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_userId, item.getUserCode());
    }
}
