package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.FriendModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

import java.util.List;

/**
 * Choosing a friend to send a shop item to: the paged friend list, then the purchase for that friend.
 */
public final class SelectFriendContacts {

    public interface ISelectFriendPre extends IPresenter {
        void friendList(int page);

        void buyShop(String id, String content, String remark);
    }

    public interface View extends IView<Activity> {
        void setData(int page, List<FriendModel> data);

        void finishLoading();

        void buyShopSuccess();
    }
}
