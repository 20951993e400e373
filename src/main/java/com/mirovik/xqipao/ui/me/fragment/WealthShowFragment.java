/*
 * Shows the fragment_wealth_show layout through BaseFragment and does nothing else: it has no
 * presenter, loads no data, sets up no views and ignores the loading-indicator calls.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;

public class WealthShowFragment extends BaseFragment {

    public static WealthShowFragment newInstance(){
        return new WealthShowFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        // Returning null makes this fragment run without any presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wealth_show;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {

    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }
}
