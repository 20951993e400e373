package com.mirovik.xqipao.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.even.SplashFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: a logged-in user goes straight to Home, anyone else on to the login screens; the
 * splash stays under them until SplashFinishEvent.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
            ARouter.getInstance().build("/login/CodeLoginActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/home/HomeActivity").navigation(this);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(SplashFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
