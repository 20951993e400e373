/*
 * Declares a presenter that loads MemoBean entries by an int type and cancels or refuses an order
 * with an int cause. The view receives the memo list or a no-argument callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.MemoBean;

import java.util.List;

public class RefuseSelectContacts {
    public interface View extends IView<Activity> {
        void memoArrInfo(List<MemoBean> memos);

        void cancelOrderSuccess();

        void refuseOrderSuccess();
    }

    public interface IRefuseSelectPre extends IPresenter {
        void getMemoArr(int type);

        /**
         * cause is an int here rather than a MemoBean.
         */
        void cancelOrder(int orderId, int cause);

        void refuseOrder(int orderId, int cause);
    }
}
