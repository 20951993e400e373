/*
 * Loads the skills a room demand can ask for and posts the demand, both through NewApi with the
 * libcommon.api observer. Each subscription goes to addDisposable, and results reach the view only
 * while it is attached.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.room.contacts.SendOrderContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SendOrderPresenter extends BasePresenter<SendOrderContacts.View> implements SendOrderContacts.ISendOrderPre {

    public SendOrderPresenter(SendOrderContacts.View view, Context context) {
        super(view, context);
    }

    /**
     * The skills a demand can ask for (GET /api/room/lisence).
     */
    public void getSkillList() {
        NewApi.getInstance().getRoomDemandSkillList(new BaseObserver<List<UserSkillItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UserSkillItem> list) {
                // The list reaches the view as received, empty or not.
                if (isViewAttach()) {
                    MvpRef.get().setSkillList(list);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Posts a demand in the room: skill, gender, price range, remark and price area.
     */
    public void sendDemand(String roomId, String skillId, int gender, String priceFrom, String priceTo, String remark, String priceArea) {
        // All seven values are forwarded unchanged. Prices stay strings, so nothing here checks
        // that priceFrom is below priceTo.
        NewApi.getInstance().sendRoomDemand(roomId, skillId, gender, priceFrom, priceTo, remark, priceArea, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The toast shows the text the server returns. It fires even after the view
                // detached, since it is not behind isViewAttach.
                ToastUtils.show(s);
            }

            @Override
            public void onComplete() {
                // Success is reported after the toast, as onComplete comes after onNext.
                if (isViewAttach()) {
                    MvpRef.get().sendDemandSuccess();
                }
            }
        });
    }
}
