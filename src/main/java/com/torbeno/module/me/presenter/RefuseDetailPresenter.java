/*
 * Submits a refund refusal: refuseRefund shows a loading indicator and sends the order id, config
 * and memo through NewApi. On success it notifies the view and then posts an OrderStatusEvent on
 * the default EventBus, so other subscribers can react to the order's new status.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.contacts.RefuseDetailContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class RefuseDetailPresenter extends BasePresenter<RefuseDetailContacts.View> implements RefuseDetailContacts.IRefuseDetailPre {
    public RefuseDetailPresenter(RefuseDetailContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void refuseRefund(int orderId, int config,String memo) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().refuseRefund(orderId, config,memo, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {
                MvpRef.get().refuseRefundSuccess();
                // Posted after the view callback; the event carries orderId with the fixed values
                // 10 and 1 to every EventBus subscriber for OrderStatusEvent.
                EventBus.getDefault().post(new OrderStatusEvent(orderId, 10,1));
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
