/*
 * Loads one page of the visitor list using the stored token and a page number tracked by the
 * caller. It hands the rows to the view, then signals completion so loading indicators can stop.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.LatelyVisitContacts;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.LatelyVisitInfo;
import java.util.List;
import io.reactivex.disposables.Disposable;

public class LatelyVisitPresenter extends BasePresenter<LatelyVisitContacts.View> implements LatelyVisitContacts.ILatelyVisitPre {

    public LatelyVisitPresenter(LatelyVisitContacts.View view, Context context) {
        super(view, context);
    }

    /** Who visited my page (/Api/UserCenterApi/comeUser token, p). */
    @Override
    public void comeUser(int page) {
        // Paging lives in the caller; this presenter keeps no page counter.
        api.comeUser(SpUtils.getToken(), page, new BaseObserver<List<LatelyVisitInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<LatelyVisitInfo> list) {
                if (isViewAttach()) getView().setComeUserData(list);
            }

            // A failure ends the same way as a success: comeUserComplete runs after the base
            // observer's own error handling, so the view's loading state is cleared whatever the
            // outcome.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttach()) getView().comeUserComplete();
            }

            @Override
            public void onComplete() {
                if (isViewAttach()) getView().comeUserComplete();
            }
        });
    }
}
