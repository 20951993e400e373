package com.torbeno.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.MemoBean;
import com.torbeno.module.me.R;

/**
 * Reason rows of the reason picker; one row at a time is checked.
 */
public class MemoAdapter extends BaseQuickAdapter<MemoBean, BaseViewHolder> {

    private int selectIndex = -1;

    public MemoAdapter() {
        super(R.layout.me_item_memo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemoBean item) {
        helper.setText(R.id.tv_memo, item.getName());
        helper.setChecked(R.id.cb_memo, helper.getAdapterPosition() == selectIndex);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    /**
     * The checked reason, or null while none is checked.
     */
    public MemoBean getSelectMemo() {
        if (selectIndex < 0 || selectIndex >= getData().size()) {
            return null;
        }
        return getItem(selectIndex);
    }
}
