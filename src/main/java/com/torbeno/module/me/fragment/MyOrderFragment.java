/*
 * Shows the user's orders of one type in two lists, in-progress and history, each with its own
 * RecyclerView and adapter. Loading goes through the presenter with a cursor (next) and a list
 * selector (current). myOrderList stores both and appends rows to the in-progress list when
 * current is 1, or to history otherwise. setCurrentState lets the presenter switch lists and keep
 * loading, and refresh resets both values. EventBus events ask the presenter to complete, settle
 * or confirm orders, and an order status event updates an item or moves it between the two lists
 * locally.
 */
package com.torbeno.module.me.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.MyOrderItem;
import com.torbeno.libcommon.bean.MyOrderListResp;
import com.torbeno.libcommon.bean.SettlementSuccessEvent;
import com.torbeno.libcommon.bean.UserConfirmEvent;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.R;
import com.torbeno.module.me.R2;
import com.torbeno.module.me.adapter.MyOrderAdapter;
import com.torbeno.module.me.contacts.MyOrderContacts;
import com.torbeno.module.me.event.OrderCompleteEvent;
import com.torbeno.module.me.presenter.MyOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseMvpFragment<MyOrderPresenter> implements MyOrderContacts.View {

    @BindView(R2.id.rv_process)
    RecyclerView rvProcess;
    @BindView(R2.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MyOrderAdapter processAdapter;
    private MyOrderAdapter historyAdapter;
    /**
     * Which list is being filled: 1 is in-progress, any other value is history; set by refresh,
     * myOrderList and setCurrentState.
     */
    private int current = 1;
    /**
     * Cursor from the last response, sent back with the next request; refresh sets it to null.
     */
    private String next;
    private int type;

    public static MyOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without a default, a missing "type" reads as 0.
        type = bundle.getInt("type");
    }

    @Override
    protected MyOrderPresenter bindPresenter() {
        return new MyOrderPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // The last argument is true for initData and refresh, and false for load-more and
        // setCurrentState.
        MvpPre.getOrderList(type, current, next, true);
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the stored current and next, so it continues whichever list and
                // cursor the last response left.
                MvpPre.getOrderList(type, current, next, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                next = null;
                current = 1;
                MvpPre.getOrderList(type,current, next, true);
            }
        });

        rvProcess.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The second constructor argument is 1 for the in-progress adapter and 2 for history,
        // matching how myOrderList routes rows by current.
        processAdapter = new MyOrderAdapter(type,1);
        rvProcess.setAdapter(processAdapter);
        historyAdapter = new MyOrderAdapter(type,2);
        rvHistory.setAdapter(historyAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragement_my_order;
    }

    @Override
    public void myOrderList(MyOrderListResp myOrderListResp, String next,int current,int status) {
        // Saving the cursor and selector makes the next load-more continue from this point; for
        // example, current 2 sends these rows and the following pages to history.
        this.next=next;
        this.current = current;
        if (current == 1) {
            // Rows are always appended, even on refresh; earlier rows are removed only by
            // clearData.
            processAdapter.addData(myOrderListResp.getList());
        } else {
            historyAdapter.addData(myOrderListResp.getList());
        }
    }

    /**
     * 切换到指定的订单列表并继续加载
     * @param current
     */
    @Override
    public void setCurrentState(int current) {
        // Switches the selector, for example from 1 to 2 once the in-progress list is done, and
        // asks for that list's data with the current cursor.
        this.current = current;
        MvpPre.getOrderList(type,current, next, false);
    }

    @Override
    public void endWithNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefreshLoadMore() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void clearData() {
        // Setting null data empties both adapters.
        processAdapter.setNewData(null);
        historyAdapter.setNewData(null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        processAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //联系客服
                if (view.getId() == R.id.btn_left) {
                    // Only the left button reacts; the presenter returns the contact id through
                    // serviceSuccess.
                    MvpPre.serviceUser();
                }
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //联系客服
                if (view.getId() == R.id.btn_left) {
                    MvpPre.serviceUser();
                }
            }
        });
    }

    @Override
    public void serviceSuccess(String qq) {
        // The id is put into a chat URI opened with ACTION_VIEW; if no installed app handles it,
        // startActivity throws, and the catch shows a toast asking the user to install the app.
        try {
            //跳转到qq
            String url="mqqwpa://im/chat?chat_type=wpa&uin="+qq+"&version=1";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }catch (Exception e){
            ToastUtils.show("请先安装QQ");
        }

    }

    @Override
    public void setOrderComplete() {

    }

    @Override
    public void userSettlementSuccess(int id) {
        //点击已结算回调

    }

    @Override
    public void userConfirmSuccess(int id) {
        //点击已确认

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering after the view exists pairs with unregistering in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteEvent(OrderCompleteEvent event) {
        //订单完成事件
        if(type==event.getType())
        MvpPre.orderComplete(event.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSettlement(SettlementSuccessEvent event) {
        //代练结算事件
        MvpPre.userSettlement(event.getOrder_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfirm(UserConfirmEvent event) {
        //陪玩用户确认事件
        MvpPre.userConfirm(event.getOrder_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(OrderStatusEvent event) {
        // Searches the in-progress list first and then history, and stops at the first row with
        // the event's order id; an order in neither list changes nothing.
        List<MyOrderItem> pAdapterData = processAdapter.getData();
        List<MyOrderItem> hAdapterData = historyAdapter.getData();
        if (event.getOrderId() != 0 || !ObjectUtils.isEmpty(pAdapterData)) {
            int status = event.getStatus();
            //进行中移除订单
            for (int i = 0; i < pAdapterData.size(); i++) {
                MyOrderItem myOrderItem = pAdapterData.get(i);
                if (myOrderItem.getOrder_id() == event.getOrderId()) {
                    myOrderItem.setIs_comment(event.getComment());
                    myOrderItem.setStatus(event.getStatus());
                    // Statuses 2, 9 and 6 move the order out of in-progress; for example, status 9
                    // for the row at index 3 removes index 3 and inserts the item at the top of
                    // history.
                    if (status == 2 || status == 9||status==6) {
                        processAdapter.remove(i);
                        historyAdapter.addData(0, myOrderItem);
                    } else {
                        processAdapter.setData(i, myOrderItem);
                    }
                    // Returning here keeps the history list from being scanned once the order is
                    // found.
                    return;
                }
            }
        }
        if (event.getOrderId() != 0 || !ObjectUtils.isEmpty(hAdapterData)) {
            for (int i = 0; i < hAdapterData.size(); i++) {
                MyOrderItem myOrderItem = hAdapterData.get(i);
                if (myOrderItem.getOrder_id() == event.getOrderId()) {
                    myOrderItem.setIs_comment(event.getComment());
                    myOrderItem.setStatus(event.getStatus());
                    // An order already in history is only updated in place, whatever its new
                    // status.
                    historyAdapter.setData(i,myOrderItem);
                    return;
                }
            }
        }
    }


}
