/*
 * Declares a presenter with two paged calls, each taking an int page and a string type, plus a
 * balance fetch and a message fetch. The view receives the page number together with LootListResp
 * items.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootListResp;
import com.torbeno.libcommon.bean.LootMsgModel;

import java.util.List;

public final class MyLootsConacts {
    public interface IMyLootsPre extends IPresenter {
        void getList(int page, String type);

        void getRecord(int page, String type);

        void getDiamonds();

        /**
         * msg takes no arguments, and msgSucess receives a list of LootMsgModel.
         */
        void msg();
    }

    public interface View extends IView<Activity> {
        void setData(int page, List<LootListResp> data);

        void onComplete();

        void getDiamondsSucess(LootBalanceResp data);

        void msgSucess(List<LootMsgModel> data);
    }
}
