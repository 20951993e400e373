/*
 * Loads one ranking list for a room into a RecyclerView. newInstance fixes the room and the kind.
 * load picks the charm or the rich request from the kind and replaces the adapter's data with the
 * result. The period starts at 1 and changes only through RankingRefreshEvent, which also triggers
 * a reload; EventBus registration lasts from initView to onDestroyView.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R;
import com.torbeno.room.adapter.RankingListAdapter;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.RankingItemBean;
import com.torbeno.room.event.RankingRefreshEvent;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One ranking of a room (KIND_CHARM: the charm received, KIND_RICH: the contribution given) for
 * the period the parent picked.
 */
public class RankingChildFragment extends BaseMvpFragment<IPresenter> {

    public static final int KIND_CHARM = 1;
    public static final int KIND_RICH = 2;

    private String roomId;
    private int kind;
    /**
     * The period sent with each request; 1 matches the day row the parent selects first, and 2 and
     * 3 are the week and month it posts.
     */
    private int type = 1;
    private final RankingListAdapter adapter = new RankingListAdapter();

    public static RankingChildFragment newInstance(String roomId, int kind) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("kind", kind);
        RankingChildFragment fragment = new RankingChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        // Without a kind argument, the charm ranking is used.
        kind = bundle.getInt("kind", KIND_CHARM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_ranking_child;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The list is looked up from the root view, since no field here binds it by annotation.
        RecyclerView list = getView().findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        BaseObserver<List<RankingItemBean>> observer = new BaseObserver<List<RankingItemBean>>() {
            @Override
            public void onNext(List<RankingItemBean> list) {
                // Replaces the rows whole, so results for a new period never mix with the old
                // ones.
                adapter.setNewData(list);
            }
        };
        // Any kind other than KIND_RICH takes the charm request.
        if (kind == KIND_RICH) {
            ApiClient.getInstance().richRanking(roomId, type, observer);
        } else {
            ApiClient.getInstance().charmRanking(roomId, type, observer);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RankingRefreshEvent event) {
        // Every registered child receives the same event, so the charm and contribution pages
        // switch period together.
        type = event.type;
        load();
    }
}
