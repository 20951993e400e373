/*
 * Serves two view requests: the jackpot pool list for a skill_id, and one page of game log
 * entries. Both use the token from SpUtils and go through ApiClient. The log request also tells
 * the view to finish refreshing when the stream ends, whether it succeeds or fails.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.bean.GameLog;
import com.soldaren.game.fudai.bean.WinJackpotModel;
import com.soldaren.game.fudai.contacts.PollContacts;
import com.soldaren.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.utils.SpUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PoolPresenter extends BasePresenter<PollContacts.View> implements PollContacts.IPollPre {

    private int page = 1;

    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public PoolPresenter(PollContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getPool(String skill_id) {
        // The pool list goes to poolList as received. Errors fall to BaseObserver's own onError,
        // so no view callback runs on failure.
        ApiClient.getInstance().getCatWinJackpot(SpUtils.getToken(), skill_id, new BaseObserver<List<WinJackpotModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<WinJackpotModel> model) {
                MvpRef.get().poolList(model);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getGameLog(int log_type, int page, int size) {
        LogUtils.d("info", "xyz_log_type========" + log_type);
        LogUtils.d("info", "xyz_log_page========" + page);
        ApiClient.getInstance().gameLog(SpUtils.getToken(), log_type, page, size, new BaseObserver<GameLog>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GameLog gameLog) {
                // page here is the method parameter, which shadows the field, so the view is told
                // the page this request asked for; getGameLog(1, 3, 20) reports page 3.
                MvpRef.get().gameLog(gameLog,page);
            }

            @Override
            public void onError(Throwable e) {
                // BaseObserver's error handling runs first. A stream ends with either onError or
                // onComplete, never both, so finishRefresh runs once per finished request.
                super.onError(e);
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                // The refresh indicator is cleared from onComplete and from onError.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
