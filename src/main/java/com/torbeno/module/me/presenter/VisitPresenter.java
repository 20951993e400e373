/*
 * Loads the list of users who visited a given user, through ApiClient. userVisit shows a loading
 * state, registers the subscription with addDisposable and forwards the List<ComeUserResp> to
 * setUserVisit. On completion it hides the loader and calls finishRefresh.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.ComeUserResp;
import com.torbeno.module.me.contacts.VisitConacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VisitPresenter extends BasePresenter<VisitConacts.View> implements VisitConacts.IVisitPre {

    public VisitPresenter(VisitConacts.View rootView, Context context) {
        super(rootView,context);

    }


    @Override
    public void userVisit(int user_id) {

        MvpRef.get().showLoadings();
        ApiClient.getInstance().userVisit(user_id,  new BaseObserver<List<ComeUserResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<ComeUserResp> comeUserResps) {
                    MvpRef.get().setUserVisit(comeUserResps);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
                MvpRef.get().finishRefresh();
            }
        });
    }

    
}
