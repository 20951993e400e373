/*
 * Binds one hot-section card: the user's head picture, skill name, price, unit, nickname and
 * signature. A tap on the card shows the user's skill dialog fragment on whichever activity is
 * currently on top.
 */
package com.torbeno.module.index.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.OfficialRecommendResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.module.index.R;
import com.torbeno.module.index.fragment.UserSkillDialogFragment;

/**
 * The hot section of the recommend page, bound like NewRecommendAdapter: a tap opens the user's
 * skill card.
 */
public class HotRecommendAdapter extends BaseQuickAdapter<OfficialRecommendResp.Bean, BaseViewHolder> {

    public HotRecommendAdapter() {
        super(R.layout.index_rv_item_room_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfficialRecommendResp.Bean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv_hot));
        // The skill name goes through TextLengthUtil with 6 as its length argument, not through
        // setText.
        TextLengthUtil.setText(item.getLisence_name(), 6, helper.getView(R.id.tv_skill_name_hot));
        // The price carries the trailing slash itself because the unit sits in its own view on the
        // next line.
        helper.setText(R.id.tv_price_hot, item.getPrice() + "/");
        helper.setText(R.id.tv_unit_hot, item.getUnit());
        helper.setText(R.id.tv_name_hot, item.getNickname());
        helper.setText(R.id.tv_introduce_hot, item.getSignature());
        // A new listener is set on each bind, replacing the one from the item this recycled view
        // showed before, so a tap always refers to the current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs a support FragmentManager, so a tap does nothing when the top
                // activity is not a FragmentActivity.
                if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
                    // The user id is passed through String.valueOf so the dialog always receives
                    // it as a string.
                    UserSkillDialogFragment.show(String.valueOf(item.getUser_id()), ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }
            }
        });
    }
}
