/*
 * Shows a points record screen with three tabs over a ViewPager, each backed by its own
 * IntegralRecordFragment, and opens on the tab whose index is in type. initView sets the title,
 * and initData builds the pager and tabs and clears the light status bar flag. The back icon
 * closes the activity.
 */
package com.torbeno.module.me.activity;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseAppCompatActivity;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.fragment.IntegralRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordActivity extends BaseAppCompatActivity {

    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    public int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.integral_activity_integral_record;
    }

    @Override
    protected void initView() {
        tv_title.setText("积分明细");
    }

    @Override
    protected void initData() {
        changStatusIconCollor(false);
        // Titles and fragments line up by index: tab 0 gets fragment argument 3, tab 1 gets
        // argument 2 and tab 2 gets argument 1.
        String[] titles = new String[]{"全部", "获取", "使用"};

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(IntegralRecordFragment.newInstance(3));
        fragmentList.add(IntegralRecordFragment.newInstance(2));
        fragmentList.add(IntegralRecordFragment.newInstance(1));

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentList, getSupportFragmentManager());
        viewPager.setAdapter(myFragmentPagerAdapter);

        slidingTabLayout.setViewPager(viewPager, titles);
        // type is a tab index that routing fills in. For example, type 1 opens the second tab,
        // whose fragment was created with argument 2.
        slidingTabLayout.setCurrentTab(type);
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // The back icon is the only click bound to this method, but its id is still checked before
        // the activity is finished.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    @Override
    public void changStatusIconCollor(boolean colorDark) {
        // Does nothing below API 23. The OR and AND-NOT steps change only the light status bar
        // flag and keep all other visibility flags: true sets the flag and false clears it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (colorDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
}
