package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.room.presenter.BaseRoomPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A seat template in RoomFragment's container. While its view lives, it and its seat views are on
 * the default bus; a fresh RoomInfoResp posted by the room reaches roomInfoUpdate.
 */
public abstract class BaseRoomFragment<P extends BaseRoomPresenter> extends BaseMvpFragment<P> {

    public abstract void roomInfoUpdate(RoomInfoResp roomInfoResp);

    public abstract void registerWheatViews();

    public abstract void unRegisterWheatViews();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The seats listen before initData posts the seat data.
        registerWheatViews();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        unRegisterWheatViews();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomInfo(RoomInfoResp roomInfoResp) {
        roomInfoUpdate(roomInfoResp);
    }
}
