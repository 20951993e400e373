/*
 * Backs the wallet screen with three independent requests (the balance, the VIP info and the room
 * gift log status), each delivered to its own view callback while the view is still attached. None
 * of them stores its result, so each call fetches again.
 */
package com.mirovik.xqipao.ui.me.presenter;

import android.content.Context;

import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.JavaBaseObserver;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.me.contacter.MyWalletsContacter;
import com.torbeno.libcommon.utils.SpUtils;
import com.mirovik.xqipao.data.RoomInComeStatusResp;
import com.mirovik.xqipao.data.VipInfo;
import io.reactivex.disposables.Disposable;

public class MyWalletsPresenter extends BasePresenter<MyWalletsContacter.View> implements MyWalletsContacter.IMyWalletsPre {

    public MyWalletsPresenter(MyWalletsContacter.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getBalance() {
        // Only the balance request sends the token explicitly. The balance comes back as a string
        // and is passed on without parsing, so formatting is left to the view.
        api.getBalance(SpUtils.getToken(), new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String money) {
                if (isViewAttach()) getView().setBalanceMoney(money);
            }
        });
    }

    @Override
    public void vipInfo() {
        api.vipInfo(new BaseObserver<VipInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VipInfo vipInfo) {
                if (isViewAttach()) getView().vipInfoSuccess(vipInfo);
            }
        });
    }

    @Override
    public void roomGiftLogStatus() {
        // The status response is forwarded whole, and a failure triggers no view callback in this
        // class.
        api.roomGiftLogStatus(new BaseObserver<RoomInComeStatusResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomInComeStatusResp resp) {
                if (isViewAttach()) getView().roomGiftLogStatusSucess(resp);
            }
        });
    }
}
