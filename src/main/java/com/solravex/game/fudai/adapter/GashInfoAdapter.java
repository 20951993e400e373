package com.solravex.game.fudai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.bean.GashPayResp;

/**
 * The preset purchase counts; one of them is selected (setIndex) and shown as chosen.
 */
public class GashInfoAdapter extends BaseQuickAdapter<GashPayResp, BaseViewHolder> {

    private int index = -1;

    public GashInfoAdapter() {
        super(R.layout.gash_item_info);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * The selected preset, or null when none is selected.
     */
    public GashPayResp getSelect() {
        if (index < 0 || index >= getData().size()) {
            return null;
        }
        return getData().get(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, GashPayResp item) {
        helper.setText(R.id.tv_number, item.getNumber());
        helper.getView(R.id.tv_number).setSelected(helper.getAdapterPosition() == index);
    }
}
