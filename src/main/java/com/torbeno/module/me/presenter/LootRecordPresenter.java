/*
 * Loads loot records filtered by status and date through LootApiClient and delivers them to the
 * record view. The view's onComplete is called after normal completion and after an error, so the
 * view can end its loading or refresh state however the request ends.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LootRecordModel;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.LootApiClient;
import com.torbeno.module.me.contacts.LootRecordContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LootRecordPresenter extends BasePresenter<LootRecordContacts.View> implements LootRecordContacts.ILootRecordPre {

    public LootRecordPresenter(LootRecordContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void record(int status,String date) {
        LootApiClient.getInstance().record(status,date, new BaseObserver<List<LootRecordModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LootRecordModel> lootRecordModels) {
                MvpRef.get().recordSucess(lootRecordModels);
            }

            @Override
            public void onError(Throwable e) {
                // Runs BaseObserver's own error handling first and then still signals the view,
                // which would otherwise wait on a request that never completes.
                super.onError(e);
                MvpRef.get().onComplete();
            }

            @Override
            public void onComplete() {
                MvpRef.get().onComplete();
            }
        });
    }
}
