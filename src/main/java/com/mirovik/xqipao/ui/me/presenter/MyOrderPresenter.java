/*
 * Loads one page of either sent or received orders. A single observer is built first and then
 * passed to the endpoint chosen by type. The view gets the type back with each response, so one
 * screen can send pages to the right list, and endLoading closes every request, whether it
 * succeeds or fails.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.MyOrderContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.OrdersResp;
import io.reactivex.disposables.Disposable;

public class MyOrderPresenter extends BasePresenter<MyOrderContacts.View> implements MyOrderContacts.IMyOrderPre {

    public MyOrderPresenter(MyOrderContacts.View view, Context context) {
        super(view, context);
    }

    /** type 1 = orders I placed, 2 = orders I serve (the same numbers OrderDetailActivity takes). */
    @Override
    public void getOrder(int type, int page) {
        JavaBaseObserver<OrdersResp> observer = new JavaBaseObserver<OrdersResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(OrdersResp resp) {
                if (isViewAttach()) getView().ordersResp(type, resp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // endLoading runs after the base observer's error handling, so a failed page still
                // stops the loading indicator.
                if (isViewAttach()) getView().endLoading();
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) getView().endLoading();
            }
        };
        // Only 1 selects sent orders; any other value, including 0 or 3, falls through to received
        // orders.
        if (type == 1) {
            api.getSendOrders(page, observer);
        } else {
            api.getRecvOrders(page, observer);
        }
    }
}
