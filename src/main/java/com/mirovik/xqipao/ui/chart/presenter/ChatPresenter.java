/*
 * Presenter for a chat screen: it looks up the chat partner's profile by chat username, loads the
 * order tied to that chat, and settles an order. Profile lookups use ApiClient with the
 * module_news BaseObserver, while order calls use NewApi with
 * com.torbeno.libcommon.api.BaseObserver. Every request registers its subscription with
 * addDisposable. Settlement does not update the view directly; it posts EventBus events instead.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.chart.contacts.ChatContacts;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.libcommon.event.PullOrderMsgEvent;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module_news.api.ApiClient;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ChatPresenter extends BasePresenter<ChatContacts.View> implements ChatContacts.IChatPre {


    public ChatPresenter(ChatContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    public void getEmChatUserInfo(String username) {
        ApiClient.getInstance().getInfoByEmChat(username, new BaseObserver<EmChatUserInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(EmChatUserInfo entity) {
                MvpRef.get().userInfo(entity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getChatOrder(String username){
        // The observer here is the libcommon.api BaseObserver, a different class from the one
        // imported at the top; the response goes to the view unchanged.
        NewApi.getInstance().getUserChatOrder(username, new com.torbeno.libcommon.api.BaseObserver<ChatOrderResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(ChatOrderResp entity) {
               MvpRef.get().chatOrderInfo(entity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * order_id is final because the observer captures it for OrderStatusEvent; a loading indicator
     * is shown before the request is sent.
     */
    public void userSettlement(final int order_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().userSettlement(order_id, new com.torbeno.libcommon.api.BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            // The Boolean is never inspected, so any emitted value, true or false, posts both
            // events in this order.
            @Override
            public void onNext(Boolean entity) {
                //重新拉取订单
                EventBus.getDefault().post(new PullOrderMsgEvent());
                //重新设置订单状态
                EventBus.getDefault().post(new OrderStatusEvent(order_id,6,1));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                // The loading indicator shown at the start is hidden here on completion or in onError.
                MvpRef.get().disLoadings();
            }
        });

    }


}
