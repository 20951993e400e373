/*
 * Base activity for MVP screens. onCreate sets the layout, binds the views, injects the ARouter
 * fields, and then asks the subclass for its presenter before calling the hooks, so initView and
 * initData can already use MvpPre. One non-cancelable progress dialog is created on first use and
 * reused after that. onDestroy dismisses that dialog, unbinds the views and detaches the
 * presenter.
 */
package com.torbeno.libcommon.base;

import android.view.View;
import android.os.Build;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * setContentView(getLayoutId()), ButterKnife and ARouter's @Autowired, the presenter, then
 * initView() and initData().
 */
public abstract class BaseMvpActivity<P extends IPresenter> extends AppCompatActivity {

    protected P MvpPre;

    private Unbinder unbinder;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract P bindPresenter();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Made after injection, so bindPresenter can read the injected fields.
        MvpPre = bindPresenter();
        initView();
        initData();
    }

    /**
     * Dark status-bar icons when colorDark (API 23 and later).
     */
    public void changStatusIconCollor(boolean colorDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(colorDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public AppCompatActivity getSelfActivity() {
        return this;
    }

    public void showLoadings() {
        if (null == loading) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        // A finishing activity gets no dialog, because its window is about to go away.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void disLoadings() {
        // Does nothing when called before any showLoadings or twice in a row.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity's window is torn down.
        disLoadings();
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Null only if onCreate ended before bindPresenter ran.
        if (null != MvpPre) {
            MvpPre.detachView();
        }
    }
}
