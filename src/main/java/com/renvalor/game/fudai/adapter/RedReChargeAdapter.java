/*
 * Binds one balance change row: remark, signed amount, formatted creation time, and the amount
 * after the change. BaseQuickAdapter calls convert once per visible row, starting from an empty
 * list.
 */
package com.renvalor.game.fudai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.R;
import com.renvalor.game.fudai.bean.RedReChargeResp;

public class RedReChargeAdapter extends BaseQuickAdapter<RedReChargeResp.ListBean,BaseViewHolder> {
    public RedReChargeAdapter() {
        super(R.layout.item_red_rechage,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedReChargeResp.ListBean item) {
        LogUtils.d("info","hjw_opop=============");

        helper.setText(R.id.tv_time,item.getRemark());

        // Action "1" prefixes "+" and "2" prefixes "-". Other actions show the amount without a sign
        // on this bind.
        if(item.getAction().equals("1")){
            helper.setText(R.id.tv_yj_count,"+"+item.getCount());
        }else if(item.getAction().equals("2")){
            helper.setText(R.id.tv_yj_count,"-"+item.getCount());
        }else{
            helper.setText(R.id.tv_yj_count,String.valueOf(item.getCount()));
        }

        // Long.valueOf accepts the value as a number or as numeric text. Text that is not a number
        // throws NumberFormatException.
        String stringToDate = SpUtils.getDateToString(Long.valueOf(item.getCreateTime()).longValue(), "yyyy-MM-dd HH:mm:ss");

        helper.setText(R.id.tv_count,stringToDate);

        // Puts a fixed label in front of getAfterCount.
        helper.setText(R.id.tv_coin,"可提现："+item.getAfterCount());
    }
}
