/*
 * Fetches the combined recommendation data as one RecommendAllResp through NewApi, passes it to
 * the view in onNext, and ends the view's refresh in onComplete. The subscription is registered
 * through addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.RecommendAllResp;
import com.torbeno.module.index.contacts.RecommendIndexContacts;

import io.reactivex.disposables.Disposable;

public class RecommendIndexPresentere extends BasePresenter<RecommendIndexContacts.View> implements RecommendIndexContacts.IRecommendIndexPre {
    public RecommendIndexPresentere(RecommendIndexContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getRecommendList() {
        NewApi.getInstance().getRecommendList(new BaseObserver<RecommendAllResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RecommendAllResp resps) {
                // The whole response object is forwarded to the view in one call.
                MvpRef.get().recommendListInfo(resps);
            }

            @Override
            public void onComplete() {
                // There is no onError override, so finishRefresh is called only after a request
                // completes.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
