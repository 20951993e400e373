/*
 * Contract for the index screen: the presenter declares six requests (banners, a room list
 * filtered by a type and a list of room-type ids, categories, MyInfoResp data, a quick join and a
 * quick join with a picture list), and the view holds a result callback for each, plus
 * hideRecommend and finishRefreshLoadMore. refreshFinish and joinQuicktPicture both carry a
 * List<String> of pictures.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.BannerResp;
import com.torbeno.libcommon.bean.RoomDetailBean;
import com.torbeno.libcommon.bean.RoomPicModel;
import com.torbeno.module.index.bean.MyInfoResp;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.RoomTypeModel;

import java.util.List;

public final class IndexContacts {

    public interface IIndexPre extends IPresenter {
        void getBanners();

        /**
         * roomType_id is a list here, whereas RoomListContacts takes a single String id.
         */
        void getRoomList(int type, List<String> roomType_id);

        void getCategories();

        void getMyInfo();

        void joinQuick();

        void joinQuicktPicture(List<String> pic);
    }

    public interface View extends IView<Activity> {
        void setBanners(List<BannerResp> datas);

        void setCategories(List<RoomTypeModel> categories);

        /**
         * Each room list arrives with a total page count, unlike RoomListContacts.View.roomList,
         * which gets the list alone.
         */
        void roomList(List<RoomModel> data, int totalPage);

        void hideRecommend(boolean hide);

        void finishRefreshLoadMore();

        void refreshFinish(List<String> pic);

        void myInfoSuccess(MyInfoResp data);

        void joinQuickSuccess(RoomDetailBean data);

        /**
         * Receives the RoomPicModel imported from libcommon, not
         * com.torbeno.module.index.bean.RoomPicModel.
         */
        void joinQuicktPictureSuccess(RoomPicModel data);
    }
}
