/*
 * Pairs a presenter with one paged order request keyed by an int type with a
 * FragmentActivity-typed view receiving an OrdersResp and an endLoading callback.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.data.OrdersResp;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class MyOrderContacts {

    public interface IMyOrderPre extends IPresenter {
        void getOrder(int type, int page);
    }

    public interface View extends IView<FragmentActivity> {
        /**
         * The int type comes back with the response, the same kind of value getOrder takes.
         */
        void ordersResp(int type, OrdersResp ordersResp);

        void endLoading();
    }
}
