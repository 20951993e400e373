/*
 * Password sign-in. The login button checks the number and password and passes them to
 * LoginPresenter, and the code-login link routes on with the typed number. EventBus registration
 * spans initView to onDestroy so LoginFinishEvent can close the screen. The code and update
 * callbacks of LoginContacter.View are left empty.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.even.LoginFinishEvent;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.login.contacter.LoginContacter;
import com.mirovik.xqipao.ui.login.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Log in with mobile number and password (extra mobile fills the number); "code login" goes to the
 * SMS code login. Closes when the login finishes (LoginFinishEvent).
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContacter.View {

    private EditText etMobile;
    private EditText etPassword;

    public LoginActivity() {
        super(R.layout.activity_login);
    }

    @Override
    protected LoginPresenter bindPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        // Only a non-empty "mobile" extra prefills the field.
        String mobile = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            etMobile.setText(mobile);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Passes the typed number, even if empty, as the "mobile" extra.
        findViewById(R.id.tv_code_login).setOnClickListener(v -> ARouter.getInstance().build("/login/CodeLoginActivity")
                .withString("mobile", etMobile.getText().toString().trim()).navigation());
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String phone = etMobile.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            // The number must be exactly 11 characters after trimming. The password is trimmed
            // too, so a password of only spaces counts as empty.
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
            } else {
                // Password login sends an empty code and type 2, where InputCodeActivity sends an
                // empty password and type 1.
                MvpPre.login(phone, password, "", 2);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(LoginFinishEvent event) {
        finish();
    }

    @Override
    public void sendCodeSuccess(String phone) {
    }

    @Override
    public void appUpdate(AppUpdateModel model, boolean isFirst) {
    }

    @Override
    public void upDateFail(boolean isFirst) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
