/*
 * Runs the room's seat requests through the shared api and passes the results to the attached
 * view. Each reply is handled in onNext of a Call that registers its subscription with the base
 * presenter. enterRoom stores the user id and loads the seat list. That stored list and id are the
 * state behind myPit, freePit and userOnPit, which read the last list without making a request.
 * Going up or down the mic refreshes the list after success, and the host actions report their
 * requested state to the view only after the server accepts it.
 */
package com.mirovik.xqipao.ui.room.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.mirovik.fvoice.MyApplication;
import com.mirovik.xqipao.data.ClosePitModel;
import com.mirovik.xqipao.data.RoomPitUserModel;
import com.mirovik.xqipao.data.SignSwitchModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.even.ApplyWheatSuccessEvent;
import com.mirovik.xqipao.ui.base.presenter.BasePresenter;
import com.mirovik.xqipao.ui.room.contacts.RoomFragmentContacts;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The seat templates' requests: the activity switch (/api/index/switch), the seat list
 * (/api/room/pitList), going up and down the mic (/api/room/applyWheat, /api/room/downWheat), own
 * mic on/off (/api/room/switchVoice) and the host's seat management (/api/room/clearCardiac,
 * clearRoomCardiac, setRoomCardiac, /Api/UserRoomApi/closePit, /api/room/shutup).
 */
public class RoomFragmentPresenter extends BasePresenter<RoomFragmentContacts.View>
        implements RoomFragmentContacts.IRoomFragmentPre {

    /**
     * Id of the signed-in user as given to enterRoom; getPitList sends it, and myPit matches seat
     * user ids against it as strings.
     */
    private String uid;
    /**
     * Last seat list the server returned, replaced whole on each reply; null until the first reply
     * arrives.
     */
    private List<RoomPitUserModel> pits;

    public RoomFragmentPresenter(RoomFragmentContacts.View view, Context context) {
        super(view, context);
    }

    private String token() {
        return MyApplication.getInstance().getToken();
    }

    /**
     * Base for every reply handler here: each subscription goes to addDisposable, so the presenter
     * can drop pending requests together.
     */
    private abstract class Call<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }
    }

    @Override
    public void indexSwitch() {
        api.signSwitch(new Call<SignSwitchModel>() {
            @Override
            public void onNext(SignSwitchModel model) {
                // Replies without an activity object are dropped silently, as are all replies once
                // the view has gone.
                if (isViewAttach() && model != null && model.getActivity() != null) {
                    getView().indexSwitch(model.getActivity());
                }
            }
        });
    }

    @Override
    public void enterRoom(String roomId, String uid) {
        // Stored before the seat list request, since getPitList sends this id and myPit compares
        // against it.
        this.uid = uid;
        if (isViewAttach()) {
            // A non-numeric id such as "abc" leaves 0, so addChatRoom is still called, with id 0.
            int id = 0;
            try {
                id = Integer.parseInt(uid);
            } catch (NumberFormatException ignored) {
            }
            getView().addChatRoom(roomId, id);
        }
        // Runs even when no view is attached, so the seat list is ready for later reads.
        getPitList(roomId);
    }

    @Override
    public void getPitList(String roomId) {
        // DataSource names its arguments (token, room_id); /api/room/pitList's fields are (room_id, user_id).
        api.getRoomPitUser(roomId, uid, new Call<List<RoomPitUserModel>>() {
            @Override
            public void onNext(List<RoomPitUserModel> list) {
                // Stored before the attach check, so myPit, freePit and userOnPit see the new list
                // even when no view is attached.
                pits = list;
                if (!isViewAttach()) {
                    return;
                }
                getView().setWheatData(list);
                // 1 when the user's id appears on any seat of the new list, else 0.
                getView().setUserData(myPit() == null ? 0 : 1);
            }
        });
    }

    /**
     * The seat the signed-in user sits on, from the last seat list; null when off the mic.
     */
    public String myPit() {
        // A null list, a missing uid or a user found on no seat all give null, the same as being
        // off the mic.
        if (pits == null || TextUtils.isEmpty(uid)) {
            return null;
        }
        for (RoomPitUserModel pit : pits) {
            // Plain string match: uid "12" finds the seat whose user_id is "12" and returns its
            // pit_number, such as "3"; "012" would not match.
            if (uid.equals(pit.getUser_id())) {
                return pit.getPit_number();
            }
        }
        return null;
    }

    /**
     * The first open seat (1..n) of the last seat list, or null when all are taken or locked.
     */
    public String freePit(int seats) {
        // Seats are tried from 1 upward; with seats 0 or less the loop never runs and null comes
        // back.
        for (int i = 1; i <= seats; i++) {
            String number = String.valueOf(i);
            boolean taken = false;
            if (pits != null) {
                for (RoomPitUserModel pit : pits) {
                    // A seat counts as taken when it is locked or when its user_id is neither
                    // empty nor "0". Example with 8 seats: seat 1 locked and seat 2 unlocked with
                    // user "0" gives "2". A number missing from the list counts as open, so with
                    // no list yet the result is "1".
                    if (number.equals(pit.getPit_number())
                            && (pit.getIs_lock() == 1 || (!TextUtils.isEmpty(pit.getUser_id()) && !"0".equals(pit.getUser_id())))) {
                        taken = true;
                    }
                }
            }
            if (!taken) {
                return number;
            }
        }
        return null;
    }

    public String userOnPit(String pitNumber) {
        if (pits != null) {
            for (RoomPitUserModel pit : pits) {
                // The first entry with that pit_number wins; a null pitNumber or an unknown seat
                // gives null.
                if (pitNumber != null && pitNumber.equals(pit.getPit_number())) {
                    return pit.getUser_id();
                }
            }
        }
        return null;
    }

    @Override
    public void applyWheat(final String roomId, final String pitNumber) {
        api.applyWheat(token(), roomId, pitNumber, new Call<String>() {
            @Override
            public void onNext(String s) {
                // Posted before the attach check, so subscribers hear of the seat even when this
                // view is gone.
                EventBus.getDefault().post(new ApplyWheatSuccessEvent(pitNumber));
                if (isViewAttach()) {
                    // Shown as on the mic at once; the list refresh below then brings the seats up
                    // to date.
                    getView().setUserData(1);
                    // The action message carries the seat number, so seat 3 puts 3 into it.
                    getView().sendActionMessage("上了" + pitNumber + "号麦");
                }
                getPitList(roomId);
            }
        });
    }

    @Override
    public void downWheat(final String roomId) {
        api.downWheat(token(), roomId, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    getView().setUserData(0);
                    getView().sendActionMessage("下麦了");
                }
                // Refreshed on success only; a failed request leaves the old list and the view as
                // they were.
                getPitList(roomId);
            }
        });
    }

    @Override
    public void switchVoice(String roomId, final int status) {
        api.switchVoice(token(), roomId, status, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    // The requested status is shown only once the server has accepted it.
                    getView().setWheatState(status);
                }
            }
        });
    }

    @Override
    public void clearCardiac(String roomId, final String pitNumber, String userId) {
        // /api/room/clearCardiac's fields are (token, id = the room, pit_number).
        api.clearCardiac(token(), roomId, pitNumber, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    getView().roomDeleteCardiac(pitNumber);
                }
            }
        });
    }

    @Override
    public void clearRoomCardiac(String roomId) {
        api.clearRoomCardiac(token(), roomId, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    getView().roomDeleteAllCardiac();
                }
            }
        });
    }

    @Override
    public void setRoomCardiac(String roomId, final int status) {
        api.setRoomCardiac(token(), roomId, status, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    getView().showCardiac(status);
                }
            }
        });
    }

    @Override
    public void closePit(String roomId, final String pitNumber, final boolean close) {
        // /Api/UserRoomApi/closePit's fields are (token, type, pit_number, id = the room), in that order.
        api.closePit(token(), close ? "1" : "0", pitNumber, roomId, new Call<ClosePitModel>() {
            @Override
            public void onNext(ClosePitModel model) {
                if (isViewAttach()) {
                    getView().roomClosePit(close ? "1" : "0", pitNumber);
                }
            }
        });
    }

    @Override
    public void shutUp(String roomId, final String pitNumber, String userId, final boolean shutup) {
        // /Api/UserRoomApi/shutup's fields are (token, user_id, type, pit_number, id = the room), in that order.
        api.shutUp(token(), userId, shutup ? "1" : "0", pitNumber, roomId, new Call<String>() {
            @Override
            public void onNext(String s) {
                if (isViewAttach()) {
                    getView().roomShutup(pitNumber, shutup ? 1 : 0);
                }
            }
        });
    }
}
