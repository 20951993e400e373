/*
 * Loads the navigation entries through NewApi and hands them to the view with setLisenceNav.
 * Errors go to the base observer first, then are logged with a fixed tag and printed as a stack
 * trace. Completion needs no further step.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.module.index.contacts.RecommendContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendContacts.View> implements RecommendContacts.IRecommendPre {
    public RecommendPresenter(RecommendContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getLisenceNav() {
        NewApi.getInstance().getLisenceNav(new BaseObserver<List<NavResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<NavResp> resps) {
                // The list goes to the view as received, empty or not.
                MvpRef.get().setLisenceNav(resps);
            }

            @Override
            public void onError(Throwable e) {
                // The shared error handling runs first; the view gets no callback on failure, so
                // none of its loading or refresh state is reset from here.
                super.onError(e);
                LogUtils.e("网络请求错误",e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
