/*
 * Shows a room's online users page by page through RoomOnlinePresenter and adds each page to a
 * list that feeds OnlineDialogListAdpter. initData asks for page 1, pull-to-refresh resets to page
 * 1, and load-more asks for page + 1. setOnlineListView takes the page number the presenter
 * reports and clears the collected list on page 1. roomOnlineComplete stops both the refresh and
 * the load-more spinner. A tap on a row's avatar posts a UserInfoShowEvent, and a BaoWheatEvent
 * passes its manager value to the adapter.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.OnlineDialogListAdpter;
import com.torbeno.room.bean.OnlineListResp;
import com.torbeno.room.bean.RoomOnlineResp;
import com.torbeno.room.contacts.RoomOnlineContacts;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.presenter.RoomOnlinePresenter;
import com.torbeno.room.widget.SpaceItemDecoration;
import com.torbeno.room.widget.WrapContentLinearLayoutManager;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The online users of a room as a page (pull to refresh, load more); a tap on an avatar opens
 * the user's card.
 */
public class RoomOnlineFragment extends BaseMvpFragment<RoomOnlinePresenter> implements RoomOnlineContacts.View {


    @BindView(R2.id.online_people_num)
    TextView onlinePeopleNum;
    @BindView(R2.id.room_online_list)
    RecyclerView roomOnlineList;
    @BindView(R2.id.srl_online_refresh)
    SmartRefreshLayout srlOnlineRefresh;

    private String roomId;
    /**
     * Last page stored by setOnlineListView; load-more asks for the one after it.
     */
    private int page = 1;
    /**
     * All rows loaded so far, in page order.
     */
    private final List<OnlineListResp> all = new ArrayList<>();
    private OnlineDialogListAdpter adapter;

    public static RoomOnlineFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomOnlineFragment fragment = new RoomOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_online;
    }

    @Override
    protected RoomOnlinePresenter bindPresenter() {
        return new RoomOnlinePresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        adapter = new OnlineDialogListAdpter();
        roomOnlineList.addItemDecoration(new SpaceItemDecoration(15));
        roomOnlineList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        roomOnlineList.setAdapter(adapter);
        srlOnlineRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here. It advances only when setOnlineListView reports the
                // loaded page, so a failed request leaves it as it was.
                MvpPre.getOnlineList(roomId, page + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that a later page number cannot carry over.
                page = 1;
                MvpPre.getOnlineList(roomId, page);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                OnlineListResp item = adapter.getItem(position);
                // Only the avatar child opens the card; other child clicks are ignored.
                if (item != null && view.getId() == R.id.room_item_head) {
                    EventBus.getDefault().post(new UserInfoShowEvent(roomId, item.getUser_id()));
                }
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.getOnlineList(roomId, page);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wheatEvent(BaoWheatEvent event) {
        adapter.setManager(event.manager);
    }

    @Override
    public void setOnlineListView(RoomOnlineResp data, int page) {
        // Uses the page number from the presenter: after page 3 loads, the next load-more asks for
        // 4.
        this.page = page;
        if (page == 1) {
            all.clear();
        }
        if (data.getList() != null) {
            all.addAll(data.getList());
        }
        // The adapter gets a copy of all, so later appends to all reach it only through the next
        // call.
        adapter.setNewData(new ArrayList<>(all));
        onlinePeopleNum.setText(String.format("在线人数：%s", data.getCount()));
        // A missing or empty page marks the end and stops further load-more; page 4 with no rows
        // leaves pages 1 to 3 shown.
        if (data.getList() == null || data.getList().isEmpty()) {
            srlOnlineRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void roomOnlineComplete() {
        srlOnlineRefresh.finishRefresh();
        srlOnlineRefresh.finishLoadMore();
    }
}
