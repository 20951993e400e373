/*
 * Declares a view that receives a page of orders with its last id, order status and page size,
 * plus refresh, state and per-order callbacks. The presenter has confirm, settlement and service
 * calls.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.MyOrderListResp;

public final class MyOrderContacts {
    public interface View extends IView<Activity> {
        /**
         * lastId is passed as a string and pageSize as an int, alongside the list and its
         * orderStatus.
         */
        void myOrderList(MyOrderListResp data, String lastId, int orderStatus, int pageSize);

        void finishRefreshLoadMore();

        void endWithNoMoreData();

        /**
         * userConfirmSuccess and userSettlementSuccess each take an int, and the matching
         * presenter calls each take an int orderId.
         */
        void userConfirmSuccess(int data);

        void userSettlementSuccess(int data);

        void setCurrentState(int currentState);

        void setOrderComplete();

        void clearData();

        void serviceSuccess(String data);
    }

    public interface IMyOrderPre extends IPresenter {
        void userConfirm(int orderId);

        void userSettlement(int orderId);

        void serviceUser();
    }
}
