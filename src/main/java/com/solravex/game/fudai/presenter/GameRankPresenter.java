/*
 * Fetches ranking lists for the rank screen and passes them to the view. The two lucky-list
 * methods go through ApiClient with the stored token and return the requested id alongside the
 * list, in the old and new item formats. GashRank goes through GashApiClient and reports only
 * while the view is attached. Each call registers its subscription through addDisposable.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.solravex.game.fudai.bean.NewLuckyPackLuckyRankItemBean;
import com.solravex.game.fudai.contacts.GameRankContacts;
import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.net.ApiClient;
import com.solravex.game.fudai.net.GashApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LuckyPackLuckyRankItemBean;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameRankPresenter extends BasePresenter<GameRankContacts.View> implements GameRankContacts.GameRankPre {
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public GameRankPresenter(GameRankContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads the old-format lucky ranking for id, using the stored login token.
     */
    public void getLuckyList(int id) {
        ApiClient.getInstance().getLuckyList(SpUtils.getToken(), id, new BaseObserver<List<LuckyPackLuckyRankItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LuckyPackLuckyRankItemBean> luckGiftBean) {
                // id is passed back with the list so the view can tell which ranking a reply
                // belongs to when several are requested.
                MvpRef.get().luckyRankList(id, luckGiftBean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as getLuckyList, but with the new item type, reported through luckyNewRankList.
     */
    public void getNewLuckyList(int id) {
        // The flow matches getLuckyList, but the item type differs, so the view receives a
        // separately typed list through its own callback together with the same id.
        ApiClient.getInstance().getNewLuckyList(SpUtils.getToken(), id, new BaseObserver<List<NewLuckyPackLuckyRankItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<NewLuckyPackLuckyRankItemBean> luckGiftBean) {
                MvpRef.get().luckyNewRankList(id, luckGiftBean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void GashRank() {
        // No token, room or period is sent. The whole list goes to GashRankSucess, and an empty
        // list is passed on as it is.
        GashApiClient.getInstance().GashRank(new BaseObserver<List<GashRankResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<GashRankResp> list) {
                if (isViewAttach()) {
                    MvpRef.get().GashRankSucess(list);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
