package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.index.R;

/**
 * One skill of the anchor card: icon, name, price/unit and orders taken; btn_action places an
 * order and image is clickable too.
 */
public class UserSkillAdapter extends BaseQuickAdapter<UserSkillItem, BaseViewHolder> {

    public UserSkillAdapter() {
        super(R.layout.index_item_user_skill);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSkillItem item) {
        ImageUtils.loadImageView(item.getIcon(), helper.getView(R.id.image));
        helper.setText(R.id.tv_skill_name, item.getLisence_name());
        helper.setText(R.id.tv_price, item.getPrice() + "/" + item.getUnit());
        helper.setText(R.id.tv_order_num, String.format("已接%s单", item.getTotal_num()));
        helper.addOnClickListener(R.id.btn_action);
        helper.addOnClickListener(R.id.image);
    }
}
