/*
 * Binds each online user to a row with name and avatar, and shows the seat button only while the
 * manager flag is true. Taps on that button or on the avatar go out as item-child clicks.
 */
package com.torbeno.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.bean.OnlineListResp;

/**
 * The room's online users; a manager sees a "bao" button to bring a user onto a seat.
 */
public class OnlineDialogListAdpter extends BaseQuickAdapter<OnlineListResp, BaseViewHolder> {

    private boolean manager;

    public OnlineDialogListAdpter() {
        super(R.layout.room_item_online_dialog);
    }

    /**
     * Rebinds every row at once, so the button visibility follows the new flag without waiting for
     * new data.
     */
    public void setManager(boolean manager) {
        this.manager = manager;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineListResp item) {
        helper.setText(R.id.tv_name, item.getNickname());
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.room_item_head));
        helper.setGone(R.id.iv_bao_wheat, manager);
        helper.addOnClickListener(R.id.iv_bao_wheat, R.id.room_item_head);
    }
}
