/*
 * Gives every activity the same setup in onCreate and the reverse teardown in onDestroy, plus one
 * progress dialog built on first use. Subclasses pass their layout to the constructor and supply
 * bindPresenter, initView and initData.
 */
package com.mirovik.xqipao.ui.base.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's activity base: the layout given to the constructor, ButterKnife and ARouter's
 * @Autowired, the presenter, then initView() and initData().
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected P MvpPre;

    private final int layoutId;

    private Unbinder unbinder;

    private ProgressDialog loading;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract P bindPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
        // Injection runs before bindPresenter and the init hooks, so @Autowired extras are set by
        // the time they read them.
        ARouter.getInstance().inject(this);
        // MvpPre is null until here, so constructors and field initializers cannot use it, while
        // initView and initData can.
        MvpPre = bindPresenter();
        initView();
        initData();
    }

    public AppCompatActivity getSelfActivity() {
        return this;
    }

    public void showLoadings() {
        showLoading();
    }

    public void disLoadings() {
        disLoading();
    }

    /** Shows the blocking progress dialog (showLoadings does the same). */
    public void showLoading() {
        // The dialog is made once per activity and reused; setCancelable(false) keeps the back key
        // from closing it.
        if (null == loading) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        // Skipped while finishing, so no dialog is attached to an activity that is going away.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void disLoading() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        disLoading();
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Null checks cover an onCreate that stopped before these fields were set.
        if (null != MvpPre) {
            MvpPre.detachView();
        }
    }
}
