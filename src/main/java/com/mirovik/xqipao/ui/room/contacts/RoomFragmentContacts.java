/*
 * Pairs the requests a seat template makes with the callbacks its presenter answers through. Every
 * presenter request except indexSwitch carries the room id, which BaseRoomFragment takes from its
 * hosting screen. The view side covers seat state (mics, cardiac values, closed or muted seats,
 * queue counts), messages the template sends to the room's public screen, and the game and gift
 * displays.
 */
package com.mirovik.xqipao.ui.room.contacts;

import android.app.Activity;

import com.mirovik.xqipao.data.FaceBean;
import com.mirovik.xqipao.data.SignSwitchModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

/**
 * The app room's seat templates (EmotionRoomFragment, StationRoomFragment) and their presenter.
 */
public final class RoomFragmentContacts {

    /**
     * BaseRoomFragment is the caller: it fills roomId on each call and looks up the user on a seat
     * where one is needed.
     */
    public interface IRoomFragmentPre extends IPresenter {

        void indexSwitch();

        void enterRoom(String roomId, String uid);

        void getPitList(String roomId);

        void applyWheat(String roomId, String pitNumber);

        void downWheat(String roomId);

        /**
         * status 1 opens the user's own mic and 0 closes it, as BaseRoomFragment.switchMic sends.
         */
        void switchVoice(String roomId, int status);

        /**
         * userId is the user BaseRoomFragment finds on that seat at the time of the call.
         */
        void clearCardiac(String roomId, String pitNumber, String userId);

        void clearRoomCardiac(String roomId);

        /**
         * status 1 shows the room's cardiac values and 0 hides them, as mapped from
         * BaseRoomFragment.setRoomCardiac(boolean).
         */
        void setRoomCardiac(String roomId, int status);

        void closePit(String roomId, String pitNumber, boolean close);

        void shutUp(String roomId, String pitNumber, String userId, boolean shutup);
    }

    public interface View extends IView<Activity> {

        void setUserData(int roomState);

        void setWheatData(List val);

        void addChatRoom(String roomId, int uid);

        void sendMesg(String mesgType, int type);

        void sendActionMessage(String val);

        void sendOperationMessage(String val);

        void sendOpenGameQiuMsg(String ballType, String gid, String orderSn, String msg, String status);

        void sendStartGameCmdMsg(String msg);

        void sendOverGameCmdMsg(String msg);

        void setWheatState(int wheat);

        void showMore(boolean show);

        void roomDeleteCardiac(String pitNumber);

        void roomDeleteAllCardiac();

        void roomClosePit(String pitId, String pitNumber);

        void showBallGame(int show);

        void roomShutup(String pitId, int val);

        void setWheatCardiac(String pitNumber, String path);

        void showPitCountDown(String val, String pitNumber);

        void setShowCat(int val);

        void setExpression(FaceBean val);

        void setMaiXuCount(String pitCount);

        void setMaiXu(String maixu);

        void leaveChatRoom();

        void sendWelcomeMessage(String message);

        void sendGreetingMessage(String ucontent);

        void sendOfficialNoticeMessage(String ucontent);

        void sendText(String type, int content);

        void sendEmojiMessage(String type, String content, String showMessage, String tempFrom, String ucontent,
                              boolean isRoomUser, int rid);

        void sendDrawMessage(String rid, int type);

        void sendGiftMessage(String content, String ucontent, String amount, String toId, String toMemberRole,
                             String noble, String effectUrl, String giftId);

        void showGift(int pitId, String showGift);

        void showView();

        void setContribution(String uid);

        void showGame(String gameList);

        void overGame(String uid);

        void openGame(String uid, String wheatType, String appId, String token);

        void showCardiac(int pitId);

        /**
         * The presenter's answer to indexSwitch arrives here as one Children entry of
         * SignSwitchModel.
         */
        void indexSwitch(SignSwitchModel.Children children);
    }
}
