package com.mirovik.fvoice;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import com.torbeno.libcommon.api.BackendHost;
import com.torbeno.libcommon.base.BaseApplication;

/**
 * The app: one object with libcommon's BaseApplication, so what login writes here every module
 * reads there.
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    /** set while the room's labour (order) mode is on */
    public boolean labor;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ToastUtils.init(this);
        ARouter.init(this);
        EventBus.builder().addIndex(new MyEventBusIndex()).addIndex(new ModuleRoomEventBusIndex()).installDefaultEventBus();
        // pictures are fetched like every other request, through BackendHost
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(new OkHttpClient.Builder().addInterceptor(BackendHost.INSTANCE).build()));
    }
}
