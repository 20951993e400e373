/*
 * Runs the app's login flows: sending a phone code, phone or password login, third-party login
 * after QQ or WeChat authorization, and token-based oauth login. It also runs the update and
 * channel-config checks and opens the agreement pages. Each network call goes through the shared
 * api with a BaseObserver whose subscription is passed to addDisposable, and results reach the
 * view through MvpRef. Successful responses from login, thirdPartyLogin and oauthLogin record
 * statistics and then go to loginSuccess, which stores the user, picks the next screen and posts
 * the finish events. The isLogin flag is shared by login and loginSuccess so that only one login
 * call is in flight at a time.
 */
package com.mirovik.xqipao.ui.login.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.hyphenate.chat.EMClient;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.util.PreferencesUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.even.LoginFinishEvent;
import com.mirovik.xqipao.data.even.SplashFinishEvent;
import com.mirovik.xqipao.echart.db.EChartDBManager;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.login.activity.CodeLoginActivity;
import com.mirovik.xqipao.ui.login.activity.ImproveInfoActivity;
import com.mirovik.xqipao.ui.login.contacter.LoginContacter;
import com.mirovik.xqipao.utils.DevicesUtil;
import com.mirovik.xqipao.utils.SPUtil;
import com.mirovik.xqipao.utils.StatisticsUtils;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginContacter.View> implements LoginContacter.ILoginPre {
    /**
     * Tag for the Log.d calls in the authorization callbacks.
     */
    private static final String TAG = "LoginPresenter";

    /**
     * Set when login sends its request. It is cleared on a code-2 response, on error, and at both
     * exits of loginSuccess. While it is true, further login calls return at once.
     */
    private boolean isLogin;
    public LoginPresenter(LoginContacter.View view, Context context) {
        super(view, context);
    }

    @Override
    public void sendCode(final String phoneNumber, int type) {
        // Requests start only while a view is attached, because the callbacks below call
        // MvpRef.get() directly.
        if (!isViewAttach()) {
            return;
        }
        MvpRef.get().showLoadings();
        // The first argument is an empty string in this call. phoneNumber is captured so
        // sendCodeSuccess can report which number was sent a code.
        api.sendCode("", phoneNumber, type,
                new BaseObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String dataSource) {

                        MvpRef.get().sendCodeSuccess(phoneNumber);
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden on completion and also on error, so it
                        // comes down whichever way the request ends.
                        MvpRef.get().disLoadings();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MvpRef.get().disLoadings();
                        // Errors are also reported to Bugly as caught exceptions.
                        CrashReport.postCatchedException(e);
                    }
                });
    }

    @Override
    public void login(final String mobile, final String password, String code, final int loginType) {
        // A call made while a login is pending, or with no view attached, is dropped.
        if (isLogin || !isViewAttach()) {
            return;
        }
        MvpRef.get().showLoadings();
        // The flag is set only after the early returns, so a dropped call never blocks later
        // attempts.
        isLogin = true;
        // The fixed "06" and the device OAID from DevicesUtil are sent with this request, and the
        // same pair goes with the oauth and third-party requests. The last argument is empty.
        api.login(mobile, password, code, loginType
                , "06", DevicesUtil.getOaid(), "",
                new BaseObserver<UserBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);

                    }

                    @Override
                    public void onNext(UserBean bean) {
                        // A response code of 2 does not log the user in. The flag is cleared so a
                        // later attempt can run, and a code is sent to the same mobile with type
                        // 1.
                        if (bean.getCode() == 2) {
                            isLogin = false;
                            sendCode(mobile, 1);
                        } else {
                            // A "register" login type is reported as a registration; any other
                            // type stores ISFIRST as true. The login event is reported in both
                            // cases before loginSuccess runs.
                            if (bean.getLogin_type().equals("register")) {
                                StatisticsUtils.onRegister(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            } else {
                                SPUtil.saveboolean("ISFIRST", true);
                            }
                            StatisticsUtils.onLogin(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            loginSuccess(bean);
                        }

                    }

                    // Completion does nothing here; loading is hidden by loginSuccess on success,
                    // or by onError.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MvpRef.get().disLoadings();
                        // Clearing the flag on failure lets the user try again.
                        isLogin = false;
                        CrashReport.postCatchedException(e);
                    }
                });
    }

    @Override
    public void thirdPartyLogin(String password, final int three_party, String name, String headPicUrl) {
        if (!isViewAttach()) {
            return;
        }
        MvpRef.get().showLoadings();
        api.thirdPartyLogin(password, three_party, null, null
                , "06", DevicesUtil.getOaid(), "",
                new BaseObserver<UserBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(UserBean bean) {
                        // For either three_party value, the login is reported, a "register" login
                        // type is also reported as a registration, and any other type stores
                        // ISFIRST as true.
                        if (three_party == 1) {
                            StatisticsUtils.onLogin(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            if (bean.getLogin_type().equals("register")) {
                                StatisticsUtils.onRegister(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            } else {
                                SPUtil.saveboolean("ISFIRST", true);
                            }
                        } else {
                            StatisticsUtils.onLogin(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            if (bean.getLogin_type().equals("register")) {
                                StatisticsUtils.onRegister(bean.getUser_id(), bean.getLogin_type(), bean.getNickname());
                            } else {
                                SPUtil.saveboolean("ISFIRST", true);
                            }
                        }
                        loginSuccess(bean);

                    }

                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // isLogin is left unchanged because this path never sets it.
                        MvpRef.get().disLoadings();
                        CrashReport.postCatchedException(e);
                    }
                });
    }

    @Override
    public void oauthLogin(String mobile, String token, final int type) {
        if (!isViewAttach()) {
            return;
        }
        MvpRef.get().showLoadings();
        api.oauthLogin(mobile, token, type,
                "06", DevicesUtil.getOaid(), "",
                new BaseObserver<UserBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(UserBean dataSource) {

                        // Statistics follow the same rule as login: register is reported for
                        // "register", otherwise ISFIRST is stored, and then login is reported.
                        if (dataSource.getLogin_type().equals("register")) {
                            StatisticsUtils.onRegister(dataSource.getUser_id(), dataSource.getLogin_type(), dataSource.getNickname());
                        } else {
                            SPUtil.saveboolean("ISFIRST", true);
                        }

                        StatisticsUtils.onLogin(dataSource.getUser_id(), dataSource.getLogin_type(), dataSource.getNickname());
                        loginSuccess(dataSource);
                    }

                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MvpRef.get().disLoadings();
                        // A failed token login falls back to the code login screen, and
                        // SplashFinishEvent is posted on the default EventBus.
                        ActivityUtils.startActivity(CodeLoginActivity.class);
                        EventBus.getDefault().post(new SplashFinishEvent());
                        CrashReport.postCatchedException(e);
                    }
                });
    }

    @Override
    public void appUpdate(final boolean isFirsts) {
        // Shows no loading indicator. The caller's isFirsts flag is handed unchanged to appUpdate
        // on success and to upDateFail on error.
        api.appUpdate(new BaseObserver<AppUpdateModel>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(AppUpdateModel dataSource) {

                MvpRef.get().appUpdate(dataSource, isFirsts);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().upDateFail(isFirsts);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Finishes a login. Both emchat username and password must be non-empty; otherwise the flag is
     * cleared, a "login failed, please retry" toast appears, and nothing is stored.
     */
    public void loginSuccess(final UserBean bean) {
        MvpRef.get().disLoadings();
        if (TextUtils.isEmpty(bean.getEmchat_username()) || TextUtils.isEmpty(bean.getEmchat_password())) {
            isLogin = false;
            ToastUtils.showShort("登录失败请重试");
            return;
        }

        // Before the new user is stored, the chat client is logged out and the chat database is
        // closed.
        EMClient.getInstance().logout(true);
        EChartDBManager.getInstance(MyApplication.getInstance()).closeDB();
        // The user and token are stored on the application object and the mobile number in
        // preferences. The flag is cleared before navigation.
        MyApplication.getInstance().setUser(bean);
        MyApplication.getInstance().setToken(bean.getToken());
        PreferencesUtils.putString(MyApplication.getInstance(), "mobile", bean.getMobile());
        isLogin = false;
        if (isViewAttach()) {
            MvpRef.get().disLoadings();
        }
        // A sex of 0 opens ImproveInfoActivity with a default nickname built from a fixed prefix
        // plus user_code; any other value opens HomeActivity. Example: sex 0 with user_code 1234
        // gives the prefix followed by 1234.
        if (bean.getSex() == 0) {
            try {
                // The intent is built against the current top activity. If building or starting it
                // throws, the exception is printed and no screen is opened.
                Intent intent = new Intent(ActivityUtils.getTopActivity(), ImproveInfoActivity.class);
                intent.putExtra("nickname", "凡声用户"+bean.getUser_code());
                ActivityUtils.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ActivityUtils.startActivity(HomeActivity.class);
        }
        // Both finish events are posted whichever screen was opened.
        EventBus.getDefault().post(new LoginFinishEvent());
        EventBus.getDefault().post(new SplashFinishEvent());
    }

    /**
     * Only checks whether the QQ client package is installed and shows a toast if it is not; it
     * starts no login.
     */
    public void qqLogin() {
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            ToastUtils.showShort("请安装QQ客户端");
        }
    }

    /**
     * Only checks whether the WeChat client package is installed and shows a toast if it is not;
     * it starts no login.
     */
    public void wechatLogin() {
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("请安装微信客户端");
        }
    }

    public void authorization(SHARE_MEDIA share_meidia) {
        // QQ and WeChat are matched by platform name. If the matching client package is missing, a
        // toast is shown and no authorization starts. Other platforms skip both checks.
        if (share_meidia.getName().equals(SHARE_MEDIA.QQ.getName())) {
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                ToastUtils.showShort("请安装QQ客户端");
                return;
            }
        }
        if (share_meidia.getName().equals(SHARE_MEDIA.WEIXIN.getName())) {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort("请安装微信客户端");
                return;
            }
        }

        // The config asks the share SDK to authorize when fetching user info. It is applied before
        // getPlatformInfo runs against the view's activity.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(MvpRef.get().getSelfActivity()).getPlatformInfo(MvpRef.get().getSelfActivity(), share_meidia, new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d(TAG, "onStart 授权开始");
            }

            /**
             * @desc 授权成功的回调
             */
            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> data) {
                Log.d(TAG, "onComplete 授权完成");

                // Of these fields only openid, name and iconurl are passed on, and openid becomes
                // the password argument of thirdPartyLogin.
                String uid = data.get("uid");
                final String openid = data.get("openid");
                String unionid = data.get("unionid");
                String accessToken = data.get("access_token");
                String refreshToken = data.get("refresh_token");
                String expiration = data.get("expires_in");
                final String name = data.get("name");
                String gender = data.get("gender");
                final String iconUrl = data.get("iconurl");
                try {
                    // The login call is posted to the UI thread of the view's activity, and it is
                    // skipped when that activity is null.
                    if (MvpRef.get().getSelfActivity() != null)
                        MvpRef.get().getSelfActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // QQ maps to three_party 2. Any other non-null platform maps to 1,
                                // and a null platform triggers no login.
                                if (shareMedia != null) {
                                    if (shareMedia.getName().equals(SHARE_MEDIA.QQ.getName())) {
                                        thirdPartyLogin(openid, 2, name, iconUrl);
                                    } else {
                                        thirdPartyLogin(openid, 1, name, iconUrl);
                                    }
                                }
                            }
                        });
                } catch (Exception e) {

                }

            }

            /**
             * @desc 授权失败的回调
             */
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable t) {
                // Failure and cancel are only logged. No loading indicator is shown on the
                // authorization path, so there is nothing to hide.
                Log.d(TAG, "onError 授权失败");
            }

            /**
             * @desc 授权取消的回调
             */
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }

    /**
     * ysxl and ysxl2 open the /h5/H5Activity route with the same privacy-agreement URL and title.
     */
    public void ysxl() {
        ARouter.getInstance().build("/h5/H5Activity")
                .withString("url", "http://oldapi.app.example/api/article/info/id/43")
                .withString("title", "隐私协议").navigation();
    }

    public void ysxl2() {
        ARouter.getInstance().build("/h5/H5Activity")
                .withString("url", "http://oldapi.app.example/api/article/info/id/43")
                .withString("title", "隐私协议").navigation();
    }

    /**
     * yhxy and yhxy2 open the same route with the user-agreement URL and title.
     */
    public void yhxy() {
        ARouter.getInstance().build("/h5/H5Activity")
                .withString("url", "http://oldapi.app.example/api/article/info/id/42")
                .withString("title", "用户协议").navigation();
    }

    public void yhxy2() {
        ARouter.getInstance().build("/h5/H5Activity")
                .withString("url", "http://oldapi.app.example/api/article/info/id/42")
                .withString("title", "用户协议").navigation();
    }

    public void getConfig() {
        // Uses the app update request only to set review mode; errors fall to BaseObserver's
        // default handling.
        api.appUpdate(new BaseObserver<AppUpdateModel>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(AppUpdateModel dataSource) {
                // The channel stays "default" if reading the TD_CHANNEL_ID meta-data throws.
                String cHnnelId = "default";
                try {
                    cHnnelId = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Review mode is on only when the response exists, its channel list exists, and
                // the list contains this channel. For example, channel "default" with a list
                // holding "default" sets true, and a null list sets false.
                SpUtils.setInReview(dataSource != null && dataSource.getChannels() != null && dataSource.getChannels().contains(cHnnelId));

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
