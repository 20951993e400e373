/*
 * Hosts three ranking pages in a ViewPager and keeps the day, week and month tab highlights in
 * step with it. Each page position plus one becomes a ranking type, which is passed with the room
 * id from this fragment's arguments to a RankingListFragment. A tab tap only moves the pager, and
 * the pager's page-change callback then moves the highlight.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;

/**
 * Rankings: day / week / month tabs over a pager of RankingListFragment pages. Only the chosen
 * tab's shadow is shown.
 */
public class RankingFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.sl_day)
    ShadowLayout mSlDay;
    @BindView(R2.id.sl_week)
    ShadowLayout mSlWeek;
    @BindView(R2.id.sl_month)
    ShadowLayout mSlMonth;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;

    /**
     * roomId lives only in the arguments bundle, which getItem reads again every time it builds a
     * page, so the id survives the fragment being recreated.
     */
    public static RankingFragment newInstance(String roomId) {
        RankingFragment fragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_ranking;
    }

    @Override
    protected void initView() {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 2 become types 1 (day), 2 (week) and 3 (month). With a state
                // pager, a page that scrolls far away may be destroyed and later rebuilt through
                // this call.
                return RankingListFragment.newInstance(position + 1, getArguments().getString("roomId"));
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener is not called for the page that is shown first, so the day highlight is set
        // by hand here.
        select(0);
    }

    private void select(int position) {
        // INVISIBLE rather than GONE keeps each hidden shadow's space, so the tabs stay in place
        // when the choice moves.
        mSlDay.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mSlWeek.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mSlMonth.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * setCurrentItem fires onPageSelected when the page changes, and that callback moves the
     * shadow.
     */
    @OnClick({R2.id.tv_day, R2.id.tv_week, R2.id.tv_month})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_day) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.tv_week) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.tv_month) {
            mViewPager.setCurrentItem(2);
        }
    }
}
