/*
 * Renders one user cell of the nested grid inside an OtherRecommendAdapter section: avatar, price
 * with a spaced trailing slash, unit, nickname and signature. A tap opens UserSkillDialogFragment
 * for the cell's user id through the front activity's support fragment manager.
 */
package com.torbeno.module.index.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.OtherRecommendResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.module.index.R;
import com.torbeno.module.index.fragment.UserSkillDialogFragment;

public class OtherRecommendChildAdapter extends BaseQuickAdapter<OtherRecommendResp.OtherList.Bean, BaseViewHolder> {

    public OtherRecommendChildAdapter() {
        super(R.layout.index_rv_item_other_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OtherRecommendResp.OtherList.Bean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(),helper.getView(R.id.riv_other));
        // A space comes before the slash here, so a price of 30 reads "30 /".
        helper.setText(R.id.tv_price_other,item.getPrice()+" /");
        helper.setText(R.id.tv_unit_other,item.getUnit());
        // The nickname goes through TextLengthUtil with a limit of 6.
        TextLengthUtil.setText(item.getNickname(),6,helper.getView(R.id.tv_name_other));
        helper.setText(R.id.tv_introduce_other,item.getSignature());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a FragmentActivity offers getSupportFragmentManager; with any other front
                // activity, or none, the tap is a no-op.
                if(ActivityUtils.getTopActivity() instanceof FragmentActivity){
                    UserSkillDialogFragment.show(String.valueOf(item.getUser_id()), ((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                }

            }
        });

    }
}
