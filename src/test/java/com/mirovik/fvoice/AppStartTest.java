package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mirovik.xqipao.ui.SplashActivity;
import com.torbeno.libcommon.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsSplashOfTheApp() {
        assertSame(MyApplication.getInstance(), BaseApplication.getInstance());
        assertNotNull(MyApplication.getInstance());

        Activity first = AppHost.launch();
        assertTrue(first instanceof SplashActivity);
        assertTrue(AppHost.texts(first).contains(first.getString(R.string.app_name)));
    }
}
