/*
 * Binds each sign-in reward to a row with its picture and a label that joins the name and the
 * quantity.
 */
package com.torbeno.libcommon.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.R;
import com.torbeno.libcommon.bean.IntegralSignRewardListBean;
import com.torbeno.libcommon.utils.ImageLoader;

public class IntegralSignInRewardAllAdapter extends BaseQuickAdapter<IntegralSignRewardListBean, BaseViewHolder> {
    public IntegralSignInRewardAllAdapter() {
        super(R.layout.integral_item_dialog_signin_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralSignRewardListBean item) {
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_gift_pic), item.getPicture());
        // The two values are joined with an asterisk, so name "Rose" with number 3 shows "Rose*3".
        helper.setText(R.id.tv_gift_name,String.format("%1$s*%2$s",item.getName(),item.getNumber()));
    }
}
