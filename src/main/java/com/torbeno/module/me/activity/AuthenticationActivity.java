/*
 * Puts two fragments in a ViewPager and links it to a SlidingTabLayout whose titles are matched to
 * pages by position. The jumpType extra is read once in initView and reaches only the second
 * fragment. No presenter is bound, and the back button simply finishes the activity.
 */
package com.torbeno.module.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.me.R;
import com.torbeno.module.me.fragment.ArtificialFragment;
import com.torbeno.module.me.fragment.QuickFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证: two tabs, 快捷认证 (QuickFragment, through Alipay) and 人工认证 (ArtificialFragment, ID
 * photos). The extra jumpType ("01" from the auth hub: show the result page after submitting;
 * "02": just close) is handed to the manual form.
 */
@Route(path = "/moduleMe/AuthenticationActivity")
public class AuthenticationActivity extends BaseMvpActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_authentication;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String jumpType = getIntent().getStringExtra("jumpType");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(QuickFragment.newInstance());
        // A missing extra defaults to "01", so a launch without jumpType behaves like a launch
        // that passed "01"; the first fragment takes no argument.
        fragments.add(ArtificialFragment.newInstance(jumpType == null ? "01" : jumpType));
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter receives the fragment list in order, so position 0 is the quick tab and
        // position 1 the manual one.
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        SlidingTabLayout tabLayout = findViewById(R.id.sliding_tab_layout);
        // The title array must keep the fragments' order; a new fragment needs its title added
        // here at the same index.
        tabLayout.setViewPager(viewPager, new String[]{"快捷认证", "人工认证"});
    }
}
