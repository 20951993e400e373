/*
 * Flat, non-tree version of the record row: each RedCoinRecordModel is bound into
 * item_red_record_total with the same four values that TotalItem shows.
 */
package com.renvalor.game.fudai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RedCoinRecordModel;

public class TotalRecordAdapter extends BaseQuickAdapter<RedCoinRecordModel, BaseViewHolder> {


    public TotalRecordAdapter() {
        // No list is passed, so the adapter holds no rows until data is supplied through the base
        // adapter's setters.
        super(R.layout.item_red_record_total, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedCoinRecordModel item) {
        LogUtils.d("info","hjw_opop=============");
        helper.setText(R.id.tv_get_red, "拆出红包： "+item.getGetRed());
        helper.setText(R.id.tv_create_time, SpUtils.getDateToString(Long.valueOf(item.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_send_red, "发出红包： "+item.getSendRed());
        // The count is the size of the round bean list; a null list would throw here.
        helper.setText(R.id.tv_room_id, "参与次数:  "+item.getRecordRoundBeans().size());
    }
}
