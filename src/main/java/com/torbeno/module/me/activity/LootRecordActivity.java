/*
 * Shows a screen of three tabs over a ViewPager, each tab a LootRecordFragment, and opens on the
 * tab given by the type field. initData clears the light status bar flag, builds the fragments and
 * wires the tab strip to the pager. initView sets the title, and the back button closes the
 * screen.
 */
package com.torbeno.module.me.activity;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseAppCompatActivity;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.fragment.LootRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class LootRecordActivity extends BaseAppCompatActivity {

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @Autowired(name = "type")
    public int type = 0;

    @Override
    protected void initData() {
        changStatusIconCollor(false);
        // Titles and fragments line up by index: tab 0 gets fragment argument 3, tab 1 gets 2, and
        // tab 2 gets 1.
        final String[] mTitles = {"全部", "获取", "使用"};
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(LootRecordFragment.newInstance(3));
        mFragments.add(LootRecordFragment.newInstance(2));
        mFragments.add(LootRecordFragment.newInstance(1));
        viewPager.setAdapter(new MyFragmentPagerAdapter(mFragments, getSupportFragmentManager()));
        slidingTabLayout.setViewPager(viewPager, mTitles);

        // type is used as a tab index, so the default 0 opens the first tab, and an intent extra
        // "type" of 2 opens the third.
        slidingTabLayout.setCurrentTab(type);

    }

    @Override
    protected void initView() {
        tv_title.setText("详情记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loot_activity_integral_record;
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void changStatusIconCollor(boolean move) {
        // The light status bar flag exists only from API 23, so on older devices the status bar is
        // left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                // true sets the flag for dark status icons. false clears only that bit and leaves
                // the other visibility flags as they were.
                if (move) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }

}
