/*
 * Drives the user skill dialog with two requests. One loads the anchor's skill list through NewApi
 * and hands it to setData; the other follows a user through ApiClient and reports followSuccess.
 * The two calls use different BaseObserver types, one from libcommon.api and one from
 * libcommon.http, matching the two clients. Every subscription is registered through
 * addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.AnchorSkillListResp;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.contacts.UserSkillDialogContacts;

import io.reactivex.disposables.Disposable;

/**
 * Fetches a user's skill list and follows users. Each request shows the loading indicator when it
 * starts and hides it when it completes or fails.
 */
public class UserSkillDialogPresenter extends BasePresenter<UserSkillDialogContacts.View> implements UserSkillDialogContacts.IUserSkillDialogPre {

    public UserSkillDialogPresenter(UserSkillDialogContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * The loading indicator shown here is hidden in onComplete, which runs after setData, or in onError.
     */
    public void getAnchorSkillInfo(String user_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().getAnchorSkillList(user_id, new BaseObserver<AnchorSkillListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AnchorSkillListResp userList) {
                MvpRef.get().setData(userList);
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is hidden before the inherited error handling runs, because
                // onComplete is not called after an error.
                MvpRef.get().disLoadings();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    /**
     * type must be a decimal integer string such as "1". It is parsed with Integer.parseInt only
     * after showLoadings, so a non-numeric value throws NumberFormatException before any request
     * is sent.
     */
    public void follow(String target_user_id, String type) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().followUser(target_user_id, Integer.parseInt(type), new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String followUserResp) {
                // followSuccess does not hide the indicator; onComplete does that once the stream
                // ends.
                MvpRef.get().followSuccess();
            }

            @Override
            public void onError(Throwable e) {
                MvpRef.get().disLoadings();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
