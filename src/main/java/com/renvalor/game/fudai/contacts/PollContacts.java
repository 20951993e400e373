/*
 * Defines the pool and log contract, with a view bound to a plain Activity. getGameLog pages by
 * page id, size and type, and the view gets a GameLog plus an int state. getPool takes a room id
 * and returns a list of WinJackpotModel entries.
 */
package com.renvalor.game.fudai.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.WinJackpotModel;

import java.util.List;

public final class PollContacts {

    public interface IPollPre extends IPresenter {
        void getGameLog(int pageId, int size, int type);

        void getPool(String roomId);


    }

    public interface View extends IView<Activity> {
        void gameLog(GameLog gameLog, int state);

        void poolList(List<WinJackpotModel> winJackpotModels);

        void finishRefresh();

    }
}
