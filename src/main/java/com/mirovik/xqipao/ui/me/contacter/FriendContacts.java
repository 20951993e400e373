/*
 * Pairs a presenter with three paged list requests, followList, fansList and friendList, with a
 * FragmentActivity-typed view receiving lists of FriendModel.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.support.v4.app.FragmentActivity;

import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

public final class FriendContacts {

    public interface IFriendPre extends IPresenter {

        void followList(int page);

        void fansList(int page);

        void friendList(int page);
    }

    public interface View extends IView<FragmentActivity> {

        /**
         * One callback serves all three requests, so the int type is the only value that separates
         * which list the models belong to.
         */
        void setData(int type, List<FriendModel> models);

        void onComplete();
    }
}
