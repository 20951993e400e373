package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.bean.GameStatusBean;

import java.util.List;

public class GameSettingContacts {
    /**
     * status takes the room id, the new status and the game type, all strings; its result
     * reaches statusSucess as a GameStatusBean.
     */
    public interface GameSettingPre extends IPresenter {
        void game(String roomId);

        void status(String roomId, String status, String gameType);
    }

    public interface View extends IView<Activity> {
        void statusSucess(GameStatusBean gameId);


        void gameResult(List<GameSettingBean> temp);
    }
}
