/*
 * Loads a general list through NewApi for a type, a string map of parameters and an int. It then
 * gives the view the list part of the response together with that same int. The view's refresh or
 * load-more state is ended on completion, and the subscription is registered through
 * addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.GeneralResp;
import com.torbeno.module.index.contacts.RecommendGameContacts;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RecommendGamePresenter extends BasePresenter<RecommendGameContacts.View> implements RecommendGameContacts.IRecommendGamePre {
    public RecommendGamePresenter(RecommendGameContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    public void generalList(int type, HashMap<String, String> stringStringHashMap, int i) {
        // The map is passed through unchanged, and i is captured so onNext can echo it back; for
        // example, a call with i = 2 ends in setGeneralList(list, 2).
        NewApi.getInstance().generalList(type, stringStringHashMap, i, new BaseObserver<GeneralResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GeneralResp resp) {
                // Only resp.getList() reaches the view; the other parts of GeneralResp are not
                // used here.
                MvpRef.get().setGeneralList(resp.getList(),i);
            }

            @Override
            public void onComplete() {
                MvpRef.get().finishRefreshLoadMore();
            }
        });
    }
}
