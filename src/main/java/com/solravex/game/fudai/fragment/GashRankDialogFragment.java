/*
 * Shows three rank lists in a ViewPager under three header tabs. The highlighted header stays in
 * step with the page whether the user taps a header or swipes. Each page is a
 * GashRankingListFragment created for the room id stored by setRoom_id, with a type of 1, 2 or 3
 * taken from the page position. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.solravex.game.fudai.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.solravex.game.fudai.R;
import com.solravex.game.fudai.adapter.LuckyRankAdapter;
import com.solravex.game.fudai.base.BaseDialogFragment;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.contacts.GameRankContacts;
import com.solravex.game.fudai.presenter.GameRankPresenter;
import com.torbeno.libcommon.bean.LuckyBagRankEvent;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GashRankDialogFragment extends BaseDialogFragment<GameRankPresenter> implements GameRankContacts.View {

    @BindView(R.id.ry_rank_lucky)
    RelativeLayout ry_rank_lucky;
    @BindView(R.id.ry_rank_rich)
    RelativeLayout ry_rank_rich;
    @BindView(R.id.ry_rank_badlucky)
    RelativeLayout ry_rank_badlucky;
    @BindView(R.id.tv_rank_lucky)
    TextView tv_rank_lucky;
    @BindView(R.id.tv_rank_rich)
    TextView tv_rank_rich;
    @BindView(R.id.tv_rank_badlucky)
    TextView tv_rank_badlucky;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    int rankType = 1;
    LuckyRankAdapter luckyRankAdapter = new LuckyRankAdapter();

    /**
     * Read once by initData when the pager adapter is built, so setRoom_id must be called before
     * then. A later call does not reach pages that already exist.
     */
    private String room_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("info","dev_wdf_room_id2===================="+room_id);
        // Registration must be matched by the unregister in onDestroy; otherwise the bus keeps a
        // reference to this fragment after it closes.
        EventBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.gash_dialog_fragment_rank;
    }

    @Override
    protected GameRankPresenter bindPresenter() {
        return new GameRankPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // Uses the child fragment manager because the pages live inside this dialog fragment, so
        // their lifetime follows the dialog's.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),room_id);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Header 0 is highlighted explicitly because ViewPager does not dispatch onPageSelected
        // when the requested page is already current.
        resetTab(0);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initView(View view) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swipes arrive here, so the header highlight follows the page.
            public void onPageSelected(int position) {
                resetTab(position);
            }

            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.ry_rank_lucky, R.id.ry_rank_rich, R.id.ry_rank_badlucky})
    public void onViewClicked(View view) {
        // A header tap sets the highlight and the page together. When the page actually changes,
        // onPageSelected then calls resetTab again with the same position, which has no further
        // effect.
        switch (view.getId()) {
            case R.id.ry_rank_lucky:
                resetTab(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ry_rank_rich:
                resetTab(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ry_rank_badlucky:
                resetTab(2);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void luckyRankList(int type, List<LuckyPackLuckyRankItemBean> data) {

    }

    @Override
    public void luckyNewRankList(int type, List<NewLuckyPackLuckyRankItemBean> data) {

    }

    /**
     * While the fragment is registered, EventBus delivers posted LuckyBagRankEvent objects here on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedLuckyBagEvent(LuckyBagRankEvent event) {

    }

    @Override
    public void showLoadings(String text) {

    }

    private void resetTab(int position) {
        // Exactly one header gets the highlight drawable and the other two are cleared. A position
        // outside 0 to 2 leaves all three unchanged.
        if (position == 0) {
            ry_rank_lucky.setBackground(getResources().getDrawable(R.drawable.item_gash_choose));
            ry_rank_rich.setBackground(null);
            ry_rank_badlucky.setBackground(null);
        } else if (position == 1) {
            ry_rank_rich.setBackground(getResources().getDrawable(R.drawable.item_gash_choose));
            ry_rank_lucky.setBackground(null);
            ry_rank_badlucky.setBackground(null);
        } else if (position == 2) {
            ry_rank_badlucky.setBackground(getResources().getDrawable(R.drawable.item_gash_choose));
            ry_rank_lucky.setBackground(null);
            ry_rank_rich.setBackground(null);
        }
    }

    /**
     * State adapter that builds one page per header from roomId, with the type position + 1.
     */
    private static class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private int type;
        private String roomId;
        public MyFragmentPagerAdapter(FragmentManager fm, String room_id) {
            super(fm);
            this.roomId = room_id;
            this.type = type;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives type 1, position 1 gives type 2 and position 2 gives type 3. roomId
            // is the value captured when the adapter was built.
            return GashRankingListFragment.newInstance(roomId,position + 1);
        }

        @Override
        public int getCount() {
            // Three pages, matching the three headers and the positions 0 to 2 that resetTab
            // handles.
            return 3;
        }
    }

    public void setRoom_id(String room_id){
        this.room_id = room_id;
    }

    @Override
    public void GashRankSucess(List<GashRankResp> gashRankResps) {

    }
}
