/*
 * Presenter for the chat gift panel: it loads the gift list, the fixed quantity choices and the
 * coin balance, and sends gifts or coins to another user. Each network request registers its
 * subscription with addDisposable and passes results to the view through MvpRef. A successful gift
 * or coin send re-queries the balance, shows a toast and posts an EventBus event. Both send
 * operations show a loading indicator first and hide it in onComplete or onError.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.mirovik.xqipao.ui.chart.contacts.ChatGiftContacts;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.GiftModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module_news.api.ApiClient;
import com.torbeno.module_news.bean.GiftNumBean;
import com.torbeno.module_news.event.GiftMsgEvent;
import com.torbeno.module_news.event.GoldCoinEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatGiftPresenter extends BasePresenter<ChatGiftContacts.View> implements ChatGiftContacts.IChatGiftPre {
    public ChatGiftPresenter(ChatGiftContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void giftWall() {
        // The gift list goes to the view unchanged; with no onError override here, a failure is
        // handled only by whatever BaseObserver does, and the view gets no data.
        ApiClient.getInstance().giftWall(new BaseObserver<List<GiftModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(List<GiftModel> entity) {
                MvpRef.get().setData(entity);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void giveGift(final GiftModel giftModel, String userId, final String num) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().giveGift(giftModel.getId(), userId, num, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String entity) {
                // The balance request starts before the toast, the event and pop, and it finishes
                // later on its own; the loading indicator is not hidden here but in onComplete.
                getBalance();
                ToastUtils.show("礼物赠送成功");
                EventBus.getDefault().post(new GiftMsgEvent(giftModel,num));
                MvpRef.get().pop();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
    /**
     * Builds the quantity choices locally with no network call: eight entries, each a count string
     * paired with a display label, in ascending order from "1" to "3344", handed to the view in
     * that order.
     */
    public void getGiftNumBeanData() {
        List<GiftNumBean> list = new ArrayList<>();
        list.add(new GiftNumBean("1", "一心一意"));
        list.add(new GiftNumBean("10", "十全十美"));
        list.add(new GiftNumBean("66", "一切顺利"));
        list.add(new GiftNumBean("99", "天长地久"));
        list.add(new GiftNumBean("188", "要抱抱"));
        list.add(new GiftNumBean("520", "我爱你"));
        list.add(new GiftNumBean("1314", "一生一世"));
        list.add(new GiftNumBean("3344", "三生三世"));
        MvpRef.get().setGiftNumBeanData(list);
    }

    @Override
    public void getBalance() {
        // This uses the inherited api object rather than ApiClient.getInstance(); the balance
        // arrives as a string and reaches the view without parsing. giveGift and giveCoin also
        // call it after each success.
        api.getBalance(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String entity) {
                MvpRef.get().setBalanceMoney(entity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void giveCoin(String userId, final String giveNum) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().giveCoin(userId, giveNum, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(String entity) {
                getBalance();
                ToastUtils.show("金币赠送成功");
                // The server's response string goes to the view; unlike giveGift, the view is not
                // popped after a coin send.
                MvpRef.get().giveCoinSucess(entity);
                EventBus.getDefault().post(new GoldCoinEvent(giveNum));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
