/*
 * Shows a paged grid of rooms for one type string as one tab of a pager identified by position.
 * The first load, refresh, load-more and a broadcast carrying this tab's position each call the
 * presenter's getRoomList2 with the current page and type. All of these except load-more also post
 * a BannerRefreshEvent. Results return through roomList and finishRefreshLoadMore. roomList wraps
 * rooms in MultiRoomModel so that, on page 0, the first three share one row while every later room
 * spans the full width.
 */
package com.torbeno.module.index.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.RoomAdapter;
import com.torbeno.module.index.bean.MultiRoomModel;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.contacts.RoomListContacts;
import com.torbeno.module.index.event.BannerRefreshEvent;
import com.torbeno.module.index.presenter.RoomListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomExtensionListFragment extends BaseMvpFragment<RoomListPresenter> implements RoomListContacts.View {

    // 广播index
    public final static String mExtensionListIndex = "com.mirovik.fvoice.extension.position";

    private String type; // 房间类型 扩展 页面标识
    /**
     * tab页面位置
     */
    private int position;

    public static RoomExtensionListFragment newInstance(String type, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // This position is compared with the position extra of incoming broadcasts.
        bundle.putInt("position", position);
        RoomExtensionListFragment fragment = new RoomExtensionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getString("type");
        position = bundle.getInt("position");
    }

    @BindView(R2.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RoomAdapter mAdapter;
    /**
     * Set once the receiver is registered, so onDestroyView only unregisters after a registration.
     */
    private boolean isRegFilter = false;
    /**
     * Zero-based page index: refresh and the broadcast reset it to 0, and load-more increments it.
     */
    private int page = 0;
    private List<RoomModel> mList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the receiver each time a view is created, paired with the unregister in
        // onDestroyView.
        regFilter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegFilter) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected RoomListPresenter bindPresenter() {
        return new RoomListPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        EventBus.getDefault().post(new BannerRefreshEvent());
        MvpPre.getRoomList2(page, type);
    }

    @Override
    protected void initView() {
        mAdapter = new RoomAdapter();
        mAdapter.openLoadAnimation(2);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setFocusable(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // Adapter positions 0 to 2 take one of the three columns each and form a single row; every
        // later position takes all three columns.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 3) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        mRecycleView.setLayoutManager(manager);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so roomList treats the result as a later
                // page and appends it.
                page++;
                MvpPre.getRoomList2(page, type);
            }

            // 下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 0 makes roomList replace the adapter contents instead of
                // appending.
                page = 0;
                mList.clear();
                EventBus.getDefault().post(new BannerRefreshEvent());
                MvpPre.getRoomList2(page, type);

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiRoomModel multiRoomModel = mAdapter.getItem(position);
                // The null check skips positions for which the adapter has no item.
                if (multiRoomModel != null) {
                    ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", multiRoomModel.mRoomModel.getRoom_id()).navigation();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragement_room_extention_list;
    }

    private void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(mExtensionListIndex);
        getActivity().registerReceiver(mReceiver, filter);
        isRegFilter = true;
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast whose position extra equals this tab's position reloads. A missing
            // extra defaults to 0, which matches the tab at position 0.
            if (intent.getAction().equals(mExtensionListIndex)) {
                int pos = intent.getIntExtra("position", 0);
                if (position == pos) {
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                    }
                    EventBus.getDefault().post(new BannerRefreshEvent());
                    page = 0;
                    MvpPre.getRoomList2(page, type);
                }
            }
        }
    };

    @Override
    public void roomList(List<RoomModel> list) {
        // A null or empty result changes nothing, so the adapter keeps its current rows.
        if (list == null || list.size() == 0) {
            return;
        }
        List<MultiRoomModel> multiRoomList = new ArrayList<>();
        mList.addAll(list);
        // 多布局
        if (page == 0) {// 第一页
            // Example: on page 0 with five rooms, indices 0 to 2 become type 1 models and indices
            // 3 and 4 become type 0, matching the span sizes of one, one, one, then three and
            // three.
            for (int i = 0; i < mList.size(); i++) {
                RoomModel model = mList.get(i);
                if (i < 3) {
                    multiRoomList.add(new MultiRoomModel(1, model));
                } else {
                    multiRoomList.add(new MultiRoomModel(0, model));
                }
            }
        } else {
            // On later pages mList ends up holding only this batch, and every model is type 0 so
            // it spans a full row.
            mList.clear();
            mList.addAll(list);
            for (int i = 0; i < mList.size(); i++) {
                RoomModel model = mList.get(i);
                multiRoomList.add(new MultiRoomModel(0, model));
            }
        }

        // Page 0 replaces the adapter data; later pages are added after the existing rows.
        if (page == 0) {
            mAdapter.setNewData(multiRoomList);
        } else {
            mAdapter.addData(multiRoomList);
        }
    }

    @Override
    public void finishRefreshLoadMore() {
        // Both are ended because the same callback serves refresh and load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
