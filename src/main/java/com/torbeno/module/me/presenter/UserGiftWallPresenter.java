/*
 * Loads the gift wall for a target account and shows it in the view. giftWall first shows a
 * loading state, then requests the list through ApiClient and hands the subscription to the base
 * presenter's addDisposable. The received List<GiftBean> goes to setGiftWall, and on completion
 * the loader is hidden and the view's refresh is ended.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.bean.GiftBean;
import com.torbeno.module.me.contacts.UserGiftWallConacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserGiftWallPresenter extends BasePresenter<UserGiftWallConacts.View> implements UserGiftWallConacts.IUserGiftWallPre {

    public UserGiftWallPresenter(UserGiftWallConacts.View rootView, Context context) {
        super(rootView,context);

    }

    @Override
    public void giftWall(String to_accid) {
        MvpRef.get().showLoadings();
        ApiClient.getInstance().giftWall(to_accid, new BaseObserver<List<GiftBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<GiftBean> giftBeans) {
                MvpRef.get().setGiftWall(giftBeans);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
                MvpRef.get().finishRefresh();
            }
        });
    }
}
