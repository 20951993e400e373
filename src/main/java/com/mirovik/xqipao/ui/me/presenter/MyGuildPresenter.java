/*
 * Loads the current user's guild and leaves it, both through the GuildApiClient singleton rather
 * than the inherited api field.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.MyGuildContacts;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.GuildResp;

import io.reactivex.disposables.Disposable;

/**
 * My guild (GET /api/guild/info) and leaving it (POST /api/guild/quit).
 */
public class MyGuildPresenter extends BasePresenter<MyGuildContacts.View> implements MyGuildContacts.MyGuildPre {

    public MyGuildPresenter(MyGuildContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getGuildInfo() {
        // GuildResp comes back whole, and any null fields inside it reach the view unchanged.
        GuildApiClient.getInstance().guildInfo(new BaseObserver<GuildResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GuildResp guildResp) {
                // The attach check guards against a response that arrives after the screen has
                // gone.
                if (isViewAttach()) getView().guildInfo(guildResp);
            }
        });
    }

    /** The server knows the user's guild; the id only tells that there is one. */
    @Override
    public void quitGuild(String guildId) {
        GuildApiClient.getInstance().guildQuit(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // quitSuccess carries no data, so the view has to refresh its guild state itself,
                // for example by calling getGuildInfo again.
                if (isViewAttach()) getView().quitSuccess();
            }
        });
    }
}
