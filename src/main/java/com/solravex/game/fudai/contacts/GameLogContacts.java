/*
 * Contract for a game log screen. The presenter fetches a log either by game id or, in the New
 * variant, with no arguments. The view receives a single GameLog or a list of NewGameLog.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.NewGameLog;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.List;

public class GameLogContacts {

    /**
     * 游戏日志
     */
    public interface View extends IView<FragmentActivity> {
        void gameLog(GameLog gameLog);
        void gameNewLog(List<NewGameLog> newGameLog);
    }

    public interface GameLogPre extends IPresenter {
        void getGameLog(String gameId);
        void getNewGameLog();
    }
}
