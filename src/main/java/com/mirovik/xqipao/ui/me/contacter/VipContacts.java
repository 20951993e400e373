package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.VipInfo;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

/**
 * The charm and wealth level cards: the user's VIP info.
 */
public final class VipContacts {

    public interface IVipPre extends IPresenter {
        void vipInfo();
    }

    public interface View extends IView<Activity> {
        void vipInfoSuccess(VipInfo vipInfo);
    }
}
