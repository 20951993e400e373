/*
 * Lists the rooms from the hot-room request for the current user and opens the tapped one through
 * the router. The reply from initData fills the adapter that initView creates, so initView has to
 * run first. The request's subscription goes into a disposable set that is cleared when the screen
 * is destroyed.
 */
package com.mirovik.xqipao.ui.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The leaflet (dispatch) hall: the hot rooms that are dispatching orders now (/api/index/hotRoom);
 * a room opens it.
 */
public class DistributeLeafletsHallActivity extends BaseActivity<IPresenter> {

    /**
     * Holds the hot-room subscription so that onDestroy can cancel it and a late reply does not
     * reach a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<RoomModel, BaseViewHolder> adapter;

    public DistributeLeafletsHallActivity() {
        super(R.layout.activity_distribute_leaflets_hall);
    }

    @Override
    protected IPresenter bindPresenter() {
        // This screen has no presenter; it calls the remote source directly.
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText("派单大厅");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RoomModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, RoomModel item) {
                // Each row shows the room name and its online count followed by 人, so a count of
                // 12 shows as "12人".
                helper.setText(R.id.tv_name, item.getRoom_name()).setText(R.id.tv_action, item.getOnline_num() + "人");
            }
        };
        // The tapped position selects the room, and that room's id is passed as roomId to the
        // live-room route.
        adapter.setOnItemClickListener((a, v, p) -> ARouter.getInstance().build("/room/LiveRoomActivity")
                .withString("roomId", adapter.getItem(p).getRoom_id()).navigation());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The user id from preferences goes with the request. Only onSubscribe and onNext are
        // overridden, so errors are left to BaseObserver.
        RemoteDataSource.getInstance().hotRoom(com.torbeno.libcommon.utils.SpUtils.getUserId(), new BaseObserver<List<RoomModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<RoomModel> list) {
                // setNewData replaces the whole list, so each reply shows exactly the rooms it
                // returned.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request and leaves the set usable.
        disposables.clear();
        super.onDestroy();
    }
}
