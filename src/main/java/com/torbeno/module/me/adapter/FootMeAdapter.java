/*
 * Fills one me_item_chatroom_foot row per MyFootResp room: cover image, optional label icon, a
 * fixed hot icon, name, "ID: " plus room code, popularity and a lock overlay. BaseQuickAdapter
 * calls convert for each bound row, so the label, lock and background views are set in both
 * directions to override state left in a reused holder.
 */
package com.torbeno.module.me.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;
import com.torbeno.module.me.bean.MyFootResp;

public class FootMeAdapter extends BaseQuickAdapter<MyFootResp, BaseViewHolder> {
    public FootMeAdapter() {
        super(R.layout.me_item_chatroom_foot);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootResp item) {
        ImageUtils.loadHeadCC(item.getRoomPicture(), helper.getView(R.id.riv_user_head));
        // A null or empty label URL hides the icon with GONE and skips the image load.
        if (TextUtils.isEmpty(item.getLabel_icon())) {
            helper.setGone(R.id.iv_room_labe, false);
        } else {
            helper.setGone(R.id.iv_room_labe, true);
            ImageUtils.loadImageView(item.getLabel_icon(), helper.getView(R.id.iv_room_labe));
        }
        ImageUtils.loadGift(helper.getView(R.id.iv_hot), R.drawable.fs);
        helper.setText(R.id.tv_room_name, item.getRoom_name());
        helper.setText(R.id.tv_room_id, "ID: " + item.getRoom_code());
        helper.setText(R.id.tv_popularity, item.getPopularity());
        // The lock overlay shows only when locked equals 1; otherwise setVisible makes it
        // INVISIBLE, so it keeps its space.
        helper.setVisible(R.id.rl_lock, item.getLocked() == 1);
        // Alternating rows: odd positions show room_item_bg and even ones hide it, e.g. position 3
        // shows it and position 4 does not.
        if (helper.getAdapterPosition() % 2 == 1) {
            helper.getView(R.id.room_item_bg).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.room_item_bg).setVisibility(View.GONE);
        }
    }
}
