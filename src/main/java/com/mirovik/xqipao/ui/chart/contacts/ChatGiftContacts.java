package com.mirovik.xqipao.ui.chart.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.module_news.bean.GiftNumBean;

import java.util.List;

/**
 * Gifts and coins in a private chat: the gift wall, the quick-pick counts, the balance, giving a
 * gift or coins to the peer.
 */
public final class ChatGiftContacts {
    public interface IChatGiftPre extends IPresenter {
        void giftWall();

        void giveGift(GiftModel giftModel, String userId, String num);

        void getBalance();

        void giveCoin(String userId, String giveNum);
    }

    public interface View extends IView<Activity> {
        void setData(List<GiftModel> data);

        void setGiftNumBeanData(List<GiftNumBean> data);

        void setBalanceMoney(String balance);

        void pop();

        void giveCoinSucess(String data);
    }
}
