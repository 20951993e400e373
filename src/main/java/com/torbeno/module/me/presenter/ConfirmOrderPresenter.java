/*
 * Loads what is needed to build an order for one skill. getOrderInfo shows the loading indicator,
 * requests the create-order info from NewApi by skill_id, hands the UserSkillListResp to
 * setUserSkillInfo, and hides the indicator in onComplete.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.UserSkillListResp;
import com.torbeno.module.me.contacts.ConfirmOrderContacts;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContacts.View> implements ConfirmOrderContacts.IConfirmOrderPre {
    public ConfirmOrderPresenter(ConfirmOrderContacts.View mvpView, Context context) {
        super(mvpView, context);
    }


    /**
     * Each call starts a fresh request and registers another subscription through addDisposable.
     * skill_id is forwarded unchecked.
     */
    public void getOrderInfo(String skill_id) {
        MvpRef.get().showLoadings();
        NewApi.getInstance().getCreateOrderInfo(skill_id, new BaseObserver<UserSkillListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserSkillListResp resp) {
                MvpRef.get().setUserSkillInfo(resp);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();

            }
        });
    }
}
