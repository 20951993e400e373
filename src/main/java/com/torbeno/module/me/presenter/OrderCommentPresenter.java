/*
 * Presenter for rating an order and showing an existing rating. orderComment submits a score,
 * speed, skill and optional text, then notifies the view and posts an OrderStatusEvent.
 * getOrderDetail loads the order, and getCommentDetail loads any existing comment. setCommentState
 * tells the view whether a comment exists: false when one is returned, true when the server
 * answers with code 30024.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.CommentDetailResp;
import com.torbeno.libcommon.bean.OrderDetailBean;
import com.torbeno.libcommon.event.OrderStatusEvent;
import com.torbeno.module.me.contacts.OrderCommentContacts;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentPresenter extends BasePresenter<OrderCommentContacts.View> implements OrderCommentContacts.IOrderCommentPre {

    public OrderCommentPresenter(OrderCommentContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void orderComment(int order_id, int score, int speed, int skill, String content) {
        // Empty or null text is sent as null, so a blank comment reaches the API as an absent
        // value rather than an empty string.
        if (TextUtils.isEmpty(content)) {
            content = null;
        }
        NewApi.getInstance().orderComment(order_id, score, speed, skill, content, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean booleanBackResp) {
                MvpRef.get().orderCommentSuccess();
                // The event posts status 6 with 2, which differs in its last argument from the
                // settlement event's status 6 with 1.
                EventBus.getDefault().post(new OrderStatusEvent(order_id,6,2));
            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void getOrderDetail(int order_id){
        // The detail type is fixed at 1 here, unlike OkAmiOrderDetailPresenter, which lets the
        // caller choose it.
        NewApi.getInstance().getOrderDetail(order_id, 1, new BaseObserver<OrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(OrderDetailBean bean) {
                MvpRef.get().orderDetailInfo(bean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getCommentDetail(int order_id){
        NewApi.getInstance().commentDetail(order_id, new BaseObserver<CommentDetailResp>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CommentDetailResp resp) {
                // The state is set before the comment is handed over, so the view knows it is
                // showing an existing comment when commentDetail runs.
                MvpRef.get().setCommentState(false);
                MvpRef.get().commentDetail(resp);
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);
                // Only 30024 changes the comment state. Every other code gets just the superclass
                // handling, which leaves the state as it was.
                if (code==30024) {
                    MvpRef.get().setCommentState(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
