/*
 * Binds a phone number to the account in two steps. The send button checks the number and asks the
 * presenter for an SMS code of type 4. On success it locks itself for a 60-second countdown. The
 * action button checks the number and the code and asks the presenter to bind them. On success the
 * number is written into the saved user and the page closes.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.FirstBindPhoneContacts;
import com.mirovik.xqipao.ui.me.presenter.FirstBindPhonePresenter;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.utils.SpUtils;

/**
 * Bind (or change) the account's phone: an SMS code (/Api/PublicApi/smsCode type 4) then
 * /Api/UserCenterApi/bindingMobile; the bound number is stored with the user.
 */
public class FirstBindPhoneActivity extends BaseActivity<FirstBindPhonePresenter> implements FirstBindPhoneContacts.View {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvSend;
    /**
     * Created only after the code is sent, and cancelled in onDestroy so it stops updating tvSend
     * once the page is gone.
     */
    private CountDownTimer timer;

    public FirstBindPhoneActivity() {
        super(R.layout.activity_first_bind_phone);
    }

    @Override
    protected FirstBindPhonePresenter bindPresenter() {
        return new FirstBindPhonePresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("绑定手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSend = findViewById(R.id.tv_send_code);
        tvSend.setText("获取验证码");
        tvSend.setOnClickListener(v -> {
            String mobile = etPhone.getText().toString().trim();
            // The only check is a length of exactly 11 characters; the digits themselves are not
            // validated before the request.
            if (mobile.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Type 4 is the code type this page sends with the SMS request.
            MvpPre.sendCode(mobile, 4);
        });
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            String mobile = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (mobile.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Only an empty code is refused here; whether the code is right is decided by the bind
            // request.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            MvpPre.bindPhone(mobile, code);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void sendCodeSuccess(String msg) {
        ToastUtils.showShort("验证码已发送");
        // The button stays disabled until onFinish, so a new code cannot be requested while the
        // countdown runs.
        tvSend.setEnabled(false);
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                // Integer division drops the fraction; for example, 45,800 ms left shows as "45s".
                tvSend.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSend.setEnabled(true);
                tvSend.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void bindSuccess() {
        // The number saved is the field's text at the time of success. If no user is stored,
        // nothing is saved, but the success toast still shows.
        UserBean user = SpUtils.getUserInfo();
        if (null != user) {
            user.setMobile(etPhone.getText().toString().trim());
            SpUtils.putUserInfo(user);
        }
        ToastUtils.showShort("绑定成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
