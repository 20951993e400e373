/*
 * Declares an order-detail contract. The presenter loads an order by id and type, marks it
 * complete or receives it, and the view gets an OrderDetailBean or a no-argument callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.OrderDetailBean;

public class OkAMiOrderDetailContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);

        void setReceiveOrder();

        void setOrderComplete();
    }

    public interface IOrderDetailPre extends IPresenter {
        /**
         * type is an int whose values this contract leaves open.
         */
        void getOrderDetail(int orderId, int type);

        void orderComplete(int orderId);

        void receiveOrder(int orderId);
    }
}
