/*
 * Looks up a guild and sends a join request through the GuildApiClient singleton rather than the
 * inherited api field, and reports each result back to the attached view. The two calls do not
 * depend on each other, and both take a string supplied by the caller.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.JoinGuildContacts;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.GuildResp;

import io.reactivex.disposables.Disposable;

/**
 * Finds a guild by its number (GET /api/guild/search name) and applies to it (POST /api/guild/join
 * guild_id).
 */
public class JoinGuildPresenter extends BasePresenter<JoinGuildContacts.View> implements JoinGuildContacts.IJoinGuildPre {

    public JoinGuildPresenter(JoinGuildContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void guildInfo(String guildNum) {
        GuildApiClient.getInstance().guildSearch(guildNum, new BaseObserver<GuildResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GuildResp guildResp) {
                // The response can arrive after the screen has detached, so the view is only
                // called while isViewAttach() holds; otherwise the guild info is dropped.
                if (isViewAttach()) getView().guildInfo(guildResp);
            }
        });
    }

    @Override
    public void joinGuild(String guildNum) {
        // The join reply is a plain string that is never read, so reaching onNext is by itself
        // what counts as success.
        GuildApiClient.getInstance().guildJoin(guildNum, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                if (isViewAttach()) getView().joinSuccess();
            }
        });
    }
}
