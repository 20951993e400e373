package com.torbeno.module_news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.GrabbingOrderResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module_news.R;

/**
 * One open demand (开黑订单): who posted it and when, the skill, gender and state, the price
 * range, and its room with the remark.
 */
public class GrabbingOrderAdapter extends BaseQuickAdapter<GrabbingOrderResp.DataBean, BaseViewHolder> {

    public GrabbingOrderAdapter() {
        super(R.layout.news_item_order_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabbingOrderResp.DataBean item) {
        ImageUtils.loadHeadCC(item.getHead_picture(), helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_skill_name, item.getLisence_name() + "  " + item.getGender_text() + "  " + item.getStatus_text());
        helper.setText(R.id.tv_price, item.getPrice_area());
        helper.setText(R.id.tv_content, item.getRoom_name() + "  " + item.getRemark());
        helper.setText(R.id.tv_time, item.getAdd_time_text());
    }
}
