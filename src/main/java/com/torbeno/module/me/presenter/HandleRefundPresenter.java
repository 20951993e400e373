/*
 * Runs the order actions of a refund-handling screen: accepting a refund, loading order detail,
 * ending the service, contacting a service user, and confirming the order. Each method shows the
 * loading indicator, makes one request, registers it with addDisposable, and reports to the view
 * from MvpRef.get(). acceptRefund and userConfirm also post an OrderStatusEvent on EventBus so
 * other screens learn of the change. Most calls use NewApi, but serviceUser goes through ApiClient
 * with the other BaseObserver class.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.contacts.HandleRefundContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class HandleRefundPresenter extends BasePresenter<HandleRefundContacts.View> implements HandleRefundContacts.IHandelRefundPre {
    public HandleRefundPresenter(HandleRefundContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void acceptRefund(int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().agreeRefund(order_id,new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean bean) {
                MvpRef.get().setAcceptRefund();
                // The event carries order_id with 9 and 1 and is posted only after this view has
                // been told.
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 9, 1));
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

    //结束服务接口
    @Override
    public void userSettlement(int order_id) {
        MvpRef.get().showLoadings();
        // Ends the service for the order. The view gets userSettlementSuccess with no payload.
        NewApi.getInstance().userSettlement(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean bean) {
                MvpRef.get().userSettlementSuccess();
            }

            // RxJava does not call onComplete after onError, so hiding the indicator here is what
            // clears it when this request fails. super.onError runs first to keep the base error
            // handling.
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

    //联系专属客户
    @Override
    public void serviceUser() {
        MvpRef.get().showLoadings();
        // The name is fully qualified because the imported BaseObserver is the api package's
        // class, while this ApiClient call takes the http package's class. The returned string
        // goes unchanged to serviceUserSuccess.
        ApiClient.getInstance().serviceUser(new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String bean) {
                MvpRef.get().serviceUserSuccess(bean);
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
            public void onNext(Boolean bean) {
                MvpRef.get().userConfirmSuccess();
                // Posted with 4 and 1, after the view is told, in the same way as acceptRefund.
                EventBus.getDefault().post(new OrderStatusEvent(order_id, 4, 1));
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

}
