/*
 * Lists skills and loads one skill's user detail: getSkillList passes the SkillListResp to
 * skillList, and getSkillDetail requests the detail for a chosen item's lisence id. Neither method
 * shows a loading indicator.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.SkillListResp;
import com.torbeno.libcommon.bean.UserSkillDetail;
import com.torbeno.module.me.contacts.SkillSelectContacts;

import io.reactivex.disposables.Disposable;

public class SkillSelectPresenter extends BasePresenter<SkillSelectContacts.View> implements SkillSelectContacts.ISkillSelectPre {
    public SkillSelectPresenter(SkillSelectContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getSkillList() {
        NewApi.getInstance().getSkillList(new BaseObserver<SkillListResp>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(SkillListResp skillListResp) {
                MvpRef.get().skillList(skillListResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSkillDetail(final SkillListResp.SkillItem skillItem) {
        // The callback captures skillItem, so showLianMai receives the chosen item together with
        // its fetched detail; a null skillItem fails here with a NullPointerException before any
        // request is sent.
        NewApi.getInstance().getUserSkillDetail(skillItem.getLisence_id(), new BaseObserver<UserSkillDetail>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(UserSkillDetail data) {
                MvpRef.get().showLianMai(skillItem, data);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
