/*
 * Shows a bottom sheet with two tabs, day and week, each a RoomHostListFragment for the same room.
 * The pager creates pages from their position, so the tab titles and the type argument must stay
 * in the same order.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import butterknife.BindView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R2;
import com.torbeno.room.R;

/**
 * The host (anchor) ranking of a station room, by day and by week.
 */
public class RoomHostListDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.view_pager)
    ScrollViewPager mViewPager;
    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    private String roomId;

    public static RoomHostListDialogFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomHostListDialogFragment fragment = new RoomHostListDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_host_list_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position maps to the type string: 0 gives "1" for the day tab and 1 gives "2"
                // for the week tab.
                return RoomHostListFragment.newInstance(roomId, String.valueOf(position + 1));
            }

            @Override
            public int getCount() {
                // Fixed at two to match the two titles passed to the tab layout.
                return 2;
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"日榜", "周榜"});
    }
}
