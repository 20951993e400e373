/*
 * Shows records with a name, a time and a used score. The type string picks the score colour.
 */
package com.torbeno.libcommon.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.IntegralRecordBean;

public class RecordListAdapter extends BaseQuickAdapter<IntegralRecordBean, BaseViewHolder> {

    public RecordListAdapter() {
        super(R.layout.integral_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRecordBean item) {
        helper.setText(R.id.tv_record_name, item.getName());
        helper.setText(R.id.tv_record_time, item.getAdd_time());
        TextView mTextView = helper.getView(R.id.tv_record);
        // Types "1" and "2" both show used_score as given, in grey and in red. Any other type
        // leaves a recycled row's old text and colour.
        if (item.getType().equals("1")) {
            mTextView.setText(item.getUsed_score());
            mTextView.setTextColor(Color.parseColor("#9B9EAF"));
        } else if (item.getType().equals("2")) {
            mTextView.setText(item.getUsed_score());
            mTextView.setTextColor(Color.parseColor("#FFFF7878"));
        }

    }
}
