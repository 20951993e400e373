/*
 * Pairs a presenter call that takes a string user id with a view that receives a list of GiftBean
 * and has a separate finishRefresh callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.GiftBean;

import java.util.List;

public final class UserGiftWallConacts {
    public interface View extends IView<Activity> {
        void finishRefresh();

        void setGiftWall(List<GiftBean> data);
    }

    public interface IUserGiftWallPre extends IPresenter {
        void giftWall(String userId);
    }
}
