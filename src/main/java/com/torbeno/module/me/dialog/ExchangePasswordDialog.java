/*
 * Collects a password in one field. The close icon dismisses at once. Commit checks that the
 * trimmed text is not empty, then passes it to the listener set by setOnExchangePasswordListener
 * and closes.
 */
package com.torbeno.module.me.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseDialog;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;

/**
 * Asks for the second (pay) password and hands it to the listener.
 */
public class ExchangePasswordDialog extends BaseDialog {

    @BindView(R2.id.ed_password)
    EditText edPassword;

    private OnExchangePasswordListener onExchangePasswordListener;

    public ExchangePasswordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_dialog_exchange_password;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R2.id.iv_close, R2.id.tv_commit})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        // Only two ids are bound to this method, so any click that reaches this point is the
        // commit button. The password is delivered trimmed.
        String pwd = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            // An empty entry shows a toast and keeps the dialog open.
            return;
        }
        // Without a listener, the dialog still closes after a non-empty commit.
        if (onExchangePasswordListener != null) {
            onExchangePasswordListener.onPasswword(pwd);
        }
        dismiss();
    }

    public void setOnExchangePasswordListener(OnExchangePasswordListener listener) {
        this.onExchangePasswordListener = listener;
    }

    public interface OnExchangePasswordListener {
        void onPasswword(String pwd);
    }
}
