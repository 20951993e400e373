/*
 * Binds one result entry per grid cell: avatar, nickname, count, and a marker icon. The icon shows
 * when the field chosen by getMaxOrMin holds "02". RedTitleAdapter creates one of these per round
 * and fills it with setNewData.
 */
package com.renvalor.game.fudai.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.event.ResultModel;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.renvalor.game.fudai.R;

/**
 * 内容
 */
public class RedContentAdapter extends BaseQuickAdapter<ResultModel, BaseViewHolder> {

    public RedContentAdapter() {
        // A null data list starts it empty until setNewData supplies the round's entries.
        super(R.layout.item_red_result_content, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultModel item) {
        ImageUtils.loadHeadCC(item.getPicture(), (ImageView) helper.getView(R.id.riv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());

        helper.setText(R.id.tv_coin, item.getRedCount());


        LogUtils.d("info","hjw_uiop===========" + item.getMaxItem());

        // Only "02" shows the icon. Other getMaxOrMin values hide the icon. INVISIBLE
        // keeps its space in the row.
        if(item.getMaxOrMin() == 1){
            // equals is called on the tested field, so getMaxItem must be non-null for select 1
            // and getMinItem for select 2.
            if(item.getMaxItem().equals("02")){//02代表最大
                helper.getView(R.id.iv_max_min).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);

            }
        }else if(item.getMaxOrMin() == 2){
            if(item.getMinItem().equals("02")){
                helper.getView(R.id.iv_max_min).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);
            }
        }else{
            // Every branch sets the visibility, so a recycled cell never keeps the previous
            // entry's icon.
            helper.getView(R.id.iv_max_min).setVisibility(View.INVISIBLE);
        }
    }


}
