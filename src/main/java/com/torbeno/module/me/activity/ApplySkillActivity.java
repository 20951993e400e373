/*
 * Shows a fixed explanation text and an agreement checkbox. The apply button goes on only when the
 * box is checked; otherwise a toast asks the user to agree first. On agreement it stores the flag
 * through SpUtils and routes to /moduleMe/SkillSelect. No presenter is bound and no request is
 * made.
 */
package com.torbeno.module.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.module.me.R;

/**
 * 申请技能: what being a provider (大神) means, and the skill protocol to agree to. Agreeing is
 * remembered (SpUtils.setAgreeSkillProtocol), so later adds go straight to choosing a skill, and
 * opens the skill choice.
 */
@Route(path = "/moduleMe/ApplySkillActivity")
public class ApplySkillActivity extends BaseMvpActivity<IPresenter> {

    private CheckBox cbAgree;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_apply_skill;
    }

    @Override
    protected IPresenter bindPresenter() {
        // Null means this screen has no presenter; the base class gets nothing to attach.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("申请技能");
        ((TextView) findViewById(R.id.tv_content)).setText("成为大神后，你可以发布自己的技能，接受老板下单并获得收益。\n"
                + "1. 请如实填写技能资料，上传真实的技能截图和语音介绍；\n"
                + "2. 资料提交后需经过平台审核，审核通过后技能才会展示；\n"
                + "3. 接单后请按约定提供服务，违规将被暂停接单资格。");
        // Kept in a field because the apply listener reads its checked state at click time, not at
        // setup.
        cbAgree = findViewById(R.id.cb_agree);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbAgree.isChecked()) {
                    ToastUtils.show("请先阅读并同意《技能服务协议》");
                    return;
                }
                // Saved before navigating, so the agreement is recorded even if the skill choice
                // is then abandoned.
                SpUtils.setAgreeSkillProtocol(true);
                ARouter.getInstance().build("/moduleMe/SkillSelect").navigation();
                // Finishing takes this page off the back stack, so backing out of the skill choice
                // does not return to the protocol page.
                finish();
            }
        });
    }
}
