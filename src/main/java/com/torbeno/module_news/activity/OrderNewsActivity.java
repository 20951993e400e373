/*
 * Shows order messages page by page. One page counter is shared by pull to refresh, load more and
 * the callbacks of load(). Refresh resets the counter to 1, and load more raises it before
 * requesting. An error lowers it again, so a failed page can be asked for again. Opening the page
 * asks the server to mark type 1 messages read, and a tap opens that order's detail page.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.module_news.R;
import com.torbeno.module_news.adapter.OrderNewsAdapter;

import io.reactivex.disposables.Disposable;

/**
 * 订单消息: paged order messages, newest first; opening the page marks them read (type 1). A tap
 * opens the order.
 */
public class OrderNewsActivity extends BaseMvpActivity<IPresenter> {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefreshLayout;
    private OrderNewsAdapter adapter;
    /**
     * The page number to request next; it starts at 1 and never goes below it.
     */
    private int page = 1;

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_list;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("订单消息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycleView = findViewById(R.id.recycle_view);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderNewsAdapter();
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                OrderNews.Bean item = adapter.getItem(position);
                if (item != null) {
                    // The message's type is passed as the detail page's status extra.
                    ARouter.getInstance().build("/moduleMe/UserOrderDetailActivity")
                            .withInt("order_id", item.getOrder_id())
                            .withInt("status", item.getType())
                            .navigation();
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before load() because load() reads the field; onError undoes this for a
                // failed request.
                page++;
                load();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
        NewApi.getInstance().readMessage(1, new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void load() {
        NewApi.getInstance().getNewListInfo(page, new BaseObserver<OrderNews>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderNews orderNews) {
                // An empty page ends paging: on page 1 it also clears the rows, and on later pages
                // the rows are kept. E.g. pages 1 to 3 have items and page 4 is empty: the rows
                // stay, the footer shows no more data, and page stays 4.
                if (ObjectUtils.isEmpty(orderNews.getList())) {
                    if (page == 1) {
                        adapter.setNewData(orderNews.getList());
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (page == 1) {
                    adapter.setNewData(orderNews.getList());
                } else {
                    // Pages after the first are appended under the rows already shown.
                    adapter.addData(orderNews.getList());
                }
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    adapter.setEmptyView(R.layout.news_view_empty);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back the increment from onLoadMore. E.g. page 3 fails, page goes back to
                // 2, and the next load more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                finishLoad();
            }

            @Override
            public void onComplete() {
                finishLoad();
            }
        });
    }

    /**
     * load() does not track whether a refresh or a load more started it, so both indicators are
     * finished.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
