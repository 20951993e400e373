/*
 * Backs the Me tab by issuing four independent requests through GuildApiClient. Each subscription
 * goes to addDisposable. Each reply is forwarded to the view only while isViewAttach holds, except
 * the guild state, which is stored in guildState and read later through getGuildState. The
 * requests do not depend on each other and may be called in any order.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.NameAuthResult;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.GuildApiClient;
import com.torbeno.module.me.bean.GuildStateResp;
import com.torbeno.module.me.bean.MyInfoResp;
import com.torbeno.module.me.contacts.MeConacts;

import io.reactivex.disposables.Disposable;

/**
 * The Me tab: my info, my guild state, my real-name state and the customer-service number.
 */
public class MePresenter extends BasePresenter<MeConacts.View> implements MeConacts.IMePre {

    /**
     * The guild state last read from /api/union/state: 1 member, anything else none.
     */
    private int guildState;

    public MePresenter(MeConacts.View view, Context context) {
        super(view, context);
    }

    /**
     * Returns 0 until a getGuildInfo reply has arrived, and after a null reply.
     */
    public int getGuildState() {
        return guildState;
    }

    @Override
    public void getMyInfo() {
        GuildApiClient.getInstance().getMyInfo(new BaseObserver<MyInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered with the presenter so the request can be cancelled along with the
                // others.
                addDisposable(d);
            }

            @Override
            public void onNext(MyInfoResp data) {
                // The check skips the callback when the view has gone while the request was in
                // flight.
                if (isViewAttach()) {
                    MvpRef.get().myInfoSuccess(data);
                }
            }
        });
    }

    @Override
    public void getGuildInfo() {
        GuildApiClient.getInstance().union(new BaseObserver<GuildStateResp>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GuildStateResp resp) {
                // A null reply is stored as 0, the same as having no guild.
                guildState = resp == null ? 0 : resp.getState();
            }
        });
    }

    /**
     * The skill (资质) entry is offered only once the real name has passed (app_status 1, as
     * MyInvitePresenter reads it: 0 under review, 1 passed, 2 refused, 3 not applied).
     */
    @Override
    public void getNameAuthResult(int userId) {
        GuildApiClient.getInstance().getNameAuthResult(new BaseObserver<NameAuthResult>(false) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NameAuthResult result) {
                if (isViewAttach()) {
                    // hideSkill receives true for a null result or any app_status other than 1.
                    // For example, status 0 (under review) hides the entry and status 1 shows it.
                    MvpRef.get().hideSkill(result == null || result.getApp_status() != 1);
                }
            }
        });
    }

    @Override
    public void serviceUser() {
        // Passes the returned customer-service number straight to the view's serviceSuccess.
        GuildApiClient.getInstance().serviceUser(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String number) {
                if (isViewAttach()) {
                    MvpRef.get().serviceSuccess(number);
                }
            }
        });
    }
}
