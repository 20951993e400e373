/*
 * Drives the pool screen with three independent requests: jackpot winners for an id, a paged game
 * log filtered by purchase type, and the pool list from GashApiClient. Each result goes to a
 * matching view method, and each subscription is registered with addDisposable. The game log and
 * pool requests end the view's refresh on both success and failure, while the jackpot request
 * leaves the refresh untouched.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.solravex.game.fudai.bean.GameLog;
import com.solravex.game.fudai.bean.GashPoolResp;
import com.solravex.game.fudai.bean.WinJackpotModel;
import com.solravex.game.fudai.contacts.PollContacts;
import com.solravex.game.fudai.net.ApiClient;
import com.solravex.game.fudai.net.GashApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PoolPresenter extends BasePresenter<PollContacts.View> implements PollContacts.IPollPre {

    /**
     * The page parameter of getGameLog shadows this field, so that method reads its argument
     * rather than this value.
     */
    private int page = 1;

    public PoolPresenter(PollContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getPool(String id) {
        // The request carries the stored token from SpUtils along with the caller's id, and the
        // resulting list is handed to the view as is.
        ApiClient.getInstance().getCatWinJackpot(SpUtils.getToken(), id, new BaseObserver<List<WinJackpotModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<WinJackpotModel> list) {
                MvpRef.get().poolList(list);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getGameLog(int Purchase_type, int page, int Quantity) {
        LogUtils.d("info", "hjw_log_type========" + Purchase_type);
        LogUtils.d("info", "hjw_log_page========" + page);
        // Token, purchase type, page and page size all go to the API unchanged.
        ApiClient.getInstance().gameLog(SpUtils.getToken(), Purchase_type, page, Quantity, new BaseObserver<GameLog>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GameLog gameLog) {
                // The page argument, captured from the enclosing call, is handed back with the
                // result, so a call with page 3 delivers the log together with 3.
                MvpRef.get().gameLog(gameLog, page);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the refresh is ended; no log is delivered to the view.
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                // Refresh ends after the log has been handed to the view, or in onError.
                MvpRef.get().finishRefresh();

            }
        });
    }

    @Override
    public void GashPool() {
        // The solravex pool request sends no token or arguments.
        GashApiClient.getInstance().GashPool(new BaseObserver<List<GashPoolResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<GashPoolResp> list) {
                MvpRef.get().GashPoolSucess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                // As with the game log, the refresh ends after the list has been delivered, or in
                // onError.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
