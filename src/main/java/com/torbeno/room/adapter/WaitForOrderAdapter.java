package com.torbeno.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.room.R;
import com.torbeno.room.bean.ApplyWheatUsersResp;

/**
 * A mic-queue list. Managers (role 2 or below, as AuditionAndOrderFragment acts) get the remove and bring-up buttons on each row.
 */
public class WaitForOrderAdapter extends BaseQuickAdapter<ApplyWheatUsersResp.ListData, BaseViewHolder> {

    private final int role;

    public WaitForOrderAdapter(int role) {
        super(R.layout.room_item_wait_for_order);
        this.role = role;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyWheatUsersResp.ListData item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_avatar));
        helper.setGone(R.id.tv_remove, role <= 2);
        helper.setGone(R.id.tv_up, role <= 2);
        helper.addOnClickListener(R.id.tv_remove, R.id.tv_up);
    }

    /**
     * The ids of every queued application, comma separated (for clearing the whole queue).
     */
    public String idToString() {
        StringBuilder sb = new StringBuilder();
        for (ApplyWheatUsersResp.ListData data : getData()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(data.getId());
        }
        return sb.toString();
    }
}
