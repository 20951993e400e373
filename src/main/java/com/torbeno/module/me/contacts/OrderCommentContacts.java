/*
 * Declares a view that receives order detail, comment detail, and success or state callbacks. The
 * presenter has one call that carries three int scores and the comment text.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.CommentDetailResp;
import com.torbeno.libcommon.bean.OrderDetailBean;

public final class OrderCommentContacts {
    public interface View extends IView<Activity> {
        void orderDetailInfo(OrderDetailBean data);

        void orderCommentSuccess();

        void commentDetail(CommentDetailResp data);

        void setCommentState(boolean successful);
    }

    public interface IOrderCommentPre extends IPresenter {
        /**
         * The scores are separate ints in the order general, satisfaction, original, and this
         * contract sets no range for them.
         */
        void orderComment(int orderId,int generalScore, int satisfactionScore, int originalScore,
                          String comment);
    }
}
