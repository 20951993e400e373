/*
 * One ranking page inside the host list sheet: initView reads its type argument, builds the list
 * and loads it from the API. It listens on the default EventBus while its view exists, and each
 * AnchorListRefreshEvent reloads the same type.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.AnchorRankingListResp;
import com.mirovik.xqipao.data.CharmModel;
import com.mirovik.xqipao.data.even.AnchorListRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the FM room's host list (/api/room/getAnchorRankingList, type = the tab); reloads on
 * AnchorListRefreshEvent.
 */
public class RoomHostListFragment extends RoomBaseDialogFragment {

    RecyclerView mRecyclerView;

    /**
     * Period sent with the request, e.g. "1" for the day tab, as set by
     * RoomHostListDialogFragment.
     */
    private String type;
    private RoomLineAdapter<CharmModel.RankItem> adapter;

    public static RoomHostListFragment newInstance(String roomId, String type) {
        RoomHostListFragment fragment = new RoomHostListFragment();
        Bundle args = roomArgs(roomId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_host_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroyView, so each view
        // creation pairs with one unregister and events only arrive while a view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Must stay paired with the register in onCreateView, because EventBus throws when the
        // same subscriber registers twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getString("type");
        adapter = new RoomLineAdapter<>(new RoomLineAdapter.Binder<CharmModel.RankItem>() {
            @Override
            public String picture(CharmModel.RankItem item) {
                return item.getHead_picture();
            }

            @Override
            public String title(CharmModel.RankItem item) {
                return item.getNickname();
            }

            @Override
            public String value(CharmModel.RankItem item) {
                return item.getValue();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        // DataSource names the second argument userId; the field is type.
        api().getAnchorRankingList(roomId, type, new Call<AnchorRankingListResp>() {
            @Override
            public void onNext(AnchorRankingListResp resp) {
                // The whole list is replaced, so a refresh never duplicates rows.
                adapter.setNewData(resp.getList());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AnchorListRefreshEvent event) {
        // Events that arrive before initView has built the adapter are ignored; the first load in
        // initView covers them.
        if (adapter != null) {
            load();
        }
    }
}
