/*
 * Presenter for one order's detail screen. getOrderDetail loads the order behind a loading
 * indicator, while orderComplete and receiveOrder change its state. After each change the view is
 * updated and an OrderStatusEvent is posted on the default EventBus, so list screens subscribed
 * there can follow the change. Every request hands its Disposable to addDisposable as it
 * subscribes.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.contacts.OkAMiOrderDetailContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OkAmiOrderDetailPresenter extends BasePresenter<OkAMiOrderDetailContacts.View> implements OkAMiOrderDetailContacts.IOrderDetailPre {

    public OkAmiOrderDetailPresenter(OkAMiOrderDetailContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getOrderDetail(int order_id, int type) {
        // The indicator stays up until onComplete, and the bean goes to orderDetailInfo as
        // received.
        MvpRef.get().showLoadings();
        NewApi.getInstance().getOrderDetail(order_id, type, new BaseObserver<OrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                MvpRef.get().orderDetailInfo(orderDetailBean);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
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
                // This posts the same event, with status 5 and 1, as
                // MyOrderPresenter.orderComplete, so either screen completing an order sends the
                // same notification.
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
    public void receiveOrder(int order_id) {
        // Unlike the other two calls, no loading indicator is shown for this request.
        NewApi.getInstance().receiveOrder(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean booleanBackResp) {
                MvpRef.get().setReceiveOrder();
                // After setReceiveOrder the event posts status 4 with 1.
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 4, 1));
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
