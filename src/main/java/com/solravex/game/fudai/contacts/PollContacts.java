/*
 * Contract for pool and log lists on a plain Activity. The presenter fetches a pool by id, the
 * Gash pool, or a page of game log selected by rule type, page and size. The view receives the
 * pool lists, the log together with its page number, and finishRefresh.
 */
package com.solravex.game.fudai.contacts;

import android.app.Activity;

import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.List;

public final class PollContacts {

    public interface View extends IView<Activity> {
        void poolList(List<WinJackpotModel> list);
        void GashPoolSucess(List<GashPoolResp> list);
        void gameLog(GameLog gameLog, int page);
        void finishRefresh();
    }

    public interface IPollPre extends IPresenter {
        void getPool(String id);
        void GashPool();
        void getGameLog(int gameRuleType, int page, int size);
    }
}
