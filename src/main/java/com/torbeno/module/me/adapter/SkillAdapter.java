/*
 * Shows skill categories. Each row loads the category icon and fills its own nested three-column
 * grid with that category's skills, shown through SkillListAdapter.
 */
package com.torbeno.module.me.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

/**
 * <p>描述：技能适配器（大类）</p>
 */
public class SkillAdapter extends BaseQuickAdapter<SkillListResp.SkillItem, BaseViewHolder> {
    public SkillAdapter() {
        super(R.layout.me_rv_item_large_skill);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillListResp.SkillItem item) {
        ImageUtils.loadImageView(item.getIcon(), (ImageView) helper.getView(R.id.iv_skill_title));
        // A new inner adapter and layout manager are created on every bind. The no-argument
        // constructor leaves isPause false, so each inner skill stays clickable.
        SkillListAdapter adapter = new SkillListAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        RecyclerView rv_skill = helper.getView(R.id.rv_skill_list);
        rv_skill.setLayoutManager(gridLayoutManager);
        rv_skill.setAdapter(adapter);
        // The grid shows the category's getLisences() list.
        adapter.setNewData(item.getLisences());
    }
}
