/*
 * Built on BaseDialogFragment, so initView runs with bound views and a ready presenter, and
 * initData then asks GameLogPresenter for the newest draws. The presenter answers through the
 * GameLogContacts.View callbacks, and only gameNewLog fills the list.
 */
package com.soldaren.game.fudai.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldaren.game.fudai.R;
import com.soldaren.game.fudai.base.BaseDialogFragment;
import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.NewGameLog;
import com.soldaren.game.fudai.contacts.GameLogContacts;
import com.soldaren.game.fudai.presenter.GameLogPresenter;

import java.util.List;

import butterknife.BindView;

/**
 * The latest draws of the lucky-bag game (LuckyBag/recordList), one row each.
 */
public class GameLogDialogFragment extends BaseDialogFragment<GameLogPresenter> implements GameLogContacts.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter<NewGameLog, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_log;
    }

    @Override
    protected void initView(View view) {
        Window window = getDialog().getWindow();
        // A transparent window background and centred gravity leave the frame and placement to the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        // The adapter starts with no data, and rows appear only once gameNewLog delivers them.
        // Example row: nickname A, name Gift, number 2 and time T give "A  Gift × 2  T".
        adapter = new BaseQuickAdapter<NewGameLog, BaseViewHolder>(R.layout.item_game_log_draw, null) {
            @Override
            protected void convert(BaseViewHolder helper, NewGameLog item) {
                helper.setText(R.id.tv_log, String.format("%s  %s × %s  %s", item.getNickname(), item.getName(), item.getNumber(), item.getAdd_time()));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        MvpPre.getNewGameLog();
    }

    @Override
    protected GameLogPresenter bindPresenter() {
        // The presenter gets this fragment as its view, which is how gameNewLog is reached, along
        // with the hosting activity.
        return new GameLogPresenter(this, getActivity());
    }

    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void gameLog(GameLog gameLog) {
    }

    @Override
    public void gameNewLog(List<NewGameLog> list) {
        // setNewData replaces the whole list rather than appending to it, so each reply shows only
        // the latest draws; a null list clears the rows.
        adapter.setNewData(list);
    }
}
