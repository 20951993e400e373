package com.mirovik.xqipao.ui.me.fragment;

import android.view.View;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseFragment;

/**
 * The charm page of the level screen (a layout only, like WealthShowFragment); the layout holds the
 * charm card, PersonalCenterCharmFragment (the wealth page's holds PersonalCenterWealthFragment).
 */
public class CharmShowFragment extends BaseFragment<IPresenter> {

    public static CharmShowFragment newInstance() {
        return new CharmShowFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charm_show;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View v) {
    }
}
