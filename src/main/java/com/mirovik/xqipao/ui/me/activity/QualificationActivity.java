/*
 * Hosts the skill application form and moves on to the audit page once the form reports it was
 * sent. initView registers with EventBus, resolves the skill id and the optional earlier
 * application, and adds ApplyStep1Fragment only when the container is empty. stepChanged runs on
 * the main thread, opens the audit page for the same skill and closes this one. onDestroy
 * unregisters what initView registered.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.SkillApplyModel;
import com.mirovik.xqipao.data.even.ApplyStepChangeEvent;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.fragment.ApplyStep1Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Apply for a skill (/me/QualificationApplyActivity, extras "skill" and, to edit a refused
 * application, "applyModel" as ARouter's JSON): hosts the form; once it is sent, the audit page opens.
 */
public class QualificationActivity extends BaseActivity<IPresenter> {

    private int skill;

    public QualificationActivity() {
        super(R.layout.activity_qualification);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter is bound; this page only hosts the fragment and listens for its event.
        return null;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("技能认证");
        skill = getIntent().getIntExtra("skill", 0);
        String json = getIntent().getStringExtra("applyModel");
        // A missing or empty extra means a fresh application; otherwise the JSON string is parsed
        // back into a SkillApplyModel.
        SkillApplyModel applyModel = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, SkillApplyModel.class);
        // The explicit skill extra wins; the model's skill id is used only when the extra is
        // absent or 0.
        if (null != applyModel && skill == 0) {
            skill = applyModel.getSkillId();
        }
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second form.
        if (null == getSupportFragmentManager().findFragmentById(R.id.fl_content)) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ApplyStep1Fragment.newInstance(skill, applyModel)).commit();
        }
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stepChanged(ApplyStepChangeEvent event) {
        // Any ApplyStepChangeEvent triggers the navigation; its contents are not read.
        ARouter.getInstance().build("/me/QualificationAuditActivity").withInt("skill", skill).navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from being delivered to a page being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
