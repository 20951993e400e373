/*
 * Presenter for the order list and the actions taken on orders from it. getOrderList pages through
 * NewApi and tells the view whether more pages exist. orderComplete, userSettlement and
 * userConfirm each change an order on the server, update the view, and post an OrderStatusEvent on
 * the default EventBus so other subscribers can react to the new status. serviceUser fetches a
 * string through ApiClient with the libcommon.http observer, while the other calls use the
 * libcommon.api one imported here.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.MyOrderListResp;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.contacts.MyOrderContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class MyOrderPresenter extends BasePresenter<MyOrderContacts.View> implements MyOrderContacts.IMyOrderPre {

    public MyOrderPresenter(MyOrderContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(int type, int page, String url, boolean refresh) {

        // A null url falls back to "/api/order/list", so callers pass a path only when they need a
        // different list endpoint.
        NewApi.getInstance().getOrderList(type, page, url == null ? "/api/order/list" : url, new BaseObserver<MyOrderListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MyOrderListResp resp) {
                // Old rows are cleared only once a response arrives, so a failed refresh leaves
                // the existing list in place.
                if (refresh) MvpRef.get().clearData();
                // The next value from meta is passed along, or null when meta is missing.
                MvpRef.get().myOrderList(resp, resp.getMeta() == null ? null : resp.getMeta().getNext(), page, type);
                // End-of-list is signalled only for pages 1 and 2. Page 1 with no next page sets
                // state 2, and page 2 with no next page calls endWithNoMoreData. Page 3 with no
                // next page triggers neither.
                if (page == 1) {
                    if (resp.getMeta() != null && resp.getMeta().getNext() == null) {
                        MvpRef.get().setCurrentState(2);
                    }
                }
                if (page == 2) {
                    if (resp.getMeta() != null && resp.getMeta().getNext() == null) {
                        MvpRef.get().endWithNoMoreData();
                    }
                }
            }

            @Override
            public void onComplete() {
                // This ends both refresh and load-more when the stream completes, whichever one
                // started the request.
                MvpRef.get().finishRefreshLoadMore();
            }
        });
    }

    /**
     * 完成订单
     */
    public void orderComplete(int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().completeOrder(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean b) {
                MvpRef.get().setOrderComplete();
                // The event is posted after the view update, with order id, status 5 and 1 as its
                // arguments.
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 5, 1));

            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);
            }
        });
    }

    @Override
    public void serviceUser() {
        MvpRef.get().showLoadings();
        // The fully qualified http BaseObserver is needed here because the simple name
        // BaseObserver already refers to the api class in this file.
        ApiClient.getInstance().serviceUser(new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().serviceSuccess(s);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void userSettlement(int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().userSettlement(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A successful settlement reuses userSettlementSuccess and then posts status 6
                // with 1.
                MvpRef.get().userSettlementSuccess(order_id);
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 6, 1));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // disLoadings is repeated in onError because onComplete is not reached after an
                // error, and the indicator shown at the start would otherwise stay up.
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void userConfirm(int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().confirmOrder(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Confirming calls the same view callback as settlement, userSettlementSuccess.
                // Only the posted status differs, 4 instead of 6.
                MvpRef.get().userSettlementSuccess(order_id);
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 4, 1));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
