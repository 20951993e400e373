/*
 * Loads a user's home page and applies follow and block actions to that user through ApiClient.
 * Each method shows a loading indicator, registers its subscription with addDisposable, reports
 * success to the view and dismisses the indicator in onComplete. Only getUserDetails also
 * overrides onError, calling the view's onFail after the base handling.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.UserHomeResp;
import com.torbeno.module.me.contacts.UserDetailsConacts;

import io.reactivex.disposables.Disposable;

/**
 * Uses the module's own ApiClient and com.torbeno.libcommon.http.BaseObserver, not NewApi and the api
 * BaseObserver used by the other presenters.
 */
public class UserDetailsPresenter extends BasePresenter<UserDetailsConacts.View> implements UserDetailsConacts.IUserDetailsPre {

    public UserDetailsPresenter(UserDetailsConacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getUserDetails(String userId, String type) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().userHomePage(userId, type, new BaseObserver<UserHomeResp>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(UserHomeResp data) {
                MvpRef.get().setUserDetails(data);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first; onFail then tells the view that the load failed,
                // because in RxJava onComplete does not follow an error.
                super.onError(e);
                MvpRef.get().onFail();
            }
        });
    }

    @Override
    public void follow(String userId, String type) {
        MvpRef.get().showLoadings();
        // type must be an integer string: Integer.parseInt throws NumberFormatException for values
        // such as "" or "a", before any request is made.
        ApiClient.getInstance().follow(userId, Integer.parseInt(type), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
               addDisposable(subscribe);
            }

            @Override
            public void onNext(String data) {
                // The view receives "1" only when type is exactly "1"; any other value, for
                // example "0" or "2", is reported as "0".
                MvpRef.get().followSuccess("1".equals(type) ? "1" : "0");
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
    @Override
    public void addBlackUser(String userId,int status) {
        MvpRef.get().showLoadings();
        // status is sent to the server unchanged but is not passed to addBlackUserSuccess, so the
        // view is not told which status was applied.
        ApiClient.getInstance().addBlackUser(userId, status, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(String data) {
                MvpRef.get().addBlackUserSuccess();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
