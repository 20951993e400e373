/*
 * Shows one status tab of the user's placed orders (order type 1), filtering each returned page
 * down to the statuses listed for that tab. The presenter fetches pages and calls back into
 * myOrderList, which stores the cursor and list index and appends the rows that pass inTab.
 * Pull-to-refresh starts again from list 1 with no cursor, while load-more continues from the
 * stored pair. setCurrentState lets the presenter switch to another list and keep fetching.
 */
package com.torbeno.module.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.MyOrderItem;
import com.torbeno.libcommon.bean.MyOrderListResp;
import com.torbeno.module.me.R;
import com.torbeno.module.me.adapter.MyOrderAdapter;
import com.torbeno.module.me.contacts.MyOrderContacts;
import com.torbeno.module.me.presenter.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One status tab of 我的邀约: the orders the user placed (type 1), in-progress list then history,
 * keeping only the statuses of the tab. Tabs, as MyInvitationActivity titles them: 0 全部,
 * 1 待确认 (1), 2 待服务 (4), 3 进行中 (4, 5, 7, 8, 10), 4 已完成 (6, 9), 5 已拒绝 (3), 6 已取消 (2),
 * 7 待评价 (6).
 */
public class MyInvitationFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderContacts.View {

    /**
     * Allowed statuses per tab index, where a null entry keeps every status. Status 4 appears in
     * tabs 2 and 3, and status 6 appears in tabs 4 and 7, so one order can show in several tabs.
     */
    private static final int[][] TAB_STATUS = {
            null, {1}, {4}, {4, 5, 7, 8, 10}, {6, 9}, {3}, {2}, {6}
    };

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private MyOrderAdapter adapter;

    /**
     * Index into TAB_STATUS, read from the "tab" argument in initArgs.
     */
    private int tab;
    /**
     * 1 while the in-progress list is read, 2 for the history list; next is the server's cursor.
     */
    private int current = 1;
    /**
     * A null cursor asks for the first page of the current list, so refresh and userConfirmSuccess
     * pass null.
     */
    private String next;

    /**
     * Put the tab index into the arguments so initArgs can read it back after the fragment is
     * recreated.
     */
    public static MyInvitationFragment newInstance(int tab) {
        MyInvitationFragment fragment = new MyInvitationFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        tab = bundle.getInt("tab");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_my_invitation;
    }

    @Override
    protected MyOrderPresenter bindPresenter() {
        return new MyOrderPresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        View root = getView();
        recyclerView = root.findViewById(R.id.recycler_view);
        smartRefreshLayout = root.findViewById(R.id.smart_refresh_layout);
        adapter = new MyOrderAdapter(1, MyOrderAdapter.CURRENT_PROCESS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.btn_left) {
                    // The left button of a row asks the presenter for the customer-service number,
                    // which arrives in serviceSuccess.
                    MvpPre.serviceUser();
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false, so the reply is appended rather than treated as a fresh
                // load.
                MvpPre.getOrderList(1, current, next, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset the cursor and list index before requesting, so the first page of the
                // in-progress list is fetched again.
                next = null;
                current = 1;
                MvpPre.getOrderList(1, current, next, true);
            }
        });
    }

    @Override
    protected void initData() {
        MvpPre.getOrderList(1, current, next, true);
    }

    private boolean inTab(MyOrderItem item) {
        // An index outside 0..7 falls back to null and keeps everything, like tab 0. For tab 3,
        // status 7 matches and is kept, while status 6 is dropped.
        int[] statuses = tab >= 0 && tab < TAB_STATUS.length ? TAB_STATUS[tab] : null;
        if (statuses == null) {
            return true;
        }
        for (int s : statuses) {
            if (item.getStatus() == s) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void myOrderList(MyOrderListResp data, String next, int current, int status) {
        // The cursor and list index are stored before the null check, so even an empty reply moves
        // paging forward.
        this.next = next;
        this.current = current;
        if (data == null || data.getList() == null) {
            return;
        }
        List<MyOrderItem> kept = new ArrayList<>();
        for (MyOrderItem item : data.getList()) {
            if (inTab(item)) {
                kept.add(item);
            }
        }
        // Filtering happens here on the client, so a page whose orders all fall outside the tab
        // appends nothing, even though the server returned rows.
        adapter.addData(kept);
    }

    @Override
    public void finishRefreshLoadMore() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void endWithNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void userConfirmSuccess(int data) {
        // After a confirm, reload the first page of list 1 as a fresh load. The fields keep their
        // old values until myOrderList overwrites them.
        MvpPre.getOrderList(1, 1, null, true);
    }

    @Override
    public void userSettlementSuccess(int data) {
        MvpPre.getOrderList(1, 1, null, true);
    }

    /**
     * The presenter picks the next list (for example 2, history). The request keeps the stored
     * cursor and is sent as a load-more.
     */
    @Override
    public void setCurrentState(int currentState) {
        this.current = currentState;
        MvpPre.getOrderList(1, currentState, next, false);
    }

    @Override
    public void setOrderComplete() {
    }

    @Override
    public void clearData() {
        // Passing null to setNewData empties the adapter.
        adapter.setNewData(null);
    }

    @Override
    public void serviceSuccess(String qq) {
        try {
            // Build a QQ chat link for the returned number. If no installed app handles it,
            // startActivity throws, and the catch shows the install-QQ toast.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show("请先安装QQ");
        }
    }
}
