/*
 * Base FragmentActivity that gets its presenter from the subclass's bindPresenter in onCreate and
 * calls the presenter's detachView in onDestroy. It returns itself as the view's activity.
 */
package com.mirovik.xqipao.ui.base.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;

public abstract class BaseFragmentActivity<P extends IPresenter> extends FragmentActivity implements IView<FragmentActivity> {

    protected P MvpPre;

    protected abstract P bindPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MvpPre = bindPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers a subclass whose bindPresenter returned null.
        if (null != MvpPre)
            MvpPre.detachView();
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return this;
    }
}
