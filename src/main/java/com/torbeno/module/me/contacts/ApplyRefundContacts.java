/*
 * Declares the view and presenter contracts for asking for a refund. The presenter takes an order
 * id and the refund details, and the view receives an OrderDetailBean or a no-argument callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.OrderDetailBean;

public class ApplyRefundContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);

        void setApplyRefund();
    }

    public interface IApplyRefundPre extends IPresenter {
        void getOrderDetail(int orderId, int type);

        /**
         * cause is an int code and content is free text; this contract fixes the allowed values of
         * neither.
         */
        void applyRefund(int orderId, int cause, String content);
    }
}
