/*
 * Shows single skills as an icon and a name, with a status badge: user_status 2 shows the "in
 * review" image, 3 shows the "failed" image, and any other value hides the badge. Unless built
 * with isPause true, tapping a skill posts the item as a sticky EventBus event for whichever
 * screen subscribes.
 */
package com.torbeno.module.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.module.me.R;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：技能适配器</p>
 */
public class SkillListAdapter extends BaseQuickAdapter<SkillListResp.SkillItem, BaseViewHolder> {

    /**
     * Defaults to false with the no-argument constructor. When true, no row in this adapter gets a
     * click listener.
     */
    private boolean isPause;

    public SkillListAdapter() {
        super(R.layout.me_rv_item_skill);
    }

    public SkillListAdapter(boolean isPause) {
        super(R.layout.me_rv_item_skill);
        this.isPause = isPause;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SkillListResp.SkillItem item) {
        ImageUtils.loadImageView(item.getIcon(), (ImageView) helper.getView(R.id.iv_skill));
        // The badge is made visible again on each bind because a recycled row may have been hidden
        // by the default case.
        helper.setVisible(R.id.iv_status, true);
        helper.setText(R.id.tv_name, item.getLisence_name());
        //2审核中,3审核失败,其他不显示状态图标
        switch (item.getUser_status()) {
            case 2:
                helper.setImageResource(R.id.iv_status, R.mipmap.me_ic_apply_ing);
                break;
            case 3:
                helper.setImageResource(R.id.iv_status, R.mipmap.me_ic_apply_fail);
                break;
            default:
                helper.setVisible(R.id.iv_status, false);
                break;
        }

        if (!isPause) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // postSticky keeps the latest item in EventBus, so a subscriber that registers
                    // afterwards, such as a newly opened page, still receives it.
                    EventBus.getDefault().postSticky(item);
                }
            });
        }

    }
}
