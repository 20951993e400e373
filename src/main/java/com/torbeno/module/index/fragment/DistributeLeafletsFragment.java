/*
 * Shows a paged list of DistributeLeafletsVo items in a RecyclerView that sits inside a
 * SmartRefreshLayout. The presenter created in bindPresenter passes each page to
 * steDistributeLeafletsVo, and page decides whether that data replaces the list or is added to it.
 * finishRefreshLoadMore stops both the refresh and the load-more indicators. initView must run
 * before any data arrives, because it creates the adapter.
 */
package com.torbeno.module.index.fragment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.widget.CommItemDecoration;
import com.torbeno.module.index.R;
import com.torbeno.module.index.R2;
import com.torbeno.module.index.adapter.DistributeLeafletsAdapter;
import com.torbeno.module.index.adapter.DistributeLeafletsVo;
import com.torbeno.module.index.contacts.DistributeLeafletsContacts;
import com.torbeno.module.index.presenter.DistributeLeafletsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DistributeLeafletsFragment extends BaseMvpFragment<DistributeLeafletsPresenter> implements DistributeLeafletsContacts.View {

    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initView; steDistributeLeafletsVo dereferences it, so data delivered earlier
     * would fail.
     */
    private DistributeLeafletsAdapter mDistributeLeafletsAdapter;

    /**
     * Page numbers start at 1, and 1 means the list is rebuilt from scratch.
     */
    private int page = 1;

    @Override
    protected DistributeLeafletsPresenter bindPresenter() {
        // The presenter gets this fragment as its view plus the current context.
        return new DistributeLeafletsPresenter(this,getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_framgent_distribute_leaflets;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(mDistributeLeafletsAdapter = new DistributeLeafletsAdapter());
        // Adds a white vertical spacing of 10 between rows through the shared CommItemDecoration.
        recycleView.addItemDecoration(CommItemDecoration.createVertical(getContext(),10, Color.WHITE));


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void steDistributeLeafletsVo(List<DistributeLeafletsVo> data) {
        // ObjectUtils.isEmpty is true for null or an empty list, and both count as the end of the
        // data. The footer then shows no more data, load-more stops, and the items already shown
        // are kept.
        if (ObjectUtils.isEmpty(data)) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            mDistributeLeafletsAdapter.loadMoreEnd();
        } else {
            // Page 1 replaces the adapter's items. Any later page appends, so page 2 with 10 items
            // grows a 10-item list to 20.
            if (page == 1) {
                mDistributeLeafletsAdapter.setNewData(data);
            } else {
                mDistributeLeafletsAdapter.addData(data);
            }
        }
    }

    @Override
    public void finishRefreshLoadMore() {
        // Both indicators are finished because this callback does not know whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }


}
