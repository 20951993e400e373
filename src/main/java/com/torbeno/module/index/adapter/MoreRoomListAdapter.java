/*
 * Fills one room cell with cover, room name, owner nickname and popularity count, and makes the
 * cell open the live room through the router.
 */
package com.torbeno.module.index.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.MoreRoomResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.module.index.R;

/**
 * One room per cell of the "more rooms" grid. A tap enters the room.
 */
public class MoreRoomListAdapter extends BaseQuickAdapter<MoreRoomResp, BaseViewHolder> {

    public MoreRoomListAdapter() {
        super(R.layout.index_item_more_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreRoomResp item) {
        ImageUtils.loadHeadCC(item.getCover(), helper.getView(R.id.riv_room));
        // The room name goes through TextLengthUtil with 8 as its length argument.
        TextLengthUtil.setText(item.getRoom_name(), 8, helper.getView(R.id.tv_room_name));
        helper.setText(R.id.tv_name_room, item.getNickname());
        helper.setText(R.id.tv_popularity, String.valueOf(item.getPopularity()));
        // The listener is replaced on every bind, so a recycled cell always opens the room it is
        // currently showing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is by route path, with no class reference. The room id is sent as the
                // string extra "roomId", which the receiving activity must read under that key and
                // type.
                ARouter.getInstance().build("/room/LiveRoomActivity")
                        .withString("roomId", String.valueOf(item.getRoom_id()))
                        .navigation();
            }
        });
    }
}
