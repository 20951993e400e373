/*
 * Declares a presenter–view pair for lucky rank lists; GameRankPre adds no methods to IPresenter,
 * and View takes an int type with a list of either the old or the New item bean.
 */
package com.soldaren.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.soldaren.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;

import java.util.List;

public class GameRankContacts {
    public interface GameRankPre extends IPresenter {

    }


    public interface View extends IView<FragmentActivity> {
        void luckyRankList(int type, List<LuckyPackLuckyRankItemBean> nni);

        void luckyNewRankList(int type, List<NewLuckyPackLuckyRankItemBean> nni);
    }
}
