/*
 * Fills a row of index_item_user_skill_tag for each tag of a skill, writing its title into
 * tv_title and its content into tv_content.
 */
package com.torbeno.module.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.LisenceData;
import com.torbeno.module.index.R;

/**
 * One tag of a skill: its title and content.
 */
public class UserSkillTageAdapter extends BaseQuickAdapter<LisenceData.TagsBean, BaseViewHolder> {

    public UserSkillTageAdapter() {
        super(R.layout.index_item_user_skill_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, LisenceData.TagsBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous tag's text.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
