/*
 * Binds each skill row: an icon loaded from its URL, the name, and a price label built from price
 * and unit. For example, price 30 and unit u read "30币/u". The order button is only registered as
 * a child click; the host's item-child click listener decides what it does.
 */
package com.torbeno.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

/**
 * A user's skills on the homepage, each with its price and an order button (btn_action).
 */
public class UserSkillAdapter extends BaseQuickAdapter<UserSkillItem, BaseViewHolder> {

    public UserSkillAdapter() {
        super(R.layout.me_item_user_skill);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSkillItem item) {
        ImageUtils.loadImageView(item.getIcon(), helper.getView(R.id.iv_skill_icon));
        helper.setText(R.id.tv_skill_name, item.getLisence_name());
        helper.setText(R.id.tv_price, item.getPrice() + "币/" + item.getUnit());
        helper.addOnClickListener(R.id.btn_action);
    }
}
