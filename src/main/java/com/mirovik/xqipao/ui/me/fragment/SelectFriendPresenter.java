/*
 * Presenter behind the friend-selection view, with two requests. friendList loads one page of
 * friends and passes it to setData together with the page number, then calls finishLoading.
 * buyShop shows loading, sends id, content and remark, reports buyShopSuccess and hides loading
 * when the stream completes. Every subscription is registered through addDisposable.
 */
package com.mirovik.xqipao.ui.me.fragment;

import android.content.Context;

import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.SelectFriendContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectFriendPresenter extends BasePresenter<SelectFriendContacts.View> implements SelectFriendContacts.ISelectFriendPre {
    public SelectFriendPresenter(SelectFriendContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void friendList(int page) {
        api.friendList(page, new BaseObserver<List<FriendModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(List<FriendModel> data) {
                // The requested page number goes back with the list, so the view receives both.
                MvpRef.get().setData(page,data);

            }

            @Override
            public void onComplete() {
                // finishLoading is called only from onComplete, not after each onNext.
                MvpRef.get().finishLoading();

            }
        });

    }

    @Override
    public void buyShop(String id, String content, String remark) {
        // The loading state opens before the request and closes only in onComplete, after
        // buyShopSuccess has already run.
        MvpRef.get().showLoadings();
        api.buyShop(id, content, remark, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(String s) {
                MvpRef.get().buyShopSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });


    }
}
