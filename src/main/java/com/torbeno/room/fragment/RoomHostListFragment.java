/*
 * Loads one ranking of a room's hosts from ApiClient.anchorRanking, using the room id and type
 * string given to newInstance, and shows it in a RankingListAdapter. initData fetches once at
 * start. Each AnchorListRefreshEvent received while the view exists fetches again and replaces the
 * whole list.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.BindView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.adapter.RankingListAdapter;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RankingItemBean;
import com.torbeno.room.event.AnchorListRefreshEvent;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One period (day or week) of a room's host ranking.
 */
public class RoomHostListFragment extends BaseMvpFragment<IPresenter> {


    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private String roomId;
    /**
     * Passed unchanged to the ranking request; RoomHostListDialogFragment supplies "1" or "2".
     */
    private String type;
    private final RankingListAdapter adapter = new RankingListAdapter();

    public static RoomHostListFragment newInstance(String roomId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("type", type);
        RoomHostListFragment fragment = new RoomHostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        type = bundle.getString("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_host_list;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Paired with unregister in onDestroyView, which the refresh subscriber relies on.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        ApiClient.getInstance().anchorRanking(roomId, type, new BaseObserver<List<RankingItemBean>>() {
            @Override
            public void onNext(List<RankingItemBean> list) {
                // Replaces the list rather than appending, so repeated refreshes do not duplicate
                // rows.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AnchorListRefreshEvent event) {
        // Repeats the same request, so the page shows the latest ranking for its type.
        initData();
    }
}
