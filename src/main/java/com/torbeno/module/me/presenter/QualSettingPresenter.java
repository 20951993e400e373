/*
 * Drives a qualification-settings screen: it loads the user's qualification list, deletes a
 * qualification, sets a skill's price and toggles two server-side settings, all through NewApi.
 * Each call registers its subscription with addDisposable and reports back through the view in
 * MvpRef. switchConfig and switchOrder send no success callback to the view, and only switchOrder
 * reacts to a specific error code. No method here shows a loading indicator.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.UserQualificationListModel;
import com.torbeno.module.me.contacts.QualSettingContacts;

import io.reactivex.disposables.Disposable;

public class QualSettingPresenter extends BasePresenter<QualSettingContacts.View> implements QualSettingContacts.IQualSettingPre{
    public QualSettingPresenter(QualSettingContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }



    @Override
    public void switchConfig(int config) {
        NewApi.getInstance().switchUserConfig(config, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void deleteUserQual(String lisenceId) {
        NewApi.getInstance().deleteUserQualification(lisenceId, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {

                // The view gets back the lisenceId string that was passed in, not the server's
                // Boolean, so it can remove that entry; any emitted value counts as success.
                MvpRef.get().qualDeleteSuccess(lisenceId);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getUserQualificationList() {
        NewApi.getInstance().getUserQualificationList(new BaseObserver<UserQualificationListModel>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(UserQualificationListModel data) {
                // setData receives the whole model before userQualListInfo receives only its
                // getLisence_list(), so the view already holds the full model when the list
                // arrives.
                MvpRef.get().setData(data);
                MvpRef.get().userQualListInfo(data.getLisence_list());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void switchOrder(int config) {
        NewApi.getInstance().switchOrder(config, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {

            }

            @Override
            public void onErrorCode(int code) {
                // super.onErrorCode runs first for every code; the extra toast appears only for
                // 90002, and other codes get only the base handling.
                super.onErrorCode(code);
                if (90002==code){
                    ToastUtils.show("切换失败");
                }
            }
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setPrice(int skillId, int price, int position) {
        NewApi.getInstance().setSkillPrice(skillId, price, new BaseObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable subscribe) {
                addDisposable(subscribe);
            }

            @Override
            public void onNext(Boolean data) {
                // position and price come from this call's arguments, not the response, so the
                // view can update the row at position with the price it sent; for example,
                // setPrice(7, 30, 2) reports (2, 30).
                MvpRef.get().setPriceSuccess(position,price);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
