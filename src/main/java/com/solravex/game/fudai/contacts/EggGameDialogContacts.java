/*
 * Declares the view/presenter contract for a game dialog bound to a FragmentActivity. The
 * presenter interface lists requests: fishing info and start, rules, jackpot pools, mole rules,
 * game status, player info, a spin play and push data. The view interface declares callbacks that
 * take result beans or plain strings. Four requests come in a plain and a New pair: fish info,
 * start fishing, rules and pool. Their callbacks likewise come in plain and New forms taking New
 * bean types.
 */
package com.solravex.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.solravex.game.fudai.bean.CatHelpModel;
import com.solravex.game.fudai.bean.FishInfoBean;
import com.solravex.game.fudai.bean.GashPlayerInfoResp;
import com.solravex.game.fudai.bean.SolravexResult;
import com.solravex.game.fudai.bean.LuckGiftBean;
import com.solravex.game.fudai.bean.NewCatHelpModel;
import com.solravex.game.fudai.bean.NewFishInfoBean;
import com.solravex.game.fudai.bean.NewLuckGiftBean;
import com.solravex.game.fudai.bean.NewWinJackpotModel;
import com.solravex.game.fudai.bean.PushModel;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GetStatusResp;

import java.util.List;

public class EggGameDialogContacts {
    public interface View extends IView<FragmentActivity> {
        void setFishInfo(FishInfoBean model);//获取钓到鱼的信息
        void setNewFishInfo(NewFishInfoBean model);//获取钓到鱼的信息
        /**
         * Along with the gift bean, this callback carries the game type and a count as plain ints.
         */
        void gameResult(LuckGiftBean giftBean, int gameType, int count);
        void gameNewResult(NewLuckGiftBean giftBean, int gameType, int count);
        void gameRule(CatHelpModel rule);
        void newGameRule(NewCatHelpModel rule);
        void poolList(List<WinJackpotModel> list);
        void newPoolList(List<NewWinJackpotModel> list);
        /**
         * This is the only failure callback in this view, and it receives the raw Throwable.
         */
        void resultFail(Throwable throwable);
        void startFishingSuccess(int type);//开始钓鱼
        void getMoleRuleSucess(String result);//地鼠游戏规则
        void GetStatusSucess(GetStatusResp result);//获取游戏状态
        void GashHelpSucess(String result);//获取转盘游戏规则
        void GetPlayerInfoSucess(GashPlayerInfoResp result);//获取游戏个人信息
        /**
         * The result is paired with an int game type, and GashPlay below sends a type and an
         * amount.
         */
        void GashPlaySucess(int gameType, SolravexResult model);//转盘抽奖
        void getPushEncryption(PushModel model);
    }

    /**
     * 鱼塘
     */
    public interface EggGamePre extends IPresenter {
        void getFishInfo(String rule_id);//获取钓到鱼的信息
        void getNewFishInfo(String rule_id);//获取钓到鱼的信息
        /**
         * Takes a time and a type as ints, while startFishingSuccess in the view takes only an int
         * type.
         */
        void startFishing(int time, int type);//钓鱼 时间 type
        void startNewFishing(int time, int type);//钓鱼 时间 type
        void getRules();
        void getNewRules();
        void getPool(String id);
        void getNewPool(String id);
        void getMoleRule();//获取地鼠游戏规则
        void GetStatus();//获取游戏状态
        void GashHelp();//获取游戏规则
        void GetPlayerInfo();//获取游戏个人信息
        void GashPlay(int type, int amount);//转盘抽奖
        void setPushEncryption();
    }
}
