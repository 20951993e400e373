/*
 * Defines the game log contract. getGameLog takes a pool string, and its view callback receives a
 * single GameLog. getNewGameLog takes no arguments, and its view callback receives a list of
 * NewGameLog entries.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.renvalor.game.fudai.bean.GameLog;
import com.renvalor.game.fudai.bean.NewGameLog;

import java.util.List;

public class GameLogContacts {

    public interface GameLogPre extends IPresenter {

        void getGameLog(String pool);

        void getNewGameLog();
    }

    public interface View extends IView<FragmentActivity> {

        void gameLog(GameLog log);
        void gameNewLog(List<NewGameLog> log);

    }


}
