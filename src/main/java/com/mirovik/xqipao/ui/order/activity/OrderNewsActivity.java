/*
 * Lists order messages page by page. The pull layout calls load(1) to refresh and load(page + 1)
 * to append, and initData starts with page 1. Each reply updates the adapter and page, then both
 * pull indicators are closed. Tapping a row opens that order's detail in the buyer's view.
 */
package com.mirovik.xqipao.ui.order.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.data.OrderMsgResp;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Order messages (/news/OrderNewsActivity): the user's orders, newest first, paged by pulling; an
 * order opens its detail.
 */
public class OrderNewsActivity extends BaseActivity<IPresenter> {

    TextView mTvTitle;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private BaseQuickAdapter<OrderDetailResp, BaseViewHolder> adapter;
    /**
     * The last page that loaded successfully. It moves only in onNext, so a failed load-more asks
     * for the same page again: after page 2, a failed request for 3 leaves page at 2, and the next
     * pull asks for 3 again.
     */
    private int page = 1;

    public OrderNewsActivity() {
        super(R.layout.activity_order_news);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单消息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<OrderDetailResp, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailResp item) {
                // Each row shows the other user and skill, the start time and the status text.
                helper.setText(R.id.tv_name, item.getUserNickname() + " · " + item.getSkillName())
                        .setText(R.id.tv_desc, item.getStartTime())
                        .setText(R.id.tv_action, item.getStatusText());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/order/OrderDetailActivity")
                .withInt("orderId", adapter.getItem(position).getId()).withInt("type", 1).navigation());
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int p) {
        RemoteDataSource.getInstance().getOrderMsg(p, new JavaBaseObserver<OrderMsgResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(OrderMsgResp resp) {
                // Page 1 replaces the list, so a refresh drops pages loaded earlier; later pages
                // append, and a null record list appends nothing.
                page = p;
                if (p == 1) {
                    adapter.setNewData(resp.getRecords());
                } else if (resp.getRecords() != null) {
                    adapter.addData(resp.getRecords());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators are finished on either outcome, because the same load serves
                // refresh and load-more and nothing records which one started it.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending page requests so a late reply does not touch the adapter after the screen
        // is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
