/*
 * Shows where a skill application stands, reusing NameIdentifyFailPresenter for the lookup.
 * initView sets the under-review text and hides the action. initData requests the application only
 * for a non-zero skill id, so with id 0 the page stays in that default state. applyInfo switches
 * on the status: 2 shows passed and links to the price settings, 3 shows the refusal reason and
 * reopens the prefilled form, and any other value returns to the under-review text.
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

/**
 * A skill application's audit state (extra "skill"; userApply/getUserApplyBySkill): under review,
 * passed (on to the price settings) or refused with the reason (apply again).
 */
public class QualificationAuditActivity extends BaseActivity<NameIdentifyFailPresenter> implements NameIdentifyFailContacts.View {

    private TextView tvState;
    private TextView tvDesc;
    private TextView tvAction;
    private int skill;

    public QualificationAuditActivity() {
        super(R.layout.activity_qualification_audit);
    }

    @Override
    protected NameIdentifyFailPresenter bindPresenter() {
        return new NameIdentifyFailPresenter(this, this);
    }

    @Override
    protected void initView() {
        skill = getIntent().getIntExtra("skill", 0);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("审核状态");
        tvState = findViewById(R.id.tv_state);
        tvDesc = findViewById(R.id.tv_desc);
        tvAction = findViewById(R.id.tv_action);
        tvState.setText("审核中");
        tvDesc.setText("您的申请已提交，我们会尽快审核");
        // The action stays hidden until a passed or refused status gives it a target.
        tvAction.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (skill != 0) {
            MvpPre.getApply(skill);
        }
    }

    @Override
    public void applyInfo(SkillApplyModel model) {
        // A null model keeps whatever is shown, which is the under-review text on first load.
        if (null == model) {
            return;
        }
        int status = model.getStatus();
        // Status 2 is the passed case here. For example, a model with status 2 shows its skill
        // name under the passed title.
        if (status == 2) {
            tvState.setText("审核通过");
            tvDesc.setText(model.getSkillName());
            tvAction.setText("设置价格");
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(v -> {
                ARouter.getInstance().build("/me/ApplySettingActivity").navigation();
                finish();
            });
        } else if (status == 3) {
            tvState.setText("审核未通过");
            // Falls back to fixed text when the remark is null or empty.
            tvDesc.setText(TextUtils.isEmpty(model.getRemark()) ? "您的申请未通过审核" : model.getRemark());
            tvAction.setText("重新申请");
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(v -> {
                // The whole model is passed with withObject, which ARouter serialises to JSON;
                // QualificationActivity parses it back from the applyModel extra.
                ARouter.getInstance().build("/me/QualificationApplyActivity").withInt("skill", skill)
                        .withObject("applyModel", model).navigation();
                finish();
            });
        } else {
            // Any status other than 2 or 3 is shown as still under review.
            tvState.setText("审核中");
            tvDesc.setText("您的申请已提交，我们会尽快审核");
            tvAction.setVisibility(View.GONE);
        }
    }
}
