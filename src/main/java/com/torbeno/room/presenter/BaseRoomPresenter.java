package com.torbeno.room.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.event.ApplyWaitEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

/**
 * What every seat template asks of the server: take a free seat, or join the queue of a seat.
 * The result goes out as ApplyWaitEvent so the room's bottom bar follows it.
 */
public class BaseRoomPresenter<V extends IView> extends BasePresenter<V> {

    public BaseRoomPresenter(V view, Context context) {
        super(view, context);
    }

    /**
     * Takes the seat pitNumber at once (free mode).
     */
    public void applyWheat(String roomId, final String pitNumber) {
        ApiClient.getInstance().applyWheat(roomId, pitNumber, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(new ApplyWaitEvent(true, pitNumber));
            }
        });
    }

    /**
     * Joins the queue of seat pitNumber; the host (or a manager) brings the user up later.
     */
    public void applyWheatWait(String roomId, final String pitNumber) {
        ApiClient.getInstance().applyWheatWait(roomId, pitNumber, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show("已加入麦序队列");
                EventBus.getDefault().post(new ApplyWaitEvent(false, pitNumber));
            }
        });
    }
}
