/*
 * Lists the rooms of one type and opens a room when it is tapped. initView builds the adapter and
 * makes the pull gesture call initData. Each run of initData sends one roomList request. The
 * returned list replaces the adapter's rows, and the request's end, whether success or error,
 * stops the refresh spinner. Subclasses supply only the row's second line, and the type comes from
 * the TYPE_ID argument.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.RoomModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.base.BaseFragment;

import java.util.List;

import butterknife.BindView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A page of the lobby: the rooms of one type (/api/index/roomList, type_id; empty for every type),
 * pulled to refresh; a room opens the room screen.
 */
abstract class LiveListFragment extends BaseFragment {

    /**
     * Argument key read by typeId(); a caller puts the room type id under it in the fragment's
     * arguments.
     */
    static final String TYPE_ID = "type_id";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Collects each request's Disposable from onSubscribe so onDestroyView can cancel any request
     * still running; clear() keeps the container usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<RoomModel, BaseViewHolder> adapter;

    /** The room type this page lists; empty for all. */
    protected String typeId() {
        // Falls back to the empty string both when no arguments were set and when the key is
        // missing or null, so roomList always gets a non-null type.
        return getArguments() == null ? "" : getArguments().getString(TYPE_ID, "");
    }

    /** The second line of a room's row. */
    protected abstract String describe(RoomModel room);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<RoomModel, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, RoomModel item) {
                // The online count gets the 人 suffix, e.g. 12 shows as "12人".
                helper.setText(R.id.tv_name, item.getRoom_name()).setText(R.id.tv_desc, describe(item))
                        .setText(R.id.tv_action, item.getOnline_num() + "人");
                if (!TextUtils.isEmpty(item.getRoom_cover())) {
                    Glide.with(mContext).load(item.getRoom_cover()).into((ImageView) helper.getView(R.id.riv));
                } else {
                    // A null load is still issued for a room without a cover so Glide clears the
                    // recycled row's image instead of leaving another room's cover in place.
                    Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.riv));
                }
            }
        };
        // The room is looked up by adapter position at click time, and its room_id is passed under
        // the extra "roomId".
        adapter.setOnItemClickListener((a, v, p) -> ARouter.getInstance().build("/room/LiveRoomActivity")
                .withString("roomId", adapter.getItem(p).getRoom_id()).navigation());
        recyclerview.setAdapter(adapter);
        // Load-more is off, so the list is one page that each refresh replaces.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void initData() {
        RemoteDataSource.getInstance().roomList(typeId(), new BaseObserver<List<RoomModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(List<RoomModel> rooms) {
                if (null != adapter) {
                    adapter.setNewData(rooms);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error also ends the refresh, so a failed pull does not leave the spinner
                // running.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
