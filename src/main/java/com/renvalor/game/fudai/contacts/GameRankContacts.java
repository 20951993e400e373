/*
 * Defines the rank contract, whose presenter declares no methods of its own. The view takes a rank
 * type together with either a list of libcommon LuckyPackLuckyRankItemBean entries or the local
 * NewLuckyPackLuckyRankItemBean variant.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.renvalor.game.fudai.bean.NewLuckyPackLuckyRankItemBean;

import java.util.List;

public class GameRankContacts {

    public interface GameRankPre extends IPresenter {

    }

    public interface View extends IView<FragmentActivity> {

        void luckyRankList(int rankType, List<LuckyPackLuckyRankItemBean> luckyRankItemBean);
        void luckyNewRankList(int rankType, List<NewLuckyPackLuckyRankItemBean> luckyRankItemBean);

    }


}
