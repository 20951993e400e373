/*
 * Fetches an order's detail and submits the user's settlement for an order, both through NewApi.
 * Each request shows a loading state first, registers its subscription with addDisposable and
 * reports to the view through MvpRef. getOrderDetail forwards the OrderDetailBean to
 * orderDetailInfo, while userSettlement calls userSettlementSuccess when a Boolean arrives.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.module.me.contacts.UserOrderDetailContacts;

import io.reactivex.disposables.Disposable;

public class UserOrderDetailPresenter extends BasePresenter<UserOrderDetailContacts.View> implements UserOrderDetailContacts.IOrderDetailPre {

    public UserOrderDetailPresenter(UserOrderDetailContacts.View rootView, Context context) {
        super(rootView,context);

    }


    @Override
    public void getOrderDetail(int order_id,int type) {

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

    @Override
    public void userSettlement(int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().userSettlement(order_id, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean flag) {
                MvpRef.get().userSettlementSuccess();
            }

            // This is the only onError override in this class; after the base handling runs, it
            // hides the loading state so a failed settlement does not rely on onComplete to clear
            // it.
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
