/*
 * Checks under Robolectric that the app starts up correctly. The application singleton must be the
 * same object through the app's own class and its base class, and the launcher's first screen must
 * be the splash showing the app name. ARouter must also turn a module path into that module's
 * activity class.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.xqipao.ui.SplashActivity;
import com.torbeno.module.index.activity.AllCategoryActivity;
import com.torbeno.libcommon.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsSplashOfTheApp() {
        assertSame(MyApplication.getInstance(), BaseApplication.getInstance());
        assertNotNull(MyApplication.getInstance());

        Activity first = AppHost.launch();
        assertTrue(first instanceof SplashActivity);
        assertTrue(AppHost.texts(first).contains(first.getString(R.string.app_name)));

        // ARouter found the checked-in tables on this host: a path resolves to its class
        Postcard postcard = ARouter.getInstance().build("/moduleIndex/AllCategoryActivity");
        // completion looks the path up in ARouter's loaded route tables and sets the postcard's
        // destination, which the next line compares with the expected class.
        LogisticsCenter.completion(postcard);
        assertEquals(AllCategoryActivity.class, postcard.getDestination());
    }
}
