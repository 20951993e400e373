/*
 * Lists the rooms of one game_id in a two-column grid of room cards. The first load and every pull
 * to refresh both go through the refresh listener, which asks the RoomListPresenter for gameId's
 * rooms. The presenter's roomList reply replaces the adapter's data, and finishRefreshLoadMore
 * closes the indicator. A tap on a card opens that room by its room_id.
 */
package com.torbeno.module.index.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.RecommendAdapter;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.contacts.RoomListContacts;
import com.torbeno.module.index.presenter.RoomListPresenter;

import java.util.List;

/**
 * The rooms of one room type (game_id), two columns; pull to refresh. A tap enters the room.
 */
public class RoomListFragment extends BaseMvpFragment<RoomListPresenter> implements RoomListContacts.View {

    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private String gameId;
    private RecommendAdapter mAdapter;

    public static RoomListFragment newInstance(String gameId) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        gameId = bundle.getString("game_id");
    }

    @Override
    protected RoomListPresenter bindPresenter() {
        return new RoomListPresenter(this, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment_room_list;
    }

    @Override
    protected void initView() {
        // The span count of 2 puts two room cards side by side in each row.
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new RecommendAdapter();
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside the adapter's data yields null, and such a tap is ignored
                // rather than opening a room with no id.
                RoomModel item = mAdapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", item.getRoom_id()).navigation();
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull sends the same gameId that initArgs read from the arguments, so the
                // list always reloads the same room type.
                MvpPre.getRoomList(gameId);
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh shows the indicator and then runs the listener above, so the first load
        // takes the same path as a manual pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void roomList(List<RoomModel> data) {
        // setNewData swaps in the whole list, so rooms from an earlier load do not remain.
        mAdapter.setNewData(data);
    }

    @Override
    public void finishRefreshLoadMore() {
        // Closes both indicators, although only refresh is ever started here.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
