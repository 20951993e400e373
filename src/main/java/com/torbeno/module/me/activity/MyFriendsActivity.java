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
import com.torbeno.module.me.fragment.MyFriendsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友 / 关注 / 粉丝 tabs, each a MyFriendsFragment; extra "type" (MyFriendsFragment.TYPE_*) picks
 * the tab shown first.
 */
@Route(path = "/moduleMe/MyFriendsActivity")
public class MyFriendsActivity extends BaseMvpActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_friends;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("我的好友");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int[] types = {MyFriendsFragment.TYPE_FRIEND, MyFriendsFragment.TYPE_FOLLOW, MyFriendsFragment.TYPE_FANS};
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            fragments.add(MyFriendsFragment.newInstance(types[i]));
            titles[i] = MyFriendsFragment.typeName(types[i]);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        SlidingTabLayout tabLayout = findViewById(R.id.sliding_tab_layout);
        tabLayout.setViewPager(viewPager, titles);
        int type = getIntent().getIntExtra("type", MyFriendsFragment.TYPE_FRIEND);
        if (type >= 0 && type < types.length) {
            tabLayout.setCurrentTab(type);
        }
    }
}
