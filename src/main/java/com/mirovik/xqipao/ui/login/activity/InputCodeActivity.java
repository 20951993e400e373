/*
 * Second step of code login. It shows the number the code was sent to, sends the typed code to
 * LoginPresenter, and guards the resend link with a 60-second countdown. The countdown starts once
 * on entry, because a code was already sent before this screen opened. It starts again after each
 * successful resend reported through sendCodeSuccess. onDestroy unregisters from EventBus and
 * cancels the timer so it stops updating the views.
 */
package com.mirovik.xqipao.ui.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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
 * 输入验证码: logs in with the code sent to the number; the code can be sent again after 60 s.
 */
public class InputCodeActivity extends BaseActivity<LoginPresenter> implements LoginContacter.View {

    private EditText edCode;
    private TextView tvResend;
    private String mobile;
    private CountDownTimer timer;

    public InputCodeActivity() {
        super(R.layout.activity_input_code);
    }

    @Override
    protected LoginPresenter bindPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // The number comes only from the "mobile" extra and is used for both login and resend.
        mobile = getIntent().getStringExtra("mobile");
        edCode = findViewById(R.id.ed_code);
        tvResend = findViewById(R.id.tv_resend);
        ((TextView) findViewById(R.id.tv_mobile)).setText(getString(R.string.code_sent_to, mobile));
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            String code = edCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
            } else {
                // Logs in with an empty password and the code, the reverse of LoginActivity, which
                // sends a password and an empty code.
                MvpPre.login(mobile, "", code, 1);
            }
        });
        // The link is disabled while the countdown runs, so a resend is only possible after it
        // ends.
        tvResend.setOnClickListener(v -> MvpPre.sendCode(mobile, 1));
    }

    @Override
    protected void initData() {
        startCountDown();
    }

    private void startCountDown() {
        tvResend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down, e.g. 42,700 ms left shows 42.
                tvResend.setText(getString(R.string.resend_after, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the link and restores its label once the full 60 seconds have passed.
                tvResend.setEnabled(true);
                tvResend.setText(R.string.resend);
            }
        }.start();
    }

    @Override
    public void sendCodeSuccess(String phone) {
        ToastUtils.showShort("验证码已发送");
        startCountDown();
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
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
