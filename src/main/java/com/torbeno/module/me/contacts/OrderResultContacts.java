/*
 * Pairs a presenter that looks up an order by int id and int type with a view that receives an
 * OrderDetailBean.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.OrderDetailBean;

public class OrderResultContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);
    }

    public interface IOrderResultPre extends IPresenter {
        void getOrderDetail(int orderId, int type);
    }
}
