/*
 * Binds a RemarkNameContacts view and context to BasePresenter and adds no behaviour of its own,
 * so the screen uses only what BasePresenter provides.
 */
package com.mirovik.xqipao.ui.chart.presenter;

import android.content.Context;

import com.mirovik.xqipao.ui.chart.contacts.RemarkNameContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RemarkNamePresenter extends BasePresenter<RemarkNameContacts.View> implements RemarkNameContacts.IRemarkNamePre {
    public RemarkNamePresenter(RemarkNameContacts.View mvpView, Context context) {
        super(mvpView, context);
    }
}
