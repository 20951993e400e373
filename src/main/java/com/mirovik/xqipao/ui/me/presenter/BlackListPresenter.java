/*
 * Loads the blacklist page by page and removes users from it. Each result is forwarded to the view
 * only while it is attached, and each request's Disposable is registered with the base presenter.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.BlackListContact;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.BlacListSectionBean;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class BlackListPresenter extends BasePresenter<BlackListContact.View> implements BlackListContact.BlackListPre {

    public BlackListPresenter(BlackListContact.View view, Context context) {
        super(view, context);
    }

    /** One page of the blacklist (/Api/UserCenterApi/userBlackList p, keyword). */
    @Override
    public void getBlackList(int page, String lable) {
        // The page number and the keyword in lable are passed through as given.
        api.userBlackList(page, lable, new BaseObserver<List<BlacListSectionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<BlacListSectionBean> data) {
                if (isViewAttach()) getView().blackList(data);
            }
        });
    }

    /** Takes the user off the blacklist (/Api/UserCenterApi/addBlackUser, type 2 = remove). */
    @Override
    public void removeUser(String userId, int position) {
        // position is not sent to the server; it is only echoed back after success.
        api.removeUserBlack(userId, 2, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // The view learns which row to drop only after the server confirms the removal.
                if (isViewAttach()) getView().userRemoved(position);
            }
        });
    }
}
