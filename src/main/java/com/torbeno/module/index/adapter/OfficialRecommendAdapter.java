/*
 * Binds OfficialRecommendResp.Bean items to index_rv_item_room_official rows with avatar, skill
 * name, price followed by a slash, unit, nickname and signature. Tapping a row opens
 * UserSkillDialogFragment for that item's user id when the front activity is a FragmentActivity
 * and does nothing otherwise.
 */
package com.torbeno.module.index.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.OfficialRecommendResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.fragment.UserSkillDialogFragment;

public class OfficialRecommendAdapter extends BaseQuickAdapter<OfficialRecommendResp.Bean, BaseViewHolder> {
    public OfficialRecommendAdapter() {
        super(R.layout.index_rv_item_room_official);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfficialRecommendResp.Bean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(),helper.getView(R.id.riv_of));
        // Unlike the other skill rows, the skill name and nickname here use plain setText, with no
        // TextLengthUtil limit.
        helper.setText(R.id.tv_skill_name_of,item.getLisence_name());
        helper.setText(R.id.tv_price_of,item.getPrice()+"/");
        helper.setText(R.id.tv_unit_of,item.getUnit());
        helper.setText(R.id.tv_name_of,item.getNickname());
        helper.setText(R.id.tv_introduce_of,item.getSignature());
        // The listener captures the final item, so each bind replaces the holder's previous
        // listener and a tap always uses the item currently bound to it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActivityUtils.getTopActivity() instanceof FragmentActivity){
                    UserSkillDialogFragment.show(String.valueOf(item.getUser_id()), ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }
            }
        });
    }
}
