/*
 * Ranking contract tied to a plain Activity. GetRank takes a type and an isLoading flag. The view
 * gets one GashRankResp and a finishRefresh signal.
 */
package com.solravex.game.fudai.contacts;

import android.app.Activity;

import com.solravex.game.fudai.bean.GashRankResp;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class GashRankContacts {

    public interface View extends IView<Activity> {
        void GetRankSucess(GashRankResp item);
        void finishRefresh();
    }

    public interface GashRankPre extends IPresenter {
        void GetRank(int type, boolean isLoading);
    }
}
