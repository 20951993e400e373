package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.module_news.bean.GiftNumBean;

import java.util.List;

/**
 * Gifts and coins in a private chat: the gift wall, the quick counts, the balance, sending a gift or
 * coins.
 */
public final class ChatGiftContacts {

    public interface IChatGiftPre extends IPresenter {
        void giftWall();

        void giveGift(GiftModel giftModel, String userId, String num);

        void getGiftNumBeanData();

        void getBalance();

        void giveCoin(String userId, String giveNum);
    }

    public interface View extends IView<Activity> {
        void setData(List<GiftModel> gifts);

        void pop();

        void setGiftNumBeanData(List<GiftNumBean> list);

        void setBalanceMoney(String balance);

        void giveCoinSucess(String result);
    }
}
