/*
 * Lists the demands open in the rooms, fetched with NewApi.getGrabbingOrderInfo and replaced as a
 * whole on each pull to refresh. initData starts the refresh programmatically, so the first fetch
 * goes through the same listener and load() as a manual pull. It also asks the server to mark type
 * 2 messages read, and the outcome of that call is not used. Tapping a row routes to the live room
 * with that row's room id.
 */
package com.torbeno.module_news.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.GrabbingOrderResp;
import com.torbeno.module_news.R;
import com.torbeno.module_news.adapter.GrabbingOrderAdapter;

import io.reactivex.disposables.Disposable;

/**
 * 开黑订单 (open orders / demands): the demands open in the rooms (/api/room/demand/order); a tap
 * enters the demand's room. Opening the page marks the demand messages read (type 2).
 */
public class OpenOrderListActivity extends BaseMvpActivity<IPresenter> {

    private SmartRefreshLayout smartRefreshLayout;
    private GrabbingOrderAdapter adapter;

    @Override
    protected IPresenter bindPresenter() {
        // No presenter; the page calls NewApi directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_list;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("开黑订单");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GrabbingOrderAdapter();
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // getItem gives null for a position outside the data, so a stale click does
                // nothing.
                GrabbingOrderResp.DataBean item = adapter.getItem(position);
                if (item != null) {
                    ARouter.getInstance().build("/room/LiveRoomActivity").withString("roomId", item.getRoom_id()).navigation();
                }
            }
        });
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh shows the header and calls the onRefresh listener, which is what triggers
        // the first load().
        smartRefreshLayout.autoRefresh();
        // Both callbacks are empty, so neither success nor the Boolean result changes the page.
        NewApi.getInstance().readMessage(2, new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void load() {
        NewApi.getInstance().getGrabbingOrderInfo(new BaseObserver<GrabbingOrderResp>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(GrabbingOrderResp list) {
                // The response replaces every row; this list has no paging.
                adapter.setNewData(list);
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    // Set only after an empty result; the adapter then shows it whenever its data
                    // is empty.
                    adapter.setEmptyView(R.layout.news_view_empty);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The spinner is stopped on both error and completion, so a failed request does
                // not leave it running.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                smartRefreshLayout.finishRefresh();
            }
        });
    }
}
