/*
 * Fetches comments for an id through NewApi and keeps the view's loading and refresh state in step
 * with the request. The CommentResp goes to steLisenceComment. Completion ends refresh/load-more,
 * while an error goes to the base observer. Each subscription is registered through addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.CommentResp;
import com.torbeno.module.index.contacts.CommentListContacts;

import io.reactivex.disposables.Disposable;

public class CommentListPresneter extends BasePresenter<CommentListContacts.View> implements CommentListContacts.ICommentListPre {
    public CommentListPresneter(CommentListContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void lisenceComment(String id, final int any) {
        // The loading indicator is shown before the request and hidden in onComplete or onError.
        MvpRef.get().showLoadings();
        // id and any are forwarded unchanged, and neither is validated here.
        NewApi.getInstance().lisenceComment(id,any, new BaseObserver<CommentResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CommentResp resps) {
                MvpRef.get().steLisenceComment(resps);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the indicator is hidden;
                // finishRefreshLoadMore is not called on this path.
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().finishRefreshLoadMore();
                MvpRef.get().disLoadings();
            }
        });

    }
}
