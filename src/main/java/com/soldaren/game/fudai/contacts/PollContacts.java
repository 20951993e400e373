/*
 * Declares a presenter–view pair whose view is tied to a plain Activity: IPollPre fetches a pool
 * by type and pages of game logs, and View takes the results and a finishRefresh call.
 */
package com.soldaren.game.fudai.contacts;

import android.app.Activity;

import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.List;

public final class PollContacts {
    public interface IPollPre extends IPresenter {
        void getPool(String type);

        void getGameLog(int page, int size, int type);
    }


    public interface View extends IView<Activity> {
        void finishRefresh();

        void poolList(List<WinJackpotModel> list);

        void gameLog(GameLog list, int size);
    }
}
