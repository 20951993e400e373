package com.torbeno.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.event.MicPlaceListBean;
import com.torbeno.room.R;

/**
 * The mic-seat revenue log: one row per seat with its user and the value it took in.
 */
public class MicPlaceWaterAdapter extends BaseQuickAdapter<MicPlaceListBean, BaseViewHolder> {

    public MicPlaceWaterAdapter() {
        super(R.layout.room_item_mic_place_water);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicPlaceListBean item) {
        helper.setText(R.id.tv_pit, item.getPit_number());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_value, item.getTotal());
    }
}
