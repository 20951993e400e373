/*
 * Pairs a presenter that loads an order's detail and submits an evaluation, both by int order id,
 * with a view receiving an OrderDetailResp or a data-free completion callback.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.EvaluateModel;
import com.mirovik.xqipao.data.OrderDetailResp;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class OderScoreContacts {

    public interface IOderScorePre extends IPresenter {

        void getDetail(int orderId);

        /**
         * orderId is passed beside the EvaluateModel rather than inside it.
         */
        void evaluate(EvaluateModel evaluateModel, int orderId);

    }

    public interface View extends IView<Activity> {

        void orderDetail(OrderDetailResp orderDetailResp);

        void evaluateComplete();
    }
}
