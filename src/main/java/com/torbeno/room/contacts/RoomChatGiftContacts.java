/*
 * Contract for giving gifts in a room chat. The presenter fetches a balance and sends a gift
 * identified by room, receiving user and gift ids. The view takes the balance as a string, a
 * GiftModel list, pop, and a string result for the gift.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GiftModel;

import java.util.List;

public final class RoomChatGiftContacts {
    public interface IChatGiftPre extends IPresenter {
        void getBalance();

        void giveCoin(String roomId, String loveUserId, String giftId);
    }

    public interface View extends IView<Activity> {
        void setBalanceMoney(String s);

        void setData(List<GiftModel> s);

        void pop();

        void giveCoinSucess(String data);
    }
}
