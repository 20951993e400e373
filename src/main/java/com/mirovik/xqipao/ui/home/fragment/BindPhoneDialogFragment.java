/*
 * Shows a modal dialog where the user binds a phone number with an SMS code. Typing in the number
 * field switches the send-code and confirm controls through setUpLoginBtn. Clicks go through
 * onViewClicked to the presenter, which reports back through getSmsCodeSuccess and bindSuccess.
 * The one piece of shared mutable state is mTimer, the resend countdown, which is replaced on each
 * successful send and released on cancel.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.PreferencesUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.ui.me.contacter.ChangeHomeMobileVerifyContacts;
import com.mirovik.xqipao.ui.me.presenter.ChangeHomeMobileVerifyPresenter;
import com.torbeno.libcommon.event.BindPhoneEvent;
import com.torbeno.libcommon.utils.SpUtils;
import com.renvalor.game.fudai.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneDialogFragment extends BaseDialogFragment<ChangeHomeMobileVerifyPresenter>
        implements ChangeHomeMobileVerifyContacts.View, DialogInterface {

    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_smsCode)
    TextView tv_smsCode;
    @BindView(R.id.rel_sure)
    RelativeLayout rel_sure;
    @BindView(com.torbeno.rtc.R.id.tv_login)
    TextView tv_login;

    /**
     * Resend countdown, null when none is running; releaseTimer cancels and clears it so an old
     * timer cannot keep rewriting the label.
     */
    private CountDownTimer mTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_bind_phone;
    }

    public static BindPhoneDialogFragment newInstance() {
        return new BindPhoneDialogFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        // An ARGB value of zero makes the window background fully transparent, so only the
        // layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0x0000000));
        window.setGravity(Gravity.CENTER);
        // Outside touches are ignored here and the back key is consumed below, so the dialog
        // closes only through the cancel control or through code that calls dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        // Consume the back key so the dialog stays open
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, deletions included, so the controls always match the
                // current length.
                setUpLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected ChangeHomeMobileVerifyPresenter bindPresenter() {
        return new ChangeHomeMobileVerifyPresenter(this,getActivity());
    }

    @OnClick({R.id.tv_smsCode, R.id.rel_sure,R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_smsCode:
                String mobile = et_mobile.getText().toString().trim();
                // A true result from SpUtils.isInputCorrect is treated as missing input: the
                // enter-number toast is shown and no code is requested.
                if (SpUtils.isInputCorrect(mobile)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // Only numbers that are too short are rejected after trimming: "1380013" (7
                // characters) stops here, while 11 or more characters go on to the presenter.
                if (mobile.length() < 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                MvpPre.smsCode(mobile, 4);
                break;
            case R.id.rel_sure:
                String mobile2 = et_mobile.getText().toString().trim();
                String smsCode = et_code.getText().toString().trim();
                // Binding needs both fields to be non-empty after trimming; the length of the
                // number is not checked on this path.
                if (TextUtils.isEmpty(mobile2)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                MvpPre.bindingMobile(smsCode, mobile2);
                break;
            case R.id.tv_cancle:
                cancel();
                break;
        }
    }

    @Override
    public void showLoadings(String message) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Dismisses first and then stops the countdown. If dismiss throws, the exception is swallowed
     * and releaseTimer is skipped.
     */
    public void cancel() {
        try {
            dismiss();
            releaseTimer();
        } catch (Exception e) {

        }
    }

    @Override
    public void getSmsCodeSuccess(String requestPhone) {
        ToastUtils.showShort("短信验证码发送成功请注意查收");
        // The send control stays disabled until onFinish, which blocks repeat requests for the 60
        // seconds of the countdown.
        tv_smsCode.setEnabled(false);
        releaseTimer();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Sixty seconds in total with one-second ticks; the label shows whole seconds left, so
        // 42500 ms remaining displays 42.
        mTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can outlive the dialog's views, which are set to null on unbind, so
                // both callbacks check for null before touching the label.
                if (tv_smsCode != null) {
                    tv_smsCode.setTextColor(mContext.getResources().getColor(R.color.color_2B334D));
                    tv_smsCode.setText(String.format("重新发送（%s）", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (tv_smsCode != null) {
                    tv_smsCode.setTextColor(mContext.getResources().getColor(R.color.color_525EF9));
                    tv_smsCode.setEnabled(true);
                    tv_smsCode.setText("重新发送");
                }
            }
        };
        mTimer.start();
    }

    @Override
    public void bindSuccess(String mobile) {
        ToastUtils.showShort("绑定手机号成功");
        // The new number is saved both to preferences and on the in-memory user, so later reads
        // from either source agree.
        PreferencesUtils.putString(MyApplication.getInstance(),"mobile",mobile);
        MyApplication.getInstance().getUser_2().setMobile(mobile);
        // A pending room id stored under jump_room opens the live room and is then reset to an
        // empty string, so the jump happens only once.
        String jump_room = PreferencesUtils.getString(MyApplication.getInstance(),"jump_room");
        if(!SpUtils.isInputCorrect(jump_room)){
            ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", jump_room).navigation();
            PreferencesUtils.putString(MyApplication.getInstance(),"jump_room","");
        }
        // Other screens learn of the binding through this event; this method does not dismiss the
        // dialog itself.
        EventBus.getDefault().post(new BindPhoneEvent());
    }

    private void setUpLoginBtn(){
        // Uses the untrimmed length: exactly 11 characters shows send-code and enables confirm,
        // while any other length, such as 10 or 12, hides send-code and disables confirm.
        if (et_mobile.getText().toString().length() == 11) {
            tv_smsCode.setVisibility(View.VISIBLE);
            rel_sure.setEnabled(true);
            tv_login.setTextColor(getResources().getColor(com.torbeno.rtc.R.color.color_E7E7F0));
            rel_sure.setBackgroundDrawable(getResources().getDrawable(com.torbeno.rtc.R.drawable.user_login_sure));
        } else {
            tv_smsCode.setVisibility(View.INVISIBLE);
            rel_sure.setEnabled(false);
            tv_login.setTextColor(getResources().getColor(com.torbeno.rtc.R.color.color_5A5D70));
            rel_sure.setBackgroundDrawable(getResources().getDrawable(R.drawable.index_user_login));
        }
    }

    /**
     * Does nothing when no timer is held, so it can be called before a send or after cancel.
     */
    private void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
