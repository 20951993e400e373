/*
 * Loads a ranking for a given rank type and period flag through GashApiClient, showing a loading
 * indicator for the duration of the request and ending the view's refresh when it finishes,
 * whether it succeeds or fails.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.solravex.game.fudai.bean.GashRankResp;
import com.solravex.game.fudai.contacts.GashRankContacts;
import com.solravex.game.fudai.net.GashApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;

import io.reactivex.disposables.Disposable;

public class GashRankPresenter extends BasePresenter<GashRankContacts.View> implements GashRankContacts.GashRankPre {

    public GashRankPresenter(GashRankContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void GetRank(int RankType, boolean RankPeriods) {
        // The loading indicator is shown before the request is made and is hidden in
        // onComplete or onError.
        MvpRef.get().showLoadings();
        GashApiClient.getInstance().GetRank(RankType, RankPeriods, new BaseObserver<GashRankResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GashRankResp gashRankResp) {
                // The parsed ranking is delivered before onComplete clears the loading state.
                MvpRef.get().GetRankSucess(gashRankResp);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the same teardown as onComplete, so the
                // indicator and refresh end on failure too.
                super.onError(e);
                MvpRef.get().disLoadings();
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
                MvpRef.get().finishRefresh();
            }
        });
    }
}
