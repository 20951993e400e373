/*
 * Shows records, each with a description, a formatted creation time and a signed amount. Genre 1
 * is shown as a gain and genre 2 as a loss.
 */
package com.torbeno.libcommon.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.LootRecordModel;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

public class LootRecordListAdapter extends BaseQuickAdapter<LootRecordModel, BaseViewHolder> {

    public LootRecordListAdapter() {
        super(R.layout.loot_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LootRecordModel item) {
        helper.setText(R.id.tv_record_name, item.getExplain());
        // The time is only parsed and formatted when SpUtils.isInputCorrect returns false.
        // Otherwise the time view keeps its previous text. Long.valueOf throws if create_time is
        // not a whole number.
        if (!SpUtils.isInputCorrect(item.getCreate_time())){
            helper.setText(R.id.tv_record_time, SpUtils.formatData("yyyy-MM-dd HH:mm",Long.valueOf(item.getCreate_time())));
            LogUtils.d("info","dev_sk1==========="+SpUtils.formatData("yyyy-MM-dd HH:mm",Long.valueOf(item.getCreate_time())));
        }

        TextView mTextView = helper.getView(R.id.tv_record);
        // Genre 1 adds "+" in grey, and genre 2 adds "-" in red, so number 10 with genre 2 shows
        // "-10". Other genres leave the recycled text.
        if (item.getGenre()==1) {
            mTextView.setText("+"+item.getNumber());
            mTextView.setTextColor(Color.parseColor("#9B9EAF"));
        } else if (item.getGenre()==2) {
            mTextView.setText("-" + item.getNumber());
            mTextView.setTextColor(Color.parseColor("#FFFF7878"));
        }

    }
}
