/*
 * Shows a paged list of loot records filtered by type, loading pages through LootRecordPresenter
 * into a LootRecordListAdapter under a pull-to-refresh layout. The type from the fragment
 * arguments maps to the filter sent with each request: 3 to all, 2 to plus and 1 to less.
 * Load-more advances page before asking and marks the request as pending. recordSucess clears the
 * mark and replaces or appends the data, and onComplete rolls back the page step if the mark is
 * still set before stopping both indicators. Together they keep page at the last page the
 * presenter answered.
 */
package com.torbeno.module.me.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torbeno.libcommon.adapter.LootRecordListAdapter;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.LootRecordModel;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.contacts.LootRecordContacts;
import com.torbeno.module.me.presenter.LootRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LootRecordFragment extends BaseMvpFragment<LootRecordPresenter> implements LootRecordContacts.View {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.rv_record)
    RecyclerView rvRecord;
    private int type;
    LootRecordListAdapter adapter;
    private int page = 1;
    /**
     * Set while a load-more request is outstanding. recordSucess clears it, and onComplete rolls
     * page back if it finds the flag still set.
     */
    private boolean loadMorePending;

    public static Fragment newInstance(int type) {
        LootRecordFragment fragment = new LootRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected LootRecordPresenter bindPresenter() {
        return new LootRecordPresenter(this, requireContext());
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
        rvRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new LootRecordListAdapter();
        rvRecord.setAdapter(adapter);
        adapter.bindToRecyclerView(rvRecord);
        adapter.setEmptyView(R.layout.integral_record_empty);
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request so the presenter gets the next page number.
                // Example: with page 1 shown, load-more asks for page 2; if no result arrives,
                // onComplete restores page 1.
                page++;
                loadMorePending = true;
                // A type other than 1, 2 or 3 sends no request.
                if (type == 3) {
                    MvpPre.record(page,"all");
                } else if (type == 2) {
                    MvpPre.record(page,"plus");
                }else if (type == 1) {
                    MvpPre.record(page,"less");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears any pending load-more, so onComplete cannot roll back below page
                // 1.
                page = 1;
                loadMorePending = false;

                if (type == 3) {
                    MvpPre.record(page,"all");
                } else if (type == 2) {
                    MvpPre.record(page,"plus");
                }else if (type == 1) {
                    MvpPre.record(page,"less");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loot_fragment_record;
    }



    @Override
    public void recordSucess(List<LootRecordModel> data) {
        loadMorePending = false;
        // Page 1 means the response belongs to a refresh, so the list is replaced; any later page
        // is appended.
        if(page==1){
            adapter.setNewData(data);
        }else{
            adapter.addData(data);
        }
        // A null or empty page switches the layout's footer to its no-more-data state.
        if(data==null||data.size()==0){
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onComplete() {

        // A load-more that completed without data goes back to the previous page.
        if (loadMorePending) {
            loadMorePending = false;
            page--;
        }
        // Both indicators are stopped because this callback ends either gesture.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

}
