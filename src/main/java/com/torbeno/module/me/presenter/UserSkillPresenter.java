/*
 * Requests a user's skill list through NewApi and passes the List<UserSkillItem> to the view's
 * skillList. Unlike the neighbouring presenters, this request shows no loading state and does
 * nothing on completion.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.module.me.contacts.UserSkillContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserSkillPresenter extends BasePresenter<UserSkillContacts.View> implements UserSkillContacts.IUserSkillPre {
    public UserSkillPresenter(UserSkillContacts.View rootView, Context context) {
        super(rootView, context);
    }

    @Override
    public void getSkillList(String user_id) {
        NewApi.getInstance().getUserSkillList(user_id, new BaseObserver<List<UserSkillItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<UserSkillItem> userSkillItems) {
                MvpRef.get().skillList(userSkillItems);
            }

            // Completion needs no work here because nothing was shown before the request started.
            @Override
            public void onComplete() {

            }
        });
    }
}
