/*
 * Builds the week-star screen from two parts. A header shows either this week's star group or last
 * week's three stars, switched by tapping the two header images; this week's group is shown first.
 * Below it, a ViewPager holds three WeekStarListFragment pages. Their type is the page position
 * plus one, and the day, week and month shadows follow the pager through its page-change callback.
 */
package com.torbeno.module.index.fragment;

import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.widget.LastStar3View;

/**
 * Week star: this week's and last week's stars (two groups, switched by their headers) and the
 * day / week / month pager of WeekStarListFragment pages.
 */
public class WeekStarFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R2.id.sl_day)
    ShadowLayout mSlDay;
    @BindView(R2.id.sl_week)
    ShadowLayout mSlWeek;
    @BindView(R2.id.sl_month)
    ShadowLayout mSlMonth;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.group_week_star)
    Group mGroupWeekStar;
    @BindView(R2.id.group_last_week_star)
    Group mGroupLastWeekStar;
    @BindView(R2.id.riv_top1)
    RoundedImageView mRivTop1;
    @BindView(R2.id.tv_name_top1)
    TextView mTvNameTop1;
    @BindView(R2.id.iv_vip1)
    ImageView mIvVip1;
    @BindView(R2.id.iv_level1)
    ImageView mIvLevel1;
    @BindView(R2.id.tv_charm1)
    TextView mTvCharm1;
    @BindView(R2.id.lsv1)
    LastStar3View mLsv1;
    @BindView(R2.id.lsv2)
    LastStar3View mLsv2;
    @BindView(R2.id.lsv3)
    LastStar3View mLsv3;

    public static WeekStarFragment newInstance() {
        return new WeekStarFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_week_star;
    }

    @Override
    protected void initView() {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0, 1 and 2 become types 1, 2 and 3, which the list page turns into its
                // day, week or month title.
                return WeekStarListFragment.newInstance(position + 1);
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
        // The page-change listener is not called for the first page, so the day shadow is set here
        // by hand.
        select(0);
        // Starts with this week's group shown and last week's hidden.
        showWeekStar(true);
    }

    private void select(int position) {
        // Exactly one of the three shadows is visible for positions 0 to 2. INVISIBLE keeps the
        // other two in the layout, so the tabs do not shift.
        mSlDay.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mSlWeek.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mSlMonth.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The two groups are always set opposite to each other, and GONE frees the hidden group's
     * space for the shown one.
     */
    private void showWeekStar(boolean thisWeek) {
        mGroupWeekStar.setVisibility(thisWeek ? View.VISIBLE : View.GONE);
        mGroupLastWeekStar.setVisibility(thisWeek ? View.GONE : View.VISIBLE);
    }

    /**
     * The tab taps only move the pager, and the shadows change through onPageSelected. The two
     * header images swap the star groups directly.
     */
    @OnClick({R2.id.tv_day, R2.id.tv_week, R2.id.tv_month, R2.id.iv_last_week_star, R2.id.iv_week_star})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_day) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.tv_week) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.tv_month) {
            mViewPager.setCurrentItem(2);
        } else if (id == R.id.iv_last_week_star) {
            showWeekStar(false);
        } else if (id == R.id.iv_week_star) {
            showWeekStar(true);
        }
    }
}
