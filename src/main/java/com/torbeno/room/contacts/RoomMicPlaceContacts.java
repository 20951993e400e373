package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.event.MicPlaceListBean;

import java.util.List;

/**
 * The mic-seat revenue log of a room between two times ("yyyy-MM-dd HH:mm:ss").
 */
public class RoomMicPlaceContacts {
    public interface IRoomMicPlacePre extends IPresenter {
        void getWaterList(String roomId, String startTime, String endTime);
    }

    public interface View extends IView<Activity> {
        void refreshList(List<MicPlaceListBean> data);
    }
}
