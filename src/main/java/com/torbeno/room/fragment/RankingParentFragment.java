/*
 * A bottom-sheet dialog holding two ranking pages and a day, week and month selector. The pager
 * builds one RankingChildFragment per tab for the room, charm first. The period rows only change
 * their selected state and broadcast a RankingRefreshEvent, which the child pages receive and
 * reload on. Apart from the rows' selected state, the dialog keeps no period of its own.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.flyco.tablayout.SlidingTabLayout;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.event.RankingRefreshEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * The room's rankings: charm and contribution tabs, each by day, week or month.
 */
public class RankingParentFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.vp_rank_child)
    ViewPager vpRankChild;
    @BindView(R2.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R2.id.tv_rank_day)
    TextView tv_rank_day;
    @BindView(R2.id.tv_rank_week)
    TextView tv_rank_week;
    @BindView(R2.id.tv_rank_month)
    TextView tv_rank_month;
    @BindView(R2.id.ry_rank_day)
    RelativeLayout ry_rank_day;
    @BindView(R2.id.ry_rank_week)
    RelativeLayout ry_rank_week;
    @BindView(R2.id.ry_rank_month)
    RelativeLayout ry_rank_month;

    private String roomId;

    public static RankingParentFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RankingParentFragment fragment = new RankingParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_ranking_parent;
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
        tv_rank_day.setText("日榜");
        tv_rank_week.setText("周榜");
        tv_rank_month.setText("月榜");
        // Pages go into the child fragment manager, so they live and die with this dialog.
        vpRankChild.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is charm and any other position is contribution; with getCount at 2,
                // that means position 1.
                return RankingChildFragment.newInstance(roomId, position == 0 ? RankingChildFragment.KIND_CHARM : RankingChildFragment.KIND_RICH);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The titles must follow getItem's order: charm first, then contribution.
        slidingTabLayout.setViewPager(vpRankChild, new String[]{"魅力榜", "贡献榜"});
        // Starts on the day period, the same value the children start with, so no refresh event is
        // needed at first.
        select(1);
    }

    private void select(int type) {
        // For a type from 1 to 3, exactly one of the three rows ends up selected.
        ry_rank_day.setSelected(type == 1);
        ry_rank_week.setSelected(type == 2);
        ry_rank_month.setSelected(type == 3);
    }

    @OnClick({R2.id.ry_rank_day, R2.id.ry_rank_week, R2.id.ry_rank_month})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Day maps to 1, week to 2, and any other clicked id to 3, the month.
        int type = id == R.id.ry_rank_day ? 1 : id == R.id.ry_rank_week ? 2 : 3;
        select(type);
        // Posted to every subscriber, not only this dialog's own pages.
        EventBus.getDefault().post(new RankingRefreshEvent(type));
    }
}
