/*
 * Declares the contract for handling a refund on an order. The presenter takes int order ids for
 * the detail, accept, confirm and settlement calls. The view has a callback per outcome, and one
 * of them carries a phone number string.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.OrderDetailBean;

public class HandleRefundContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);

        void setAcceptRefund();

        void setRefuseRefund();

        void userConfirmSuccess();

        void userSettlementSuccess();

        /**
         * Besides orderDetailInfo, this is the only view callback that carries data: a phone
         * number as a string.
         */
        void serviceUserSuccess(String phoneNo);
    }

    public interface IHandelRefundPre extends IPresenter {
        void getOrderDetail(int orderId, int type);

        void acceptRefund(int orderId);

        void userConfirm(int orderId);

        void userSettlement(int orderId);

        /**
         * Unlike every other presenter method here, serviceUser takes no order id.
         */
        void serviceUser();
    }
}
