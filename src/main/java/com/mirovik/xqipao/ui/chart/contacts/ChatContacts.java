/*
 * Pairs a chat presenter that adds no methods to libcommon's IPresenter with an Activity-bound
 * view that receives user info, chat order info and pulled order-message events.
 */
package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.ChatOrderResp;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.event.PullOrderMsgEvent;

public final class ChatContacts {
    public interface IChatPre extends IPresenter {
    }

    public interface View extends IView<Activity> {
        void userInfo(EmChatUserInfo data);

        void chatOrderInfo(ChatOrderResp data);

        void pullOrderMsg(PullOrderMsgEvent pullOrderMsgEvent);
    }
}
