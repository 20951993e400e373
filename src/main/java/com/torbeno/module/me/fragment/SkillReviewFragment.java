/*
 * Shows the skill review screen from me_fragment_skill_review and offers one action, going back to
 * home; its data and view setup hooks do nothing.
 */
package com.torbeno.module.me.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseFragment;
import com.torbeno.libcommon.event.BackHomeEvent;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

import org.greenrobot.eventbus.EventBus;

public class SkillReviewFragment extends BaseFragment
{
    public static SkillReviewFragment newInstance()
    {
        SkillReviewFragment fragment = new SkillReviewFragment();
        return fragment;
    }
    
    @OnClick(R2.id.tv_back_home)
    public void onViewClicked()
    {
        // Posted before navigating, so subscribers on the default bus hear of the return home as
        // well as the route being opened.
        EventBus.getDefault()
            .post(new BackHomeEvent());
        // FLAG_ACTIVITY_SINGLE_TOP stops Android from stacking a second copy of the home activity
        // when it is already on top of the task.
        ARouter.getInstance()
            .build("/home/HomeActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation();
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.me_fragment_skill_review;
    }
    
    @Override
    protected void initData()
    {
    
    }
    
    @Override
    protected void initView()
    {
    
    }
}
