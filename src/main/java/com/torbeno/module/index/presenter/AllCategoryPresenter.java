/*
 * Loads the full item list for the category view. getItemList starts a request through NewApi,
 * hands the received list to setItmeData, and asks the view to finish its refresh when the stream
 * completes. The subscription is registered through addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.ItemResp;
import com.torbeno.module.index.contacts.AllCategoryContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AllCategoryPresenter extends BasePresenter<AllCategoryContacts.View> implements AllCategoryContacts.IAllCategoryPre {
    public AllCategoryPresenter(AllCategoryContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getItemList() {
        NewApi.getInstance().itemList(new BaseObserver<List<ItemResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<ItemResp> resps) {
                // The list is passed on as received, with no filtering or null check here.
                MvpRef.get().setItmeData(resps);
            }

            @Override
            public void onComplete() {
                // finishRefresh is reached only from onComplete, because this observer does not
                // override onError.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
