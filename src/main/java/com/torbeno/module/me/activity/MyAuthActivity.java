package com.torbeno.module.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.module.me.R;
import com.torbeno.module.me.contacts.AuthenticationStepContacts;
import com.torbeno.module.me.presenter.AuthenticationStepPresenter;

/**
 * 我的认证: the auth hub. Rows for 实名认证 (real name), 真人认证 (live person) and 资质认证
 * (skills) with their states from /api/auth/result, numbered as MyInvitePresenter reads them:
 * 0 under review, 1 passed, 2 refused, 3 not applied. Real name opens the form when not applied,
 * else the result page (refused offers the form again from there); live
 * person opens the face check once the real name has passed; skills open the qualification
 * settings. The extra jumpType is passed on to the real-name form.
 */
@Route(path = "/moduleMe/MyAuthActivity")
public class MyAuthActivity extends BaseMvpActivity<AuthenticationStepPresenter> implements AuthenticationStepContacts.View, View.OnClickListener {

    private TextView tvNameStatus;
    private TextView tvFaceStatus;
    private NameAuthResult result;
    private String jumpType;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_auth;
    }

    @Override
    protected AuthenticationStepPresenter bindPresenter() {
        return new AuthenticationStepPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        jumpType = getIntent().getStringExtra("jumpType");
        ((TextView) findViewById(R.id.tv_title)).setText("我的认证");
        tvNameStatus = findViewById(R.id.tv_name_status);
        tvFaceStatus = findViewById(R.id.tv_face_status);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_name_auth).setOnClickListener(this);
        findViewById(R.id.rl_face_auth).setOnClickListener(this);
        findViewById(R.id.rl_skill_auth).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MvpPre.getNameAuthResult(0);
    }

    static String statusText(int status) {
        switch (status) {
            case 0:
                return "审核中";
            case 1:
                return "已认证";
            case 2:
                return "认证失败";
            default:
                return "未认证";
        }
    }

    @Override
    public void NameAuthResultSuccess(NameAuthResult data) {
        result = data;
        tvNameStatus.setText(statusText(data == null ? 3 : data.getApp_status()));
        tvFaceStatus.setText(statusText(data == null ? 3 : data.getLiveperson_status()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int nameStatus = result == null ? 3 : result.getApp_status();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_name_auth) {
            if (nameStatus == 3) {
                ARouter.getInstance().build("/moduleMe/AuthenticationActivity")
                        .withString("jumpType", jumpType == null ? "01" : jumpType).navigation();
            } else {
                // ResultActivity: 1 submitted, 2 passed, 3 failed (with the reason).
                Intent intent = new Intent(this, ResultActivity.class);
                intent.putExtra("examineType", 1);
                intent.putExtra("returnResult", nameStatus == 1 ? 2 : nameStatus == 2 ? 3 : 1);
                intent.putExtra("failStr", result == null ? "" : result.getReason());
                startActivity(intent);
            }
        } else if (id == R.id.rl_face_auth) {
            if (nameStatus != 1) {
                com.hjq.toast.ToastUtils.show("请先完成实名认证");
                return;
            }
            if (result.getLiveperson_status() != 1) {
                ARouter.getInstance().build("/me/FaceMainActivity").withString("jumpType", "01").navigation();
            }
        } else if (id == R.id.rl_skill_auth) {
            ARouter.getInstance().build("/moduleMe/QualSettingActivity").navigation();
        }
    }
}
