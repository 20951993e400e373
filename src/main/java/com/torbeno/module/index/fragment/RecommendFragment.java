/*
 * Shows a row of tabs over a ViewPager, one page per NavResp item, and lets EventBus events switch
 * the selected tab. initData only asks MvpPre for the tab list, and nothing appears until
 * setLisenceNav receives a list. setLisenceNav builds a new adapter that picks an index page or a
 * game page for each item by its type. The list field is shared between that callback and the back
 * subscriber, which looks up a tab by lisence id. EventBus registration spans onViewCreated to
 * onDestroyView.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CustomSlidingTabLayout;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.contacts.RecommendContacts;
import com.torbeno.module.index.presenter.RecommendPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseMvpFragment<RecommendPresenter> implements RecommendContacts.View {

    @BindView(R2.id.sliding_tab_layout)
    CustomSlidingTabLayout mSlidingTabLayout;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;

    /**
     * Null until setLisenceNav runs; back checks it before use.
     */
    private List<NavResp> list;

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        return fragment;
    }

    @Override
    protected RecommendPresenter bindPresenter() {
        // The presenter gets this fragment as its view, plus the fragment's context.
        return new RecommendPresenter(this,getContext());
    }

    @Override
    protected void initData() {
        MvpPre.getLisenceNav();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_recommend;
    }

    /**
     * Each call replaces the whole adapter and resets the selection to the first tab, so a second
     * call rebuilds every page. The tab layout is given the pager after the adapter is set so that
     * it can read page count and titles from it.
     */
    @Override
    public void setLisenceNav(List<NavResp> list) {
        this.list = list;
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),list));
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setCurrentTab(0);
    }

    /**
     * Static, so it keeps no reference to the outer fragment. As a state pager adapter it may
     * destroy off-screen pages and call getItem again when they return, so getItem builds a fresh
     * fragment each time.
     */
    private static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {


       private List<NavResp> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<NavResp> list) {
            super(fm);
            this.list=list;
        }

        @Override
        public Fragment getItem(int pos) {
            NavResp resp = list.get(pos);
            LogUtils.e("数据",resp);
            // Type 1 gets an index page; every other type value, including unknown ones, falls
            // through to the game page.
            if (resp.getType()==1){
                return RecommendIndexFragment.newInstance(resp);
            }else {
                return RecommendGameFragment.newInstance(resp);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same list as the pages, so the title and page at a given
            // position always describe the same item.
            return list.get(position).getLisence_name();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Opens the category screen by router path with no extras.
     */
    @OnClick(R2.id.iv_menu)
    public void onClickMenu(View view){
        ARouter.getInstance().build("/moduleIndex/AllCategoryActivity").navigation();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so tab switches arrive only while the
        // view and its tab layout exist.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    /**
     * Runs on the main thread because it changes the selected tab. Example: with tabs holding
     * lisence ids 3, 7 and 9, an event with id 7 selects tab 1. Only the first match is used, and
     * an id not in the list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(ItemResp.LisencesBean data){
        if (ObjectUtils.isNotEmpty(list)){
            for (int i = 0; i < list.size(); i++) {
                NavResp navResp = list.get(i);
                if (navResp.getLisence_id()==data.getLisence_id().intValue()){
                    mSlidingTabLayout.setCurrentTab(i);
                    break;
                }
            }
        }

    }
}
