/*
 * Declares the contract between the egg-game dialog's presenter and its view: EggGamePre lists the
 * requests, and View lists the callbacks that carry results back. Most requests and results come
 * in a plain and a New form. Each form has its own bean type, such as FishInfoBean and
 * NewFishInfoBean, so the two forms are not interchangeable.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.renvalor.game.fudai.bean.CatHelpModel;
import com.renvalor.game.fudai.bean.FishInfoBean;
import com.renvalor.game.fudai.bean.LuckGiftBean;
import com.renvalor.game.fudai.bean.NewCatHelpModel;
import com.renvalor.game.fudai.bean.NewFishInfoBean;
import com.renvalor.game.fudai.bean.NewLuckGiftBean;
import com.renvalor.game.fudai.bean.NewWinJackpotModel;
import com.renvalor.game.fudai.bean.PushModel;
import com.renvalor.game.fudai.bean.WinJackpotModel;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.List;

public class EggGameDialogContacts {
    public interface EggGamePre extends IPresenter {
        /**
         * The draw calls take number and index as ints, while the info and pool calls take their
         * count as a String.
         */
        void startFishing(int number, int index);

        void startNewFishing(int number, int index);

        void getFishInfo(String number);

        void getNewFishInfo(String number);

        void getPool(String num);

        void getNewPool(String num);

        void getRules();

        void getNewRules();

        void setPushEncryption();
    }


    public interface View extends IView<FragmentActivity> {
        void startFishingSuccess(int fishing_start_idx);

        void setFishInfo(FishInfoBean list);

        void setNewFishInfo(NewFishInfoBean list);

        /**
         * Besides the result bean, number and diamond are passed as separate ints.
         */
        void gameResult(LuckGiftBean fishResultBean, int number, int diamond);

        void gameNewResult(NewLuckGiftBean fishResultBean, int number, int diamond);

        /**
         * NetErrStringUtils.getErrString can turn this Throwable into text for the user.
         */
        void resultFail(Throwable e);

        void poolList(List<WinJackpotModel> list);

        void gameRule(CatHelpModel catHelpModel);

        void getPushEncryption(PushModel pushModel);

        void newPoolList(List<NewWinJackpotModel> list);

        void newGameRule(NewCatHelpModel catHelpModel);
    }
}
