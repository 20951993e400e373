package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.RoomUserInfoResp;

/**
 * A user's card in a room: their data, follow, and the managers' actions (ban mic or chat, kick,
 * seat countdown, clear heart value, push the current order to them).
 */
public class UserInfoDialogContacts {
    public interface IUserInfoDialogPre extends IPresenter {
        void getUserInfo(String roomId, String userId);

        void follow(String userId, boolean follow);

        void forbid(String roomId, String userId, boolean ban);

        void shutup(String roomId, String pitNumber, boolean ban);

        void kickOut(String roomId, String userId);

        void pitCountDown(String roomId, String pitNumber);

        void clearCardiac(String roomId, String pitNumber);

        void pushOrder(String roomId, String userId, int demandId);

        void downUserWheat(String roomId, String userId);
    }

    public interface View extends IView<Activity> {
        void setUserInfo(RoomUserInfoResp info);

        void followSuccess(boolean follow);

        void operationSuccess();
    }
}
