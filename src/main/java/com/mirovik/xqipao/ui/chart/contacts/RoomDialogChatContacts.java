/*
 * Defines the contract between a room dialog chat's presenter and its Activity-bound view. The
 * presenter loads a room's last order message, recharge pricing and chat settings, and moves
 * orders through confirming, serving, refunding and appealing. The view receives those results,
 * user info and pulled order-message events.
 */
package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.mirovik.xqipao.data.ChatResp;
import com.mirovik.xqipao.data.LastOrderMsg;
import com.mirovik.xqipao.data.SetChatResp;
import com.mirovik.xqipao.data.UpdateOrderModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.event.PullOrderMsgEvent;

/**
 * Unlike the other contracts, this one builds on the IPresenter and IView in
 * com.mirovik.xqipao.ui.base rather than the libcommon ones.
 */
public class RoomDialogChatContacts {

    /**
     * Most order actions take only the integer order id; the two accept steps take an
     * UpdateOrderModel instead.
     */
    public interface IChatPre extends IPresenter {
        void getLastOrderMsg(String roomId);

        void getRechargePrice(String permanentCharget);

        void setChatInfo(String chatId);

        void bossConfirmOrder(int orderId);

        void agreeRefund(int orderId);

        void disAgreeRefund(int orderId);

        void accompanyService(int orderId);

        void bossRefundOrder(int orderId);

        void accompanyAccept(UpdateOrderModel updateOrderModel);

        void bossAcceptService(UpdateOrderModel updateOrderModel);

        /**
         * This is the only order action that also carries text: a type string and free-form
         * content.
         */
        void bossAppealing(int orderId, String type, String content);

        void bossAgreeRefuseRefund(int orderId);

    }

    public interface View extends IView<Activity> {
        void lastOrderMsg(LastOrderMsg data);

        void getRechargePriceSuccess(ChatResp data);

        void setChatInfoSuccess(SetChatResp data);

        void showGiftDialog(String url);

        void pullOrderMsg(PullOrderMsgEvent pullOrderMsgEvent);

        void userInfo(EmChatUserInfo data);
    }
}
