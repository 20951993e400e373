/*
 * Contract for a ranking screen bound to a FragmentActivity. The presenter declares only GashRank.
 * The view accepts three result forms: lucky-rank lists tagged with an int game type, in both
 * plain and New bean types, and a list of GashRankResp.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;

import java.util.List;

public class GameRankContacts {

    public interface View extends IView<FragmentActivity> {
        void luckyRankList(int gameType, List<LuckyPackLuckyRankItemBean> item);
        void GashRankSucess(List<GashRankResp> item);
        void luckyNewRankList(int gameType, List<NewLuckyPackLuckyRankItemBean> item);
    }

    public interface GameRankPre extends IPresenter {
        void GashRank();
    }
}
