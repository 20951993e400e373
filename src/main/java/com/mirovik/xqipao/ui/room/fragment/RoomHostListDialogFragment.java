/*
 * Host ranking sheet: a pager with three tabs, where the tab's position picks the ranking period
 * passed to each RoomHostListFragment.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.widget.ScrollViewPager;

/**
 * The FM room's host list: day, week and month tabs, each a RoomHostListFragment.
 */
public class RoomHostListDialogFragment extends RoomBaseDialogFragment {

    /**
     * Order matters: positions 0, 1 and 2 become types "1", "2" and "3" for day, week and month.
     */
    private static final String[] TITLES = {"日榜", "周榜", "月榜"};

    ScrollViewPager mViewPager;
    SlidingTabLayout mSlidingTabLayout;

    public static RoomHostListDialogFragment newInstance(String roomId) {
        RoomHostListDialogFragment fragment = new RoomHostListDialogFragment();
        fragment.setArguments(roomArgs(roomId));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_host_list_dialog;
    }

    @Override
    protected void initView(View view) {
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no page exists yet for that
                // position; e.g. position 1 builds the week page with type "2".
                return RoomHostListFragment.newInstance(roomId, String.valueOf(position + 1));
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager, TITLES);
    }
}
