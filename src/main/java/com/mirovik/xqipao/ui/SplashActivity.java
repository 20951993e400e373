/*
 * Decides where a launch goes. initData asks the presenter for config; a stored token then sends
 * the user to HomeActivity and finishes the splash. Otherwise the one-click login SDK is asked for
 * a token, which goes to the presenter's oauthLogin. An SDK error opens CodeLoginActivity. The
 * EventBus registration lives from initView to onDestroy, so another screen can close the splash
 * by posting SplashFinishEvent.
 */
package com.mirovik.xqipao.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.even.SplashFinishEvent;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.login.activity.CodeLoginActivity;
import com.mirovik.xqipao.ui.login.contacter.LoginContacter;
import com.mirovik.xqipao.ui.login.contacter.QuickLoginContacts;
import com.mirovik.xqipao.ui.login.presenter.LoginPresenter;
import com.torbeno.libcommon.bean.UserBean;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.QuickLoginTokenListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: a logged-in user goes straight to Home; anyone else tries the carrier's one-click
 * login, and on its failure the code login. The splash stays under the login screens until
 * SplashFinishEvent.
 */
public class SplashActivity extends BaseActivity<LoginPresenter> implements LoginContacter.View, QuickLoginContacts.View {

    /** NetEase one-click login business id (placeholder). */
    private static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    protected LoginPresenter bindPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Registered before initData runs, so a SplashFinishEvent posted by any later step reaches
        // finishEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Config is requested on every launch before the token check, so both branches start it.
        MvpPre.getConfig();
        // A non-empty stored token counts as logged in; a null or empty token falls through to
        // one-click login.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            go2Main();
            // Returning here keeps quick login from starting after the splash has finished.
            return;
        }
        QuickLogin.getInstance(this, QUICK_LOGIN_BUSINESS_ID).onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String token, String accessCode) {
                // The SDK token and access code go to the presenter with login type 2; the result
                // comes back through the view callbacks, such as loginSuccess.
                MvpPre.oauthLogin(token, accessCode, 2);
            }

            @Override
            public void onGetTokenError(String token, String message) {
                // Any SDK failure falls back to code login, and the SDK's message is not shown.
                go2OtherLogin();
            }
        });
    }

    @Override
    public void loginSuccess(UserBean data) {
        // The view only hands the logged-in user back to the presenter.
        MvpPre.loginSuccess(data);
    }

    @Override
    public void go2OtherLogin() {
        // Unlike go2Main, this does not finish, so the splash stays below CodeLoginActivity.
        startActivity(new Intent(this, CodeLoginActivity.class));
    }

    @Override
    public void go2Main() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Code sending and update checks are not used on the splash, so this callback and the next two
     * do nothing.
     */
    @Override
    public void sendCodeSuccess(String phone) {
    }

    @Override
    public void appUpdate(AppUpdateModel appUpdateModel, boolean isFirst) {
    }

    @Override
    public void upDateFail(boolean isFirst) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(SplashFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
