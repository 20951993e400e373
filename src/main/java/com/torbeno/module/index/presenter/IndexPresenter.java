/*
 * Drives the index view: each method issues one request through NewApi, ApiClient or the inherited
 * api field and pushes the result into the IndexContacts view. getRoomList and joinQuicktPicture
 * each append their own marker to a list supplied by the caller, then pass that list to
 * refreshFinish. getMyInfo also writes the returned profile into the application-wide user object
 * before notifying the view. Every request's subscription goes through addDisposable.
 */
package com.torbeno.module.index.presenter;

import android.content.Context;

import com.blankj.utilcode.util.MetaDataUtils;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.AppUpdateModel;
import com.torbeno.libcommon.bean.BannerResp;
import com.torbeno.libcommon.bean.RoomDetailBean;
import com.torbeno.libcommon.bean.RoomPicModel;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.module.index.api.ApiClient;
import com.torbeno.module.index.bean.MyInfoResp;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.RoomTypeModel;
import com.torbeno.module.index.contacts.IndexContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IndexPresenter extends BasePresenter<IndexContacts.View> implements IndexContacts.IIndexPre {
    public IndexPresenter(IndexContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getBanners() {
        NewApi.getInstance().getBannerList(new BaseObserver<List<BannerResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<BannerResp> resps) {
                MvpRef.get().setBanners(resps);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    @Override
    public void getRoomList(int type, List<String> indexList) {
        // This call uses com.torbeno.libcommon.http.BaseObserver, which is a different class from the
        // api BaseObserver used for banners.
        ApiClient.getInstance().getRecommendRoomList(type, new com.torbeno.libcommon.http.BaseObserver<List<RoomModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomModel> roomModels) {
                // The "01" marker is appended for each delivered room list, before the view
                // receives it, and the caller's list is changed in place.
                indexList.add("01");
                MvpRef.get().roomList(roomModels, type);
            }

            @Override
            public void onComplete() {
                // If the caller passes the same list to both methods and both requests deliver,
                // the list holds "01" and "02" in arrival order, and each onComplete calls
                // refreshFinish once.
                MvpRef.get().finishRefreshLoadMore();
                MvpRef.get().refreshFinish(indexList);
            }
        });
    }

    public void getConfig() {
        api.appUpdate(new com.torbeno.libcommon.http.BaseObserver<AppUpdateModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AppUpdateModel model) {
                // The channel stays "default" when the meta-data lookup for TD_CHANNEL_ID throws.
                String channel = "default";
                try {
                    channel = MetaDataUtils.getMetaDataInApp("TD_CHANNEL_ID");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean isHide = false;
                // Recommendations are hidden only when the returned channel list contains this
                // app's channel, and a null model or list leaves isHide false. For example,
                // channels ["a", "b"] with channel "b" calls hideRecommend(true), while channel
                // "c" calls hideRecommend(false).
                if (model != null && model.getChannels() != null && model.getChannels().contains(channel)) {
                    isHide = true;
                }
                MvpRef.get().hideRecommend(isHide);

            }

            @Override
            public void onComplete() {
            }

        });
    }

    @Override
    public void joinQuicktPicture(List<String> indexList) {
        NewApi.getInstance().joinQuicktPicture(new BaseObserver<RoomPicModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RoomPicModel roomPicModel) {
                // The "02" marker is added even when roomPicModel is null, so refreshFinish still
                // counts this request as delivered.
                indexList.add("02");
                if (roomPicModel != null) {
                    // An exception from the view's handler is caught and printed so it does not
                    // propagate out of onNext.
                    try {
                        MvpRef.get().joinQuicktPictureSuccess(roomPicModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onComplete() {
                MvpRef.get().refreshFinish(indexList);
            }
        });

    }

    @Override
    public void getMyInfo() {
        ApiClient.getInstance().getMyInfo(new com.torbeno.libcommon.http.BaseObserver<MyInfoResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(MyInfoResp resp) {
                // The shared user object is updated field by field and stored back with setUser
                // before myInfoSuccess, so the view is notified only after the new profile has
                // been saved.
                UserBean user = BaseApplication.getInstance().getUser_2();
                // role and user_is_new share one try block. If role is not a number, for example
                // "x", parseInt throws and user_is_new is left unchanged as well.
                try {
                    user.setRole(Integer.parseInt(resp.getRole()));
                    user.setUser_is_new(Integer.parseInt(resp.getUser_is_new()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                user.setNickname(resp.getNickname());

                // sex has its own try block, so a bad sex value does not stop the head picture and
                // rank info that follow.
                try {
                    user.setSex(Integer.parseInt(resp.getSex()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                user.setHead_picture(resp.getHead_picture());
                user.setRank_info(resp.getRank_info());
                BaseApplication.getInstance().setUser(user);

                MvpRef.get().myInfoSuccess(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void joinQuick() {
        NewApi.getInstance().joinQuick(new BaseObserver<RoomDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(RoomDetailBean roomDetailBean) {
                // The room detail goes to the view without a null check.
                MvpRef.get().joinQuickSuccess(roomDetailBean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCategories() {
        // The loading indicator is shown here and hidden from onComplete or onError.
        MvpRef.get().showLoadings();
        ApiClient.getInstance().getRoomCategories(new com.torbeno.libcommon.http.BaseObserver<List<RoomTypeModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<RoomTypeModel> roomModels) {
                // setCategories runs before onComplete hides the indicator; on error the base
                // observer's onError runs first and then the indicator is hidden.
                MvpRef.get().setCategories(roomModels);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MvpRef.get().disLoadings();
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });
    }
}
