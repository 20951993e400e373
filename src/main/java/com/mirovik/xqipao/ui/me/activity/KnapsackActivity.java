/*
 * Shows the backpack as one tab per mall category. initData asks the presenter for the categories.
 * categoriesSuccess then builds a KnapsackFragment and a title for each category and connects the
 * pager to the tab strip. An empty or missing list leaves the pager without pages.
 */
package com.mirovik.xqipao.ui.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.CategoriesModel;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.me.contacter.KnapsackContacts;
import com.mirovik.xqipao.ui.me.fragment.KnapsackFragment;
import com.mirovik.xqipao.ui.me.presenter.KnapsackPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * My backpack: one tab per mall category (/api/mall/categories), each a KnapsackFragment of what I own.
 */
public class KnapsackActivity extends BaseActivity<KnapsackPresenter> implements KnapsackContacts.View {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public KnapsackActivity() {
        super(R.layout.activity_knapsack);
    }

    @Override
    protected KnapsackPresenter bindPresenter() {
        return new KnapsackPresenter(this, this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("背包");
        // The title bar's right-hand text is hidden on this page.
        findViewById(R.id.tv_right).setVisibility(android.view.View.GONE);
        tabLayout = findViewById(R.id.sliding_tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        MvpPre.categories();
    }

    @Override
    public void categoriesSuccess(List<CategoriesModel> categories) {
        // With no categories the pager gets no adapter, so no tabs are shown.
        if (null == categories || categories.isEmpty()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        // The titles array is indexed like `fragments`, so tab i shows category i's name over page
        // i.
        String[] titles = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            CategoriesModel c = categories.get(i);
            titles[i] = c.getName();
            // Each fragment receives its category's id and name when it is created.
            fragments.add(KnapsackFragment.newInstance(c.getId(), c.getName()));
        }
        // The adapter returns the fragments created above by position, so the page count always
        // equals the category count.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The pager's adapter is set first, because the tab strip reads its pages when it is
        // connected.
        tabLayout.setViewPager(viewPager, titles);
    }
}
