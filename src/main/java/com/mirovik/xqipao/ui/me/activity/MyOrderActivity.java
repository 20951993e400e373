/*
 * Two-tab order screen: a SlidingTabLayout over a ViewPager whose pages are MyOrderFragment
 * instances; the activity itself makes no requests.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.fragment.MyOrderFragment;

/**
 * My orders: two tabs, the orders I placed and the orders I serve (MyOrderFragment type 1 and 2).
 */
public class MyOrderActivity extends BaseActivity<IPresenter> {

    /**
     * Tab labels; their count also sets the number of pages.
     */
    private static final String[] TITLES = {"我下的单", "我接的单"};

    public MyOrderActivity() {
        super(R.layout.activity_my_order);
    }

    @Override
    protected IPresenter bindPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives type 1 and position 1 gives type 2; the pager adapter calls
                // this only when it has no fragment for that position yet.
                return MyOrderFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(viewPager, TITLES);
    }

    @Override
    protected void initData() {
    }
}
