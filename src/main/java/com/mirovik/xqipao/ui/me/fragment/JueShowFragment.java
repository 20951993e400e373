/*
 * Fragment that only gives BaseFragment its layout resource; view setup, data loading and loading
 * indicators do nothing, and no presenter is bound.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;

public class JueShowFragment extends BaseFragment {

    private String mType = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jue_show;
    }


    @Override
    protected void initView(View view) {

    }


    /**
     * No arguments bundle is set, so each instance starts with mType empty.
     */
    public static JueShowFragment newInstance() {
        JueShowFragment fragment = new JueShowFragment();
        return fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    public void showLoadings() {

    }

    @Override
    public void disLoadings() {

    }


}
