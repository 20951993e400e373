/*
 * Declares a presenter–view pair for game logs: GameLogPre asks for a log by a type string or for
 * the new log, and View takes either one GameLog or a list of NewGameLog.
 */
package com.soldaren.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.NewGameLog;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.List;

public class GameLogContacts {
    public interface GameLogPre extends IPresenter {
        void getGameLog(String type);

        void getNewGameLog();
    }


    public interface View extends IView<FragmentActivity> {
        void gameLog(GameLog gameLog);

        void gameNewLog(List<NewGameLog> gameLog);

    }
}
