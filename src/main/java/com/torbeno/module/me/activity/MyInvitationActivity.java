/*
 * Shows an invitation list split into eight tabs, each page a MyInvitationFragment created with
 * its index 0 to 7. initView builds the pages, hands them to the ViewPager through
 * MyFragmentPagerAdapter and ties the SlidingTabLayout to that pager with the titles in titleStr,
 * so tab i and page i share an index. A separate pair of text labels is restyled by tabStyleChange
 * when tapped, and the back arrow closes the screen.
 */
package com.torbeno.module.me.activity;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torbeno.libcommon.adapter.MyFragmentPagerAdapter;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.fragment.MyInvitationFragment;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity extends BaseMvpActivity {
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.vp_receiving)
    ViewPager vpReceiving;
    @BindView(R2.id.tv_receiving)
    TextView tvReceiving;
    @BindView(R2.id.tv_place)
    TextView tvPlace;
    @BindView(R2.id.iv_receiving)
    ImageView ivReceiving;
    @BindView(R2.id.iv_place)
    ImageView ivPlace;

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("我的邀约");

        // The index passed to newInstance is the page's position; keep it in step with titleStr,
        // whose entry at the same index labels that page.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyInvitationFragment.newInstance(0));
        fragmentList.add(MyInvitationFragment.newInstance(1));
        fragmentList.add(MyInvitationFragment.newInstance(2));
        fragmentList.add(MyInvitationFragment.newInstance(3));
        fragmentList.add(MyInvitationFragment.newInstance(4));
        fragmentList.add(MyInvitationFragment.newInstance(5));
        fragmentList.add(MyInvitationFragment.newInstance(6));
        fragmentList.add(MyInvitationFragment.newInstance(7));
        vpReceiving.setAdapter(new MyFragmentPagerAdapter(fragmentList, getSupportFragmentManager()));


        // The title array is read here, so it must hold one title per page: eight titles for eight
        // fragments.
        slidingTabLayout.setViewPager(vpReceiving, titleStr);
        slidingTabLayout.setCurrentTab(0);

        initListener();
    }

    private String[] titleStr = new String[]{"全部", "待确认", "待服务", "进行中", "已完成", "已拒绝", "已取消", "待评价"};

    private void initListener() {
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_invitation;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    /**
     * The annotation takes R2 ids while the body compares against R ids; the binding class
     * registers this same method for all three views.
     */
    @OnClick({R2.id.tv_receiving, R2.id.tv_place,R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_receiving) {
            tabStyleChange(1);
        } else if (id == R.id.tv_place) {
            tabStyleChange(2);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Highlights one of the two labels: type 1 marks tvReceiving, type 2 marks tvPlace, and any
     * other value leaves both plain, grey and without indicator. For type 2, ivReceiving becomes
     * INVISIBLE (still holding its space), ivPlace VISIBLE, tvPlace bold in color_FF6765FF and
     * tvReceiving normal in color_FF9C9C9C.
     */
    private void tabStyleChange(int type) {
        ivReceiving.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        ivPlace.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);

        tvReceiving.setTypeface(Typeface.DEFAULT, type == 1 ? Typeface.BOLD : Typeface.NORMAL);
        tvReceiving.setTextColor(getResources().getColor(type == 1 ? R.color.color_FF6765FF : R.color.color_FF9C9C9C));
        tvPlace.setTypeface(Typeface.DEFAULT, type == 2 ? Typeface.BOLD : Typeface.NORMAL);
        tvPlace.setTextColor(getResources().getColor(type == 2 ? R.color.color_FF6765FF : R.color.color_FF9C9C9C));
    }
}
