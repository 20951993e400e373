/*
 * Binds each MoreUserResp to one index_item_more_user row showing avatar, license name, price,
 * unit, nickname and signature. Tapping a row opens the user details screen through ARouter,
 * passing the item's user id as a string extra named userId.
 */
package com.torbeno.module.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.MoreUserResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.TextLengthUtil;
import com.torbeno.module.index.R;

public class MoreUserListAdapter extends BaseQuickAdapter<MoreUserResp,BaseViewHolder> {
    public MoreUserListAdapter() {
        super(R.layout.index_item_more_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreUserResp item) {
        ImageUtils.loadHeadCC(item.getHead_picture(),helper.getView(R.id.riv_user));
        helper.setText(R.id.tv_skill_name_user,item.getLisence_name());
        // The price goes through String.valueOf and the unit gets a leading slash, so price 30
        // with unit u reads as "30" and "/u" side by side.
        helper.setText(R.id.tv_price_user,String.valueOf(item.getPrice()));
        helper.setText(R.id.tv_unit_user,"/"+ item.getUnit());
        // The nickname is written through TextLengthUtil with a limit of 6 instead of a plain
        // setText.
        TextLengthUtil.setText(item.getNickname(),6, helper.getView(R.id.tv_name_user));
        helper.setText(R.id.tv_introduce_user,item.getSignature());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/moduleMe/UserDetailsActivity")
                        .withString("userId", String.valueOf(item.getUser_id()))
                        .navigation();
            }
        });

    }
}
