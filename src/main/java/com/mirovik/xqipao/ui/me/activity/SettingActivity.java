/*
 * Builds the settings screen from fixed rows: four rows only navigate by route, and four drive
 * dialogs backed by presenters. The password change uses the base presenter (MvpPre): it requests
 * an SMS code, then calls resetPassword with the new password, its repeat and the code, and
 * success() closes the dialog. Closing the account first asks logoutPresenter for the account's
 * status. setlogoutStatus then either routes to the refusal page or opens a reason-and-code dialog
 * whose answer goes to validationPresenter and ends in logoutReasonResult. Logging out, directly
 * or after closing the account, clears the stored token, posts LogOutEvent and finishes.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.LogoutReasonModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.AboutContacts;
import com.mirovik.xqipao.ui.me.contacter.ChangePwdContacts;
import com.mirovik.xqipao.ui.me.contacter.LogoutAccountContacts;
import com.mirovik.xqipao.ui.me.contacter.LogoutAccountValidationContacts;
import com.mirovik.xqipao.ui.me.presenter.AboutPresenter;
import com.mirovik.xqipao.ui.me.presenter.ChangePwdPresenter;
import com.mirovik.xqipao.ui.me.presenter.LogoutAccountPresenter;
import com.mirovik.xqipao.ui.me.presenter.LogoutAccountValidationPresenter;
import com.torbeno.libcommon.bean.LivePersonModel;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: message settings, blacklist, phone binding, help, and here the password change (SMS
 * code + new password twice), about, closing the account (checked by /api/user/verifyCancel, then
 * an SMS code and /api/user/cancelAccount) and logging out.
 */
public class SettingActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContacts.View,
        LogoutAccountContacts.View, LogoutAccountValidationContacts.View, AboutContacts.View {

    /**
     * Side presenters for account status, account closing and about info. They are created only in
     * bindPresenter, used by the click handlers and callbacks, and detached in onDestroy.
     */
    private LogoutAccountPresenter logoutPresenter;
    private LogoutAccountValidationPresenter validationPresenter;
    private AboutPresenter aboutPresenter;
    /**
     * Kept so that success() can dismiss the password dialog from the presenter callback. It holds
     * the most recently built dialog, or null before the first one.
     */
    private AlertDialog passwordDialog;

    public SettingActivity() {
        super(R.layout.activity_setting);
    }

    @Override
    protected ChangePwdPresenter bindPresenter() {
        logoutPresenter = new LogoutAccountPresenter(this, this);
        validationPresenter = new LogoutAccountValidationPresenter(this, this);
        aboutPresenter = new AboutPresenter(this, this);
        return new ChangePwdPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        // Rows that only navigate: each gets its label and opens its ARouter path on tap, with no
        // check here.
        route(R.id.tv_message_setting, "消息设置", "/me/MessageSettingActivity");
        route(R.id.tv_black_list, "黑名单", "/me/BlackListActivity");
        route(R.id.tv_bind_phone, "绑定手机号", "/me/FirstBindPhoneActivity");
        route(R.id.tv_help, "帮助中心", "/me/HelpActivity");
        item(R.id.tv_change_pwd, "修改密码").setOnClickListener(v -> showPasswordDialog());
        item(R.id.tv_about, "关于我们").setOnClickListener(v -> aboutPresenter.aboutInfo());
        // The status check gets the stored mobile (empty when no user is saved) and an empty
        // second argument; the answer arrives in setlogoutStatus.
        item(R.id.tv_logout_account, "注销账号").setOnClickListener(v -> logoutPresenter.getlogoutStatus(mobile(), ""));
        // Logging out asks for confirmation first; only the positive button calls logOut.
        item(R.id.tv_logout, "退出登录").setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> logOut())
                .show());
    }

    @Override
    protected void initData() {
    }

    /**
     * Looks up a row by id, sets its label and returns it so the caller can attach a listener.
     */
    private TextView item(int id, String text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }

    private void route(int id, String text, String path) {
        item(id, text).setOnClickListener(v -> ARouter.getInstance().build(path).navigation());
    }

    /**
     * The stored user's mobile, or an empty string when no user is saved; showPasswordDialog
     * treats empty as not bound.
     */
    private String mobile() {
        UserBean user = SpUtils.getUserInfo();
        return null == user ? "" : user.getMobile();
    }

    /**
     * Appends a new input to box. With password set it masks plain text; otherwise it accepts
     * numbers only, which suits SMS codes.
     */
    private EditText field(LinearLayout box, String hint, boolean password) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        box.addView(et);
        return et;
    }

    private void showPasswordDialog() {
        // Without a bound mobile there is nowhere to send the SMS code, so the dialog is not
        // opened.
        if (TextUtils.isEmpty(mobile())) {
            ToastUtils.showShort("请先绑定手机号");
            return;
        }
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        EditText code = field(box, "验证码", false);
        EditText pwd = field(box, "新密码", true);
        EditText sure = field(box, "确认新密码", true);
        TextView send = new TextView(this);
        send.setText("获取验证码");
        // Requests a code for the current mobile; smsCodeSuccess reports it.
        send.setOnClickListener(v -> MvpPre.smsCode(mobile()));
        box.addView(send);
        passwordDialog = new AlertDialog.Builder(this)
                .setTitle("修改密码")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        // The positive button's listener is replaced after the dialog is shown, because the
        // default button handling would dismiss the dialog on every tap. This way a failed reset
        // keeps the inputs open and only success() closes them. The passwords are sent as typed
        // and the code trimmed.
        passwordDialog.setOnShowListener(d -> passwordDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                MvpPre.resetPassword(pwd.getText().toString(), sure.getText().toString(), code.getText().toString().trim())));
        passwordDialog.show();
    }

    private void logOut() {
        // Clears the saved token, then announces the logout through EventBus before closing this
        // screen.
        SpUtils.putToken("");
        EventBus.getDefault().post(new LogOutEvent());
        finish();
    }

    @Override
    public void smsCodeSuccess() {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void success() {
        // Null before any password dialog has been shown.
        if (null != passwordDialog) {
            passwordDialog.dismiss();
        }
        ToastUtils.showShort("密码修改成功");
    }

    @Override
    public void setlogoutStatus(LogoutReasonModel model) {
        // Only status 1 allows closing the account. Any other status, or a null model, opens the
        // refusal page with the model's reason, or null when there is no model.
        if (null == model || model.getStatus() != 1) {
            ARouter.getInstance().build("/me/LogoutCannotActivity")
                    .withString("reason", null == model ? null : model.getReason()).navigation();
            return;
        }
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        // field() makes a masked input, so the input type is reset to plain text to keep the
        // reason readable.
        EditText reason = field(box, "注销原因", true);
        reason.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText code = field(box, "验证码", false);
        TextView send = new TextView(this);
        send.setText("获取验证码");
        // Code type 5 is sent for account closing, whereas the password dialog asks through
        // smsCode.
        send.setOnClickListener(v -> validationPresenter.sendCode(mobile(), 5));
        box.addView(send);
        // Here the positive button keeps its default dismissing behaviour, so the dialog closes on
        // tap whatever the request's outcome. The trimmed code, the mobile, the trimmed reason and
        // an empty string go to logoutReason.
        new AlertDialog.Builder(this)
                .setTitle("注销账号")
                .setMessage("注销后账号的所有数据将被清除且无法恢复")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("注销", (d, w) -> validationPresenter.logoutReason(code.getText().toString().trim(),
                        mobile(), reason.getText().toString().trim(), ""))
                .show();
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void logoutReasonResult() {
        ToastUtils.showShort("账号已注销");
        // Once the account is closed, the session ends the same way as with the logout row.
        logOut();
    }

    @Override
    public void aboutInfoSuces(String content) {
        new AlertDialog.Builder(this).setTitle("关于我们").setMessage(content).setPositiveButton("确定", null).show();
    }

    /**
     * AboutContacts.View callbacks this screen does not use; they are left empty.
     */
    @Override
    public void appUpdate(AppUpdateModel updateModel) {
    }

    @Override
    public void aboutInvitationInfo(String url) {
    }

    @Override
    public void livepersonSucess(LivePersonModel livePersonModel) {
    }

    @Override
    protected void onDestroy() {
        // Detaches the three side presenters built in bindPresenter before the base teardown runs.
        logoutPresenter.detachView();
        validationPresenter.detachView();
        aboutPresenter.detachView();
        super.onDestroy();
    }
}
