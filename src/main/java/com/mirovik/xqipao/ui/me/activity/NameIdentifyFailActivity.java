/*
 * Shows why a skill application was refused and lets the user apply again. initView keeps the
 * intent's skill id, initData asks the presenter for that skill's application, and applyInfo fills
 * the description from the returned remark. The same skill id is passed both to the lookup and to
 * the reapply route.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.SkillApplyModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.NameIdentifyFailContacts;
import com.mirovik.xqipao.ui.me.presenter.NameIdentifyFailPresenter;

import butterknife.BindView;

/**
 * A refused skill application (/me/ApplyFailActivity, extra "skill" = the skill id): shows the
 * refusal reason of getApplyBySkillId; the action applies again.
 */
public class NameIdentifyFailActivity extends BaseActivity<NameIdentifyFailPresenter> implements NameIdentifyFailContacts.View {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_action)
    TextView mTvAction;

    private int skill;

    public NameIdentifyFailActivity() {
        super(R.layout.activity_name_identify_fail);
    }

    @Override
    protected NameIdentifyFailPresenter bindPresenter() {
        return new NameIdentifyFailPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing; that 0 is sent to getApply and forwarded to the
        // reapply page unchanged.
        skill = getIntent().getIntExtra("skill", 0);
        mTvTitle.setText("审核未通过");
        mTvAction.setText("重新申请");
    }

    @Override
    protected void initData() {
        MvpPre.getApply(skill);
    }

    /**
     * Every click routed here closes the page; only the action button first opens the application
     * form for the same skill.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_action) {
            ARouter.getInstance().build("/me/QualificationApplyActivity").withInt("skill", skill).navigation();
        }
        finish();
    }

    @Override
    public void applyInfo(SkillApplyModel model) {
        // A null model and a null or empty remark both fall back to the fixed refusal text, so the
        // description is always filled once applyInfo runs.
        String reason = null == model ? null : model.getRemark();
        mTvDesc.setText(TextUtils.isEmpty(reason) ? "您的申请未通过审核" : reason);
    }
}
