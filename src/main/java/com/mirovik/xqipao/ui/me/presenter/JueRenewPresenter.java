/*
 * Loads the user's nobility info and submits a renewal for a given id, both through the inherited
 * api object. The renewal reply is ignored and renewNobilitySuccess carries no data, so any
 * updated state has to come from another userNobilityInfo call.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.JueRenewContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.NobilityInfo;
import io.reactivex.disposables.Disposable;

public class JueRenewPresenter extends BasePresenter<JueRenewContacts.View> implements JueRenewContacts.IJueRenewPre {

    public JueRenewPresenter(JueRenewContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void userNobilityInfo() {
        api.userNobilityInfo(new BaseObserver<NobilityInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NobilityInfo info) {
                if (isViewAttach()) getView().userNobilityInfoSuccess(info);
            }
        });
    }

    /** Renews the nobility (/api/user/renewNobility; the server names the field "day"). */
    @Override
    public void renewNobility(String id) {
        // The id is passed through untouched, with no null or empty check here.
        api.renewNobility(id, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // Only success is reported; no view method in this class is called when the
                // request fails.
                if (isViewAttach()) getView().renewNobilitySuccess();
            }
        });
    }
}
