/*
 * Loads follows, fans and friends page by page through one observer factory. Each request tags its
 * result with a type number, so the view can route the list. Both success and failure end the
 * view's loading state through onComplete.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.FriendContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.FriendModel;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class FriendPresenter extends BasePresenter<FriendContacts.View> implements FriendContacts.IFriendPre {

    public FriendPresenter(FriendContacts.View view, Context context) {
        super(view, context);
    }

    /** type 1 = follows, 2 = fans, 3 = friends; the same number goes back with the list. */
    private BaseObserver<List<FriendModel>> observer(int type) {
        // A new observer is made for each request, so each one carries its own type. For example,
        // fansList(2) delivers setData(2, list).
        return new BaseObserver<List<FriendModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<FriendModel> list) {
                if (isViewAttach()) getView().setData(type, list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error also ends the view's loading state, after the base error handling has
                // run.
                if (isViewAttach()) getView().onComplete();
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) getView().onComplete();
            }
        };
    }

    @Override
    public void followList(int page) {
        // The page number is passed through as given.
        api.followList(page, observer(1));
    }

    @Override
    public void fansList(int page) {
        api.fansList(page, observer(2));
    }

    @Override
    public void friendList(int page) {
        api.friendList(page, observer(3));
    }
}
