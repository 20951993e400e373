/*
 * Each method fires one request and registers its Disposable with the base presenter through
 * addDisposable. The result goes to the matching View callback only while a view is still
 * attached. The methods share no state beyond the base class, so they can be called independently
 * and in any order.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.AboutContacts;
import com.torbeno.libcommon.bean.LivePersonModel;

import io.reactivex.disposables.Disposable;

/**
 * About page texts (/api/About/aboutInfo, aboutInvitationInfo), the version check
 * (/api/PublicApi/androidVersion) and the liveness result report (/api/auth/liveperson).
 */
public class AboutPresenter extends BasePresenter<AboutContacts.View> implements AboutContacts.IAboutPre {

    public AboutPresenter(AboutContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Passes the version model to the view unchanged; the view decides whether to offer an update.
     */
    @Override
    public void appUpdate() {
        api.appUpdate(new BaseObserver<AppUpdateModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AppUpdateModel model) {
                if (isViewAttach()) getView().appUpdate(model);
            }
        });
    }

    @Override
    public void aboutInfo() {
        // The text content comes back as a plain string and goes straight to aboutInfoSuces.
        api.aboutInfo(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String content) {
                if (isViewAttach()) getView().aboutInfoSuces(content);
            }
        });
    }

    @Override
    public void aboutInvitationInfo() {
        api.aboutInvitationInfo(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String url) {
                // The returned string is forwarded to the view as the invitation address.
                if (isViewAttach()) getView().aboutInvitationInfo(url);
            }
        });
    }

    @Override
    public void liveperson(String userId) {
        // The caller's user id is sent as is; the liveness model goes back through
        // livepersonSucess.
        api.liveperson(userId, new BaseObserver<LivePersonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LivePersonModel model) {
                if (isViewAttach()) getView().livepersonSucess(model);
            }
        });
    }
}
