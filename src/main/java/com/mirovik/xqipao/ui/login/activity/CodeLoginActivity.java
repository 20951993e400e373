/*
 * Starts phone-code sign-in. The login button checks the number and the agreement box, then asks
 * LoginPresenter to send a code. The presenter's sendCodeSuccess callback opens InputCodeActivity
 * with that number. Other taps go to the presenter for the agreement pages and QQ or WeChat
 * authorisation, or route to /me/LoginActivity with the typed number. The screen stays behind the
 * code screen until LoginFinishEvent arrives; it registers for that event in initView and
 * unregisters in onDestroy.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.even.LoginFinishEvent;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.login.contacter.LoginContacter;
import com.mirovik.xqipao.ui.login.presenter.LoginPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 验证码登录: the phone number and the agreement box, then the code is sent and InputCodeActivity
 * takes it; QQ and WeChat sign in through UMeng.
 */
public class CodeLoginActivity extends BaseActivity<LoginPresenter> implements LoginContacter.View {

    @BindView(R.id.ed_phone)
    EditText mEdPhone;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.rel_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.rel_login)
    RelativeLayout rel_login;
    @BindView(R.id.cb_checkbox)
    CheckBox cb_checkbox;

    public CodeLoginActivity() {
        super(R.layout.activity_code_login);
    }

    @Override
    protected LoginPresenter bindPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // A number passed in the "mobile" extra prefills the field; without it the field stays
        // empty.
        String mobile = getIntent().getStringExtra("mobile");
        if (null != mobile) {
            mEdPhone.setText(mobile);
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rel_login, R.id.tv_code_text, R.id.tv_yhxy, R.id.tv_ysxy, R.id.tv_etxy, R.id.iv_qq, R.id.iv_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_login:
                String phone = mEdPhone.getText().toString().trim();
                // Only the length is checked, so any 11 characters after trimming pass. The
                // agreement box is checked only once the number passes.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                } else if (!cb_checkbox.isChecked()) {
                    ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
                } else {
                    // Nothing opens here; the next screen waits for the presenter to call
                    // sendCodeSuccess.
                    MvpPre.sendCode(phone, 1);
                }
                break;
            case R.id.tv_code_text:
                ARouter.getInstance().build("/me/LoginActivity")
                        .withString("mobile", mEdPhone.getText().toString().trim()).navigation();
                break;
            case R.id.tv_yhxy:
                MvpPre.yhxy();
                break;
            case R.id.tv_ysxy:
            // Both agreement links call the same presenter method, ysxl.
            case R.id.tv_etxy:
                MvpPre.ysxl();
                break;
            case R.id.iv_qq:
                MvpPre.authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_weixin:
                MvpPre.authorization(SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String phone) {
        // The number passed on is the one the presenter reports, not the field's current text.
        startActivity(new Intent(this, InputCodeActivity.class).putExtra("mobile", phone));
    }

    @Override
    public void appUpdate(AppUpdateModel appUpdateModel, boolean isFirst) {
    }

    @Override
    public void upDateFail(boolean isFirst) {
    }

    /** Login went through: the login screens close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(LoginFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
