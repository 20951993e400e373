/*
 * Hosts a four-page ranking ViewPager for one room and board type, with a row of four tabs and a
 * flag icon that switches the first two pages between two periods. initData builds the child
 * pages, each made by GashRankingChildFragment.newInstance from roomId, type and a period code,
 * and initView keeps the tabs in step when the user swipes. Swipes, tab clicks and flag clicks
 * share titleString and mPosition. titleString holds the label of the selected tab, and the flag's
 * icon and visibility are chosen by comparing it with fixed Chinese labels, so the tab text and
 * these string checks must stay identical.
 */
package com.solravex.game.fudai.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravex.game.fudai.R;
import com.solravex.game.fudai.adapter.MyGashFragmentPagerAdapter;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.contacts.GashRankContacts;
import com.solravex.game.fudai.presenter.GashRankPresenter;
import com.solravex.game.fudai.widget.GashRankChooseListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.widget.NormalImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class GashRankingListFragment extends BaseMvpFragment<GashRankPresenter>
        implements GashRankContacts.View {

    //幸运榜
    public static final int TYPE_LUCKY = 1;
    //土豪榜
    public static final int TYPE_RICH = 2;
    //倒霉榜
    public static final int TYPE_WEEK_BADLUCKY = 3;

    private GashRankChooseListener gashRankChooseListener;

    /**
     * Copied from the arguments in initArgs and passed unchanged to every child page.
     */
    private String roomId;
    /**
     * initArgs falls back to 1, the value of TYPE_LUCKY, when the bundle has no type.
     */
    private int type;

    /**
     * Label of the selected tab; it starts as "日榜" to match the icon initData sets. Every branch
     * in onPageSelected and onViewClicked compares it with "日榜", "昨日榜", "周榜", "上周榜", "月榜" or "总榜",
     * so changing a label in one place but not the others breaks the flag.
     */
    private String titleString = "日榜";

    private MyGashFragmentPagerAdapter myGashFragmentPagerAdapter;

    /**
     * Pages in tab order: index 0 day, 1 week, 2 month, 3 total. Flag clicks replace index 0 or 1
     * in place and then call notifyDataSetChanged on the adapter built from this list.
     */
    private List<Fragment> mFragments;

    /**
     * The keys "roomId" and "type" here must match the ones read in initArgs.
     */
    public static GashRankingListFragment newInstance(String roomId, int type) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putInt("type", type);
        GashRankingListFragment fragment = new GashRankingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GashRankPresenter bindPresenter() {
        // The presenter gets this fragment as its view and the host activity.
        return new GashRankPresenter(this, getActivity());
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        this.roomId = bundle.getString("roomId");
        // A missing roomId stays null and is passed on to the children as is.
        this.type = bundle.getInt("type", 1);
    }

    public void setGashRankChooseListener(GashRankChooseListener gashRankChooseListener) {
        this.gashRankChooseListener = gashRankChooseListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gash_fragment_ranking_list;
    }

    @Override
    protected void initView() {
        // Swipes do not go through onViewClicked, so this listener repeats its work: it reads the
        // new tab's label, picks the flag icon, then restyles the tabs.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                if (position == 0) {
                    // Labels are read from the TextViews rather than fixed per position, because a
                    // flag click may have renamed the day or week tab.
                    titleString = tv_rank_day.getText().toString().trim();
                } else if (position == 1) {
                    titleString = tv_rank_week.getText().toString().trim();
                } else if (position == 2) {
                    titleString = tv_rank_month.getText().toString().trim();
                } else if (position == 3) {
                    titleString = tv_rank_total.getText().toString().trim();
                }

                // Example: after a flag click renames tab 0 to "昨日榜", swiping back to page 0 reads
                // that label and shows icon_gash_jr, the same icon the flag click set.
                if (titleString.equals("日榜")) {
                    iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_zr));
                } else if (titleString.equals("昨日榜")) {
                    iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_jr));
                } else if (titleString.equals("周榜")) {
                    iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_sz));
                } else if (titleString.equals("上周榜")) {
                    iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_bz));
                }
                // The flag click has no branch for month or total, so the flag is hidden there;
                // INVISIBLE keeps its space in the layout.
                if (titleString.equals("月榜") || titleString.equals("总榜")) {
                    iv_flag.setVisibility(View.INVISIBLE);
                } else {
                    iv_flag.setVisibility(View.VISIBLE);
                }
                selectShow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Child period codes in order are 1, 2, 3 and 6. Flag clicks later swap code 1 with 4 at
        // index 0 and code 2 with 5 at index 1.
        mFragments = new ArrayList<>();
        mFragments.add(GashRankingChildFragment.newInstance(roomId, type, 1));
        mFragments.add(GashRankingChildFragment.newInstance(roomId, type, 2));
        mFragments.add(GashRankingChildFragment.newInstance(roomId, type, 3));
        mFragments.add(GashRankingChildFragment.newInstance(roomId, type, 6));

        if (mFragments != null && mFragments.size() > 0) {
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            myGashFragmentPagerAdapter = new MyGashFragmentPagerAdapter(mFragments, getChildFragmentManager());
            mViewPager.setAdapter(myGashFragmentPagerAdapter);
        }
        // Page 0 labelled "日榜" is shown first, so the flag starts visible with the icon
        // onPageSelected would pick for that label.
        iv_flag.setVisibility(View.VISIBLE);
        iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_zr));
    }

    /**
     * One handler serves the flag and the four tab containers, told apart by view id.
     */
    @OnClick({R.id.iv_flag, R.id.ry_rank_day, R.id.ry_rank_week
            , R.id.ry_rank_month, R.id.ry_rank_total})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A flag click toggles the current tab between its two periods. Example: on "日榜" it
        // renames tab 0 to "昨日榜", sets icon_gash_jr and replaces page 0 with a child using code 4;
        // a second click goes back to "日榜" and code 1. On "月榜" or "总榜" no branch matches and
        // nothing changes.
        if (id == R.id.iv_flag) {
            if (titleString.equals("日榜")) {
                mPosition = 0;
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_jr));
                tv_rank_day.setText("昨日榜");
                // titleString is read back from the TextView so it equals the text now shown on
                // the tab.
                titleString = tv_rank_day.getText().toString().trim();
                selectShow(mPosition);
                // Removing and then adding at the same index keeps the list at four pages, so
                // indexes 2 and 3 are not moved.
                mFragments.remove(0);
                mFragments.add(0, GashRankingChildFragment.newInstance(roomId, type, 4));
                myGashFragmentPagerAdapter.notifyDataSetChanged();
            } else if (titleString.equals("昨日榜")) {
                mPosition = 0;
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_zr));
                tv_rank_day.setText("日榜");
                titleString = tv_rank_day.getText().toString().trim();
                selectShow(mPosition);
                mFragments.remove(0);
                mFragments.add(0, GashRankingChildFragment.newInstance(roomId, type, 1));
                myGashFragmentPagerAdapter.notifyDataSetChanged();
            } else if (titleString.equals("周榜")) {
                // Same toggle for the week tab, using codes 2 and 5 at index 1.
                mPosition = 1;
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_bz));
                tv_rank_week.setText("上周榜");
                titleString = tv_rank_week.getText().toString().trim();
                selectShow(mPosition);
                mFragments.remove(1);
                mFragments.add(1, GashRankingChildFragment.newInstance(roomId, type, 5));
                myGashFragmentPagerAdapter.notifyDataSetChanged();
            } else if (titleString.equals("上周榜")) {
                mPosition = 1;
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_sz));
                tv_rank_week.setText("周榜");
                titleString = tv_rank_week.getText().toString().trim();
                selectShow(mPosition);
                mFragments.remove(1);
                mFragments.add(1, GashRankingChildFragment.newInstance(roomId, type, 2));
                myGashFragmentPagerAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.ry_rank_day) {
            // A tab click restyles at once and then moves the pager. setCurrentItem also fires
            // onPageSelected when the page changes, which repeats the same styling from the same
            // label.
            mPosition = 0;
            titleString = tv_rank_day.getText().toString().trim();
            iv_flag.setVisibility(View.VISIBLE);
            if (titleString.equals("日榜")) {
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_zr));
            } else if (titleString.equals("昨日榜")) {
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_jr));
            }
            selectShow(mPosition);
            if (mFragments != null && mFragments.size() > 0) {
                mViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.ry_rank_week) {
            mPosition = 1;
            titleString = tv_rank_week.getText().toString().trim();
            iv_flag.setVisibility(View.VISIBLE);
            if (titleString.equals("周榜")) {
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_sz));
            } else if (titleString.equals("上周榜")) {
                iv_flag.setBackground(getResources().getDrawable(R.mipmap.icon_gash_bz));
            }
            selectShow(mPosition);
            if (mFragments != null && mFragments.size() > 0) {
                mViewPager.setCurrentItem(1);
            }
        } else if (id == R.id.ry_rank_month) {
            mPosition = 2;
            titleString = tv_rank_month.getText().toString().trim();
            // Month and total never show the flag.
            iv_flag.setVisibility(View.INVISIBLE);
            selectShow(mPosition);
            if (mFragments != null && mFragments.size() > 0) {
                mViewPager.setCurrentItem(2);
            }
        } else if (id == R.id.ry_rank_total) {
            mPosition = 3;
            titleString = tv_rank_total.getText().toString().trim();
            iv_flag.setVisibility(View.INVISIBLE);
            selectShow(mPosition);
            if (mFragments != null && mFragments.size() > 0) {
                mViewPager.setCurrentItem(3);
            }
        }
    }


    /**
     * Styles the tab row for positions 0 to 3: the chosen tab's text gets color_FFDA0F and its
     * matching view_ marker is made VISIBLE, while the other three get color_66FFFFFF and
     * INVISIBLE. Any other position changes nothing.
     */
    private void selectShow(int position) {
        if (position == 0) {
            tv_rank_day.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFDA0F));
            tv_rank_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_month.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_total.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));

            view_day.setVisibility(View.VISIBLE);
            view_week.setVisibility(View.INVISIBLE);
            view_month.setVisibility(View.INVISIBLE);
            view_total.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tv_rank_day.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFDA0F));
            tv_rank_month.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_total.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));

            view_day.setVisibility(View.INVISIBLE);
            view_week.setVisibility(View.VISIBLE);
            view_month.setVisibility(View.INVISIBLE);
            view_total.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            tv_rank_day.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_month.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFDA0F));
            tv_rank_total.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));

            view_day.setVisibility(View.INVISIBLE);
            view_week.setVisibility(View.INVISIBLE);
            view_month.setVisibility(View.VISIBLE);
            view_total.setVisibility(View.INVISIBLE);
        } else if (position == 3) {
            tv_rank_day.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_week.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_month.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_66FFFFFF));
            tv_rank_total.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFDA0F));

            view_day.setVisibility(View.INVISIBLE);
            view_week.setVisibility(View.INVISIBLE);
            view_month.setVisibility(View.INVISIBLE);
            view_total.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The view fields below are filled by GashRankingListFragment_ViewBinding and set back to null
     * by its unbind, so they can be used only between those two calls.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.iv_flag)
    NormalImageView iv_flag;

    @BindView(R.id.ry_rank_day)
    RelativeLayout ry_rank_day;

    @BindView(R.id.ry_rank_week)
    RelativeLayout ry_rank_week;

    @BindView(R.id.ry_rank_month)
    RelativeLayout ry_rank_month;

    @BindView(R.id.ry_rank_total)
    RelativeLayout ry_rank_total;

    @BindView(R.id.tv_rank_day)
    TextView tv_rank_day;
    @BindView(R.id.tv_rank_week)
    TextView tv_rank_week;
    @BindView(R.id.tv_rank_month)
    TextView tv_rank_month;
    @BindView(R.id.tv_rank_total)
    TextView tv_rank_total;

    @BindView(R.id.view_day)
    View view_day;
    @BindView(R.id.view_week)
    View view_week;
    @BindView(R.id.view_month)
    View view_month;
    @BindView(R.id.view_total)
    View view_total;

    /**
     * Index of the selected tab, 0 to 3; it is set before each selectShow call in onViewClicked.
     */
    private int mPosition = 0;

    @Override
    public void GetRankSucess(GashRankResp rankListBean) {

    }


    @Override
    public void finishRefresh() {

    }

    /**
     * Builds the four pages on demand from position instead of from a list: positions 0 to 2 map
     * to codes 1 to 3, and any other position maps to 6.
     */
    private static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private int type;

        private String roomId;

        public MyFragmentPagerAdapter(FragmentManager fm, String roomId, int type) {
            super(fm);
            this.roomId = roomId;
            this.type = type;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return GashRankingChildFragment.newInstance(roomId, type, 1);
            } else if (position == 1) {
                return GashRankingChildFragment.newInstance(roomId, type, 2);
            } else if (position == 2) {
                return GashRankingChildFragment.newInstance(roomId, type, 3);
            } else {
                return GashRankingChildFragment.newInstance(roomId, type, 6);
            }
        }

        @Override
        public int getCount() {
            // Fixed at four, matching the tab row.
            return 4;
        }
    }
}
