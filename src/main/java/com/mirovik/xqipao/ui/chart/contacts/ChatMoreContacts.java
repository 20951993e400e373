/*
 * Pairs a presenter that can add a chat user to the blacklist and request a user's info with an
 * Activity-bound view that takes EmChatUserInfo through userInfo.
 */
package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.EmChatUserInfo;

public final class ChatMoreContacts {

    public interface IChatMorePre extends IPresenter {
        void addUser2BlackList(String toChatUsername, String toEasemob);

        void getEmChatUserInfo(String toUserId);

    }

    public interface View extends IView<Activity> {
        void userInfo(EmChatUserInfo data);

    }
}
