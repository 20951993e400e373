/*
 * Fetches the VIP info in one request and passes it to the view only while the view is attached.
 * Nothing is cached, so each call fetches again.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.VipContacts;

import io.reactivex.disposables.Disposable;

/**
 * The user's VIP info (/api/user/vipInfo) for the level cards.
 */
public class VipPresenter extends BasePresenter<VipContacts.View> implements VipContacts.IVipPre {

    public VipPresenter(VipContacts.View view, Context context) {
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
                // vipInfoSuccess is the only view call here, so an error leaves the view untouched
                // by this class.
                if (isViewAttach()) getView().vipInfoSuccess(vipInfo);
            }
        });
    }
}
