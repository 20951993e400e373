/*
 * Binds NewRecommendResp.Bean items to index_rv_item_room_new rows showing avatar, skill name,
 * price, unit, nickname and signature. A tap shows UserSkillDialogFragment for the item's user id,
 * hosted by the activity currently in front through that activity's support fragment manager.
 */
package com.torbeno.module.index.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.NewRecommendResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.module.index.R;
import com.torbeno.module.index.fragment.UserSkillDialogFragment;

public class NewRecommendAdapter extends BaseQuickAdapter<NewRecommendResp.Bean, BaseViewHolder> {

    public NewRecommendAdapter() {
        super(R.layout.index_rv_item_room_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewRecommendResp.Bean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(),helper.getView(R.id.riv_new));
        TextLengthUtil.setText(item.getLisence_name(),6,helper.getView(R.id.tv_skill_name_new));
        // Here the slash trails the price, so 30 gives "30/", and the unit view holds the bare
        // unit, the reverse of the split in MoreUserListAdapter.
        helper.setText(R.id.tv_price_new,item.getPrice()+"/");
        helper.setText(R.id.tv_unit_new,item.getUnit());
        helper.setText(R.id.tv_name_new,item.getNickname());
        helper.setText(R.id.tv_introduce_new,item.getSignature());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSupportFragmentManager exists only on FragmentActivity; if the front activity
                // is another type, or there is none (instanceof is false for null), the tap does
                // nothing.
                if(ActivityUtils.getTopActivity() instanceof FragmentActivity){
                    UserSkillDialogFragment.show(String.valueOf(item.getUser_id()), ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }
            }
        });
    }
}
