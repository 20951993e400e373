/*
 * Shows one paged list of my orders, chosen by the type argument, and opens a tapped order's
 * detail. Every request goes through MyOrderPresenter.getOrder(type, page). Pull-to-refresh and
 * onResume restart at page 1, load-more asks for the next page, and the presenter answers through
 * ordersResp and endLoading. ordersResp replaces the list on page 1 and appends otherwise,
 * stepping page back when a later page comes back empty.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.data.OrdersResp;
import com.mirovik.xqipao.ui.base.view.BaseFragment;
import com.mirovik.xqipao.ui.me.contacter.MyOrderContacts;
import com.mirovik.xqipao.ui.me.presenter.MyOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import butterknife.BindView;

/**
 * One list of my orders (argument "type": 1 = placed by me, getMyPlaceAnOrder; 2 = served by me,
 * getMyOrders), paged; a tap opens the order's detail.
 */
public class MyOrderFragment extends BaseFragment<MyOrderPresenter> implements MyOrderContacts.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private BaseQuickAdapter<OrderDetailResp, BaseViewHolder> adapter;
    /**
     * Read once in initView with a default of 1; the same value goes to every request and to the
     * detail screen.
     */
    private int type;
    /**
     * The page last requested; onLoadMore raises it before asking, and ordersResp lowers it again
     * when that page comes back empty.
     */
    private int page = 1;

    public static Fragment newInstance(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected MyOrderPresenter bindPresenter() {
        return new MyOrderPresenter(this, mContext);
    }

    @Override
    protected void initView(View view) {
        type = null == getArguments() ? 1 : getArguments().getInt("type", 1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<OrderDetailResp, BaseViewHolder>(R.layout.xq_item_line) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailResp item) {
                helper.setText(R.id.tv_name, item.getUserNickname() + " · " + item.getSkillName())
                        .setText(R.id.tv_desc, item.getPrice() + " x" + item.getNum() + "  " + item.getStartTime())
                        .setText(R.id.tv_action, item.getStatusText());
                ImageLoader.loadHead(mContext, helper.getView(R.id.riv), item.getUserAvatar());
            }
        };
        // Passes the tapped order's id and this list's type to the detail screen.
        adapter.setOnItemClickListener((a, v, p) -> ARouter.getInstance().build("/order/OrderDetailActivity")
                .withInt("orderId", adapter.getItem(p).getId()).withInt("type", type).navigation());
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                MvpPre.getOrder(type, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment, so from page 1 this asks for page 2.
                MvpPre.getOrder(type, ++page);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts at the first page each time the page shows, so the list is rebuilt from fresh
        // data.
        page = 1;
        MvpPre.getOrder(type, page);
    }

    @Override
    public void ordersResp(int type, OrdersResp resp) {
        // Decided by the field page, not by the reply. If page 3 comes back empty, page returns to
        // 2 and the next load-more asks for 3 again; on page 1 a null reply empties the list.
        if (page == 1) {
            adapter.setNewData(null == resp ? null : resp.getRecords());
        } else if (null != resp && null != resp.getRecords() && !resp.getRecords().isEmpty()) {
            adapter.addData(resp.getRecords());
        } else {
            page--;
        }
    }

    @Override
    public void endLoading() {
        // Ends both indicators, whichever one was running; does nothing once the layout is gone.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }
}
