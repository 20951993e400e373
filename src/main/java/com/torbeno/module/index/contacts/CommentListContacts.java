/*
 * Pairs a paged comment request, taking an id and a page number, with view callbacks that take one
 * CommentResp and end refresh or load-more.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.CommentResp;

public final class CommentListContacts {

    public interface ICommentListPre extends IPresenter {
        void lisenceComment(String id,int page);
    }

    public interface View extends IView<Activity> {
        void steLisenceComment(CommentResp data);

        void finishRefreshLoadMore();
    }
}
