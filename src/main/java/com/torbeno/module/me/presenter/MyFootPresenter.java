/*
 * Drives a paged footprint list: it loads pages, deletes footprints and checks name-authentication
 * status. Each request registers its subscription with BasePresenter and reports to the view held
 * in MvpRef. getMyFoot and delfoot use the module's ApiClient with the http BaseObserver.
 * getNameAuthResult uses NewApi with the api BaseObserver, which is written fully qualified
 * because the two classes share a name.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.MyFootResp;
import com.torbeno.module.me.contacts.MyFootContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyFootPresenter extends BasePresenter<MyFootContacts.View> implements MyFootContacts.IMyFootPre {

    public MyFootPresenter(MyFootContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getMyFoot(int page) {

        ApiClient.getInstance().getMyFoot(new BaseObserver<List<MyFootResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<MyFootResp> myFootResps) {
                // The requested page number is sent back with the data so the view knows which
                // page these items are for.
                MvpRef.get().setMyFootData(myFootResps, page);
            }

            @Override
            public void onComplete() {
                // Ends the view's refresh only on normal completion of the page request.
                MvpRef.get().finishRefresh();
            }
        }, page);
    }

    @Override
    public void delfoot() {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().delfoot(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The returned string is ignored; any successful response counts as a completed
                // delete.
                MvpRef.get().delfootSuccess();
            }

            @Override
            public void onComplete() {
                // The loading indicator shown before the request is hidden here, on completion.
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void getNameAuthResult(int type) {
        // The false argument goes to the api BaseObserver's constructor, which defines its effect.
        NewApi.getInstance().getNameAuthResult(new com.torbeno.libcommon.api.BaseObserver<NameAuthResult>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NameAuthResult nameAuthResult) {
                MvpRef.get().NameAuthResultSuccess(nameAuthResult);
            }

            @Override
            public void onErrorCode(int code) {
                super.onErrorCode(code);


            }

            @Override
            public void onComplete() {

            }
        });

    }

}
