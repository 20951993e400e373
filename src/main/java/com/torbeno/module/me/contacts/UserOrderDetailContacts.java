/*
 * Declares a presenter that loads an order by int id and type and settles it by id. The view
 * receives the OrderDetailBean or a no-argument settlement callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.OrderDetailBean;

public class UserOrderDetailContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);

        void userSettlementSuccess();
    }

    /**
     * OkAMiOrderDetailContacts also declares a nested IOrderDetailPre; the two are distinct types
     * told apart by their outer classes.
     */
    public interface IOrderDetailPre extends IPresenter {
        void getOrderDetail(int orderId, int type);

        void userSettlement(int orderId);
    }
}
