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
 * The hot rooms section of the recommend page: cover, room name, owner and popularity. A tap
 * enters the room.
 */
public class HotRecommendAdapter extends BaseQuickAdapter<MoreRoomResp, BaseViewHolder> {

    public HotRecommendAdapter() {
        super(R.layout.index_rv_item_room_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreRoomResp item) {
        ImageUtils.loadHeadCC(item.getCover(), helper.getView(R.id.riv_hot));
        TextLengthUtil.setText(item.getRoom_name(), 6, helper.getView(R.id.tv_room_name_hot));
        helper.setText(R.id.tv_name_hot, item.getNickname());
        helper.setText(R.id.tv_popularity_hot, String.valueOf(item.getPopularity()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/room/LiveRoomActivity")
                        .withString("roomId", String.valueOf(item.getRoom_id()))
                        .navigation();
            }
        });
    }
}
