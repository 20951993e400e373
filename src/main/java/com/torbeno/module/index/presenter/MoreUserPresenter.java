/*
 * Requests a list of users for a type and lisenceId through NewApi and hands it to the
 * MoreUserContacts view, ending the view's refresh when the request completes. The subscription is
 * registered through addDisposable, and this observer has no error handling of its own.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.MoreUserResp;
import com.torbeno.module.index.contacts.MoreUserContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreUserPresenter extends BasePresenter<MoreUserContacts.View> implements MoreUserContacts.IMoreUserPre {
    public MoreUserPresenter(MoreUserContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    /**
     * type and lisenceId are forwarded unchanged. The view gets the list from onNext and finishRefresh
     * only from onComplete.
     */
    @Override
    public void moreUserList(int type, int lisenceId) {
        NewApi.getInstance().moreUserList(type, lisenceId, new BaseObserver<List<MoreUserResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MoreUserResp> resps) {
                // The list goes straight to the view; an empty list is delivered the same way as a
                // full one.
                MvpRef.get().moreUserListInfo(resps);
            }

            @Override
            public void onComplete() {
                MvpRef.get().finishRefresh();
            }
        });
    }
}
