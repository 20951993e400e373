/*
 * Backs the user skill screen with three server calls: loading a license detail through NewApi,
 * and following or blacklisting a user through ApiClient. The license detail goes to
 * setLisenceDetail and ends with finishRefresh, with no loading indicator. The follow and
 * blacklist calls show the indicator first and hide it on completion or error. Blacklisting takes
 * two steps: the server request must emit before the chat SDK contact manager is asked to
 * blacklist the same user under the chat username.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LisenceDetailResp;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.contacts.UserSkillContacts;

import io.reactivex.disposables.Disposable;

public class UserSkillPresenter extends BasePresenter<UserSkillContacts.View> implements UserSkillContacts.IUserSkillPre {

    public UserSkillPresenter(UserSkillContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void lisenceDetail(String lisence_id) {
        NewApi.getInstance().lisenceDetail(lisence_id, new BaseObserver<LisenceDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LisenceDetailResp resp) {
                MvpRef.get().setLisenceDetail(resp);
            }

            @Override
            public void onComplete() {
                // With no onError override here, finishRefresh runs only when the request
                // completes.
                MvpRef.get().finishRefresh();
            }
        });
    }

    @Override
    public void follow(String target_user_id, String type) {
        // Integer.parseInt requires type to be numeric, for example "1"; any other text throws
        // before the request starts.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().followUser(target_user_id, Integer.parseInt(type),new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String followUserResp) {
                MvpRef.get().followSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // Here the inherited handling runs first and the indicator is hidden afterward;
                // onComplete does not follow an error, so this is the only place it is hidden on
                // failure.
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }

    @Override
    public void addBlackUser(String target_user_id, final String emchat_username, int type) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().addBlackUser(target_user_id, type, new com.torbeno.libcommon.http.BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String to) {
                // A chat SDK failure is printed and its message shown; addBlackUserSuccess is
                // reported only once the chat SDK has blacklisted the user too.
                try {
                    EMClient.getInstance().contactManager().addUserToBlackList(emchat_username, false);
                    MvpRef.get().addBlackUserSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                // This runs after onNext even when the chat SDK call failed, so the indicator is
                // hidden either way.
                MvpRef.get().disLoadings();
            }
        });
    }
}
