package com.mirovik.xqipao.common.aroute;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torbeno.libcommon.base.BaseApplication;

/**
 * The login gate on routes: without a session only the login screens and the H5 pages (the
 * agreements) open; anything else opens the code login instead.
 */
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (!TextUtils.isEmpty(BaseApplication.getInstance().getToken())
                || "login".equals(postcard.getGroup()) || "h5".equals(postcard.getGroup())
                || "/me/LoginActivity".equals(postcard.getPath())) {
            callback.onContinue(postcard);
        } else {
            callback.onInterrupt(new IllegalStateException("not logged in: " + postcard.getPath()));
            ARouter.getInstance().build("/login/CodeLoginActivity").navigation();
        }
    }

    @Override
    public void init(Context context) {
    }
}
