/*
 * Binds one order message row: the other user's avatar and nickname, the skill name, the price
 * line, the message text and the time text as given.
 */
package com.torbeno.module_news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module_news.R;

/**
 * One order message: the other user, the skill and price, the message text and its time.
 */
public class OrderNewsAdapter extends BaseQuickAdapter<OrderNews.Bean, BaseViewHolder> {

    public OrderNewsAdapter() {
        super(R.layout.news_item_order_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNews.Bean item) {
        ImageUtils.loadHeadCC(item.getAvatar(), helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_skill_name, item.getLisence_name());
        // Price per unit times quantity, e.g. price 30, unit "hour" and order_num 2 give "30/hour
        // x2".
        helper.setText(R.id.tv_price, item.getPrice() + "/" + item.getUnit() + " x" + item.getOrder_num());
        helper.setText(R.id.tv_content, item.getMessage());
        helper.setText(R.id.tv_time, item.getAdd_time());
    }
}
