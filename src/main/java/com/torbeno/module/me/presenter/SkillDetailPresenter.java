/*
 * Passes a SkillDetailContacts view and context to BasePresenter; its getSkillDetail takes a
 * lisenceId but has an empty body, so calling it sends no request and makes no view callback.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.module.me.contacts.SkillDetailContacts;

public class SkillDetailPresenter extends BasePresenter<SkillDetailContacts.View> implements SkillDetailContacts.ISkillDetailPre {
    public SkillDetailPresenter(SkillDetailContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getSkillDetail(int lisenceId) {
    }
}
