/*
 * Serves the loot detail screen with three independent requests: the detail record and a number
 * list come from LootApiClient, while drawing goes through ApiClient. Each call registers its
 * subscription with BasePresenter and forwards its result to the view held in MvpRef. Only
 * numberList tells the view when its stream finishes, which lets the view end loading for that
 * list. The other two calls report their success values alone.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LootDetailResp;
import com.torbeno.libcommon.bean.LootDrawResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.api.LootApiClient;
import com.torbeno.module.me.contacts.LootsDetailsConacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LootsDetailsPresenter extends BasePresenter<LootsDetailsConacts.View> implements LootsDetailsConacts.ILootsDetailsPre {

    public LootsDetailsPresenter(LootsDetailsConacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void details(String id) {
        LootApiClient.getInstance().details(id, new BaseObserver<LootDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootDetailResp lootDetailModel) {
                MvpRef.get().detailsSucess(lootDetailModel);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void numberList(int status,String date) {
        // Status and date are passed through unchanged, the same pair of filters that
        // LootRecordPresenter sends for records.
        LootApiClient.getInstance().numberList(status,date, new BaseObserver<List<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<Integer> integers) {
                MvpRef.get().numberListSucess(integers);
            }

            @Override
            public void onComplete() {
                // Called only on normal completion. With no onError override, a failed request
                // leaves error handling to BaseObserver, and the view gets no completion call.
                MvpRef.get().onComplete();
            }
        });
    }



    @Override
    public void draw(String id) {
        ApiClient.getInstance().draw(id, new BaseObserver<LootDrawResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootDrawResp integer) {
                MvpRef.get().drawSucess(integer);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
