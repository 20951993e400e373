/*
 * Loads an order's detail and posts the customer's rating for it, both through JavaBaseObserver.
 * The view gets the detail to display, and later a bare completion signal once the rating is
 * accepted.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.OderScoreContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.EvaluateModel;
import com.mirovik.xqipao.data.OrderDetailResp;
import io.reactivex.disposables.Disposable;

public class OderScorePresenter extends BasePresenter<OderScoreContacts.View> implements OderScoreContacts.IOderScorePre {

    public OderScorePresenter(OderScoreContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getDetail(int orderId) {
        // The second argument is fixed at 1 for every detail request made from this screen.
        api.getOrderDetail(orderId, 1, new JavaBaseObserver<OrderDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(OrderDetailResp resp) {
                if (isViewAttach()) getView().orderDetail(resp);
            }
        });
    }

    /** The customer rates the companion (orderEvaluation/evaluateAccompany). */
    @Override
    public void evaluate(EvaluateModel evaluateModel, int orderId) {
        // The request body is the EvaluateModel alone, so whatever identifies the order has to be
        // inside that model.
        api.evaluateAccompany(evaluateModel, new JavaBaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The reply string is not read; evaluateComplete only signals success.
                if (isViewAttach()) getView().evaluateComplete();
            }
        });
    }
}
