/*
 * Fetches the VIP info and the nobility info in two separate requests on the inherited api object,
 * and sends each result to its own view callback. Neither call depends on the other, so the view
 * may issue them in any order.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.JueContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.NobilityInfo;
import com.mirovik.xqipao.data.VipInfo;
import io.reactivex.disposables.Disposable;

public class JuePresenter extends BasePresenter<JueContacts.View> implements JueContacts.IJuyePre {

    public JuePresenter(JueContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void vipInfo() {
        api.vipInfo(new BaseObserver<VipInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VipInfo vipInfo) {
                // Results reach the view only while it is attached; a response that arrives after
                // detach is discarded.
                if (isViewAttach()) getView().vipInfoSuccess(vipInfo);
            }
        });
    }

    @Override
    public void userNobilityInfo() {
        // This calls the same api method as JueRenewPresenter.userNobilityInfo but delivers the
        // result to a different view contract.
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
}
