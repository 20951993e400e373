/*
 * Shows RankingFragment for the room id passed in; the back icon closes the screen through a
 * ButterKnife click binding.
 */
package com.torbeno.module.index.activity;

import android.view.View;

import butterknife.OnClick;

import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.fragment.RankingFragment;

/**
 * 排行榜: hosts RankingFragment. roomId (a String extra) names the room whose ranking was asked
 * for, when opened from a room.
 */
public class RankingListActivity extends BaseMvpActivity<IPresenter> {

    String roomId;

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; the screen only hosts the fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_activity_ranking_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null when the extra is missing; it is passed to the fragment as is.
        roomId = getIntent().getStringExtra("roomId");
        // replace swaps whatever is in fl_content for a new fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, RankingFragment.newInstance(roomId))
                .commit();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R2.id.iv_back)
    public void onBack(View view) {
        finish();
    }
}
