/*
 * Shows how far the user's real-name check has got. Every onResume asks the presenter for the
 * result, and NameAuthResultSuccess maps the returned status to a step in StepView, a status text,
 * an optional refusal reason, and the label and visibility of one action button. That button opens
 * AuthenticationActivity with jumpType "01" and closes this page.
 */
package com.torbeno.module.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.module.me.R;
import com.torbeno.module.me.contacts.AuthenticationStepContacts;
import com.torbeno.module.me.presenter.AuthenticationStepPresenter;
import com.torbeno.module.me.widget.StepView;

/**
 * Progress of the real-name check in three steps (fill in, under review, result) from
 * /api/auth/result. app_status, numbered as MyInvitePresenter reads it: 0 under review, 1 passed,
 * 2 refused, 3 not applied. Not applied or refused offers the form.
 */
@Route(path = "/moduleMe/AuthenticationStepActivity")
public class AuthenticationStepActivity extends BaseMvpActivity<AuthenticationStepPresenter> implements AuthenticationStepContacts.View {

    private StepView stepView;
    private TextView tvStatus;
    private TextView tvReason;
    private TextView tvGo;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_authentication_step;
    }

    @Override
    protected AuthenticationStepPresenter bindPresenter() {
        return new AuthenticationStepPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("认证进度");
        stepView = findViewById(R.id.step_view);
        tvStatus = findViewById(R.id.tv_status);
        tvReason = findViewById(R.id.tv_reason);
        tvGo = findViewById(R.id.tv_go);
        // Hidden until a result arrives, so the button can't be tapped before the status is known.
        tvGo.setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "01" is the value AuthenticationActivity passes on to its manual form. Finishing
                // keeps this page from staying under the form.
                ARouter.getInstance().build("/moduleMe/AuthenticationActivity").withString("jumpType", "01").navigation();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not once in initView, so the status is reloaded whenever the
        // page comes back to the foreground.
        MvpPre.getNameAuthResult(0);
    }

    @Override
    public void NameAuthResultSuccess(NameAuthResult data) {
        // A null reply is treated as status 3 and falls to the last branch. Any value other than
        // 0, 1 or 2 lands there too; for example, 5 shows step 1 with 去认证.
        int status = data == null ? 3 : data.getApp_status();
        // Cleared first because only the refused branch sets a reason; without this, a reason from
        // an earlier load would stay after the status changes.
        tvReason.setText("");
        if (status == 0) {
            stepView.updateStep(2);
            tvStatus.setText("审核中");
            tvGo.setVisibility(View.GONE);
        } else if (status == 1) {
            stepView.updateStep(3);
            tvStatus.setText("认证成功");
            tvGo.setVisibility(View.GONE);
        } else if (status == 2) {
            stepView.updateStep(3);
            tvStatus.setText("认证失败");
            // Only reached for status 2, where data cannot be null, because a null reply became
            // status 3.
            if (!TextUtils.isEmpty(data.getReason())) {
                tvReason.setText(data.getReason());
            }
            // The same button serves both a retry and a first attempt; only its label differs
            // between the refused and not-applied states.
            tvGo.setText("重新认证");
            tvGo.setVisibility(View.VISIBLE);
        } else {
            stepView.updateStep(1);
            tvStatus.setText("未认证");
            tvGo.setText("去认证");
            tvGo.setVisibility(View.VISIBLE);
        }
    }
}
