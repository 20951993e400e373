/*
 * Loads the earnings summary and converts an amount of earnings using a password, with a loading
 * indicator shown around the conversion. The summary model is split across three view calls, so
 * the view receives the whole model, the total and the list separately.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.EarningsModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.ProfitContacter;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

/**
 * Earnings (/api/account/earnings) and their exchange into gold (/Api/UserCenterApi/convertEarnings
 * token, number, password).
 */
public class ProfitPresenter extends BasePresenter<ProfitContacter.View> implements ProfitContacter.IProfitPre {

    public ProfitPresenter(ProfitContacter.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getEarnings() {
        api.getEarnings(SpUtils.getToken(), new BaseObserver<EarningsModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(EarningsModel model) {
                // A null model or a detached view stops here, so none of the three setters runs
                // with partial data.
                if (!isViewAttach() || null == model) {
                    return;
                }
                getView().setEarnModel(model);
                getView().setEarnings(model.getEarnings());
                getView().setEarningsList(model.getList());
            }
        });
    }

    @Override
    public void convertEarnings(String num, String pwd) {
        // The indicator is shown before subscribing, and both onError and onComplete hide it, so
        // it is cleared whether the conversion succeeds or fails.
        if (isViewAttach()) getView().showLoadings();
        // The amount and password go to the server as entered, with no local check on either.
        api.convertEarnings(SpUtils.getToken(), num, pwd, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().convertEarningsSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttach()) getView().disLoadings();
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) getView().disLoadings();
            }
        });
    }
}
