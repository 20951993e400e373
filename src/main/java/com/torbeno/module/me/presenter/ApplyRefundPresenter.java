/*
 * Backs a refund-request screen with two NewApi calls. Each call shows the loading indicator,
 * registers its subscription with addDisposable, forwards the result to the view from
 * MvpRef.get(), and hides the indicator in onComplete. getOrderDetail loads the order for display.
 * applyRefund submits the reason fields and then announces the order's new status.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.contacts.ApplyRefundContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContacts.View> implements ApplyRefundContacts.IApplyRefundPre {
    public ApplyRefundPresenter(ApplyRefundContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void applyRefund(int order_id,int reason_one,String reason_title) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().refundOrder(order_id,reason_one,reason_title,new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean bean) {
                MvpRef.get().setApplyRefund();
                // After this view is updated, the success is also broadcast on the default
                // EventBus as an OrderStatusEvent carrying order_id with the values 8 and 1. Any
                // subscribed screen can then react to the same order's change.
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 8, 1));
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    //获取订单详情
    @Override
    public void getOrderDetail(int order_id, int type) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().getOrderDetail(order_id,type, new BaseObserver<OrderDetailBean>() {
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

}
