/*
 * Base activity for screens without a presenter. onCreate runs a fixed setup order and then hands
 * over to the subclass hooks, and onDestroy releases the view binding. The status-bar helper works
 * on the window's decor view, so it needs the window created by super.onCreate.
 */
package com.torbeno.libcommon.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen without a presenter: setContentView(getLayoutId()), ButterKnife and ARouter's @Autowired,
 * then initView() and initData().
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must come after setContentView, because ButterKnife looks the views up in the layout
        // that was just set.
        unbinder = ButterKnife.bind(this);
        // Fills the @Autowired fields from the intent before initView and initData read them.
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    /**
     * Dark status-bar icons when colorDark (API 23 and later).
     */
    public void changStatusIconCollor(boolean colorDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Reads the current flags so that only the light-status-bar bit changes; all other
            // system UI flags survive both branches.
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(colorDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate ended before reaching the bind call.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
