/*
 * Keeps the seats of a room template in one array, where the index each view is passed at becomes
 * its pit number, and routes seat taps to one shared listener. Room events arrive as a pit number
 * or a user id. seat() and seatOf() turn them into a view by walking the array, and the change is
 * then pushed into that view. setData rebuilds every seat from a fresh seat list. The count-down,
 * gift and game methods all write through setMark, so whichever of them runs last sets what was
 * last written to a seat's mark.
 */
package com.mirovik.xqipao.utils.view.room.template;

import android.text.TextUtils;
import android.view.View;

import com.mirovik.xqipao.data.FaceBean;
import com.mirovik.xqipao.data.RoomPitUserModel;
import com.mirovik.xqipao.utils.view.room.DefaultWheatView;

import java.util.List;

/**
 * The seat work both room templates share: seat 0 is the host, the others are numbered 1..n. Clicks
 * go to the template's listener: an empty seat asks to go up (wheatAdd), a taken seat opens its user
 * (wheatHeadPicture), a long press opens the seat's management (wheatLock).
 */
final class RoomTemplateSeats {

    /**
     * Kept in the order passed, so the index equals the pit number given in the constructor. Each
     * lookup below walks it from the start and returns the first seat whose pitNumber or user id
     * matches.
     */
    private final DefaultWheatView[] seats;
    /**
     * Null until setListener runs. Both click handlers read it at click time, so a listener set
     * after construction still gets taps, and taps made before that do nothing.
     */
    private EmotionRoomOnClickListener listener;

    RoomTemplateSeats(DefaultWheatView... seats) {
        this.seats = seats;
        for (int i = 0; i < seats.length; i++) {
            final DefaultWheatView seat = seats[i];
            // Pit numbers follow argument order: the first seat passed becomes "0", the host, then
            // "1", "2" and so on.
            seat.pitNumber = String.valueOf(i);
            seat.setData(null);
            seat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // Host is judged from the seat's pitNumber when the tap happens, not from the
                    // loop index.
                    boolean host = "0".equals(seat.pitNumber);
                    // A taken seat is checked before the lock, so a locked seat with a user still
                    // opens that user. Only an empty locked seat goes to wheatLock, and only an
                    // empty open seat goes to wheatAdd.
                    if (seat.isOn()) {
                        listener.wheatHeadPicture(host, seat.pitNumber);
                    } else if (seat.isLocked()) {
                        listener.wheatLock(host, seat.pitNumber);
                    } else {
                        listener.wheatAdd(host, seat.pitNumber);
                    }
                }
            });
            seat.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.wheatLock("0".equals(seat.pitNumber), seat.pitNumber);
                    }
                    // Returning true consumes the long press, so Android does not also run the
                    // ordinary click handler.
                    return true;
                }
            });
        }
    }

    void setListener(EmotionRoomOnClickListener listener) {
        this.listener = listener;
    }

    DefaultWheatView seat(String pitNumber) {
        // Null, or a number no seat carries (such as "9" with five seats), gives null, and every
        // caller below checks for that.
        if (pitNumber == null) {
            return null;
        }
        for (DefaultWheatView seat : seats) {
            if (pitNumber.equals(seat.pitNumber)) {
                return seat;
            }
        }
        return null;
    }

    DefaultWheatView seat(int pitNumber) {
        return seat(String.valueOf(pitNumber));
    }

    DefaultWheatView seatOf(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        // Matches each seat's current user id, so a user is found only after setData or
        // setSelfWheatData has placed them on a seat.
        for (DefaultWheatView seat : seats) {
            if (uid.equals(seat.getUserId())) {
                return seat;
            }
        }
        return null;
    }

    DefaultWheatView host() {
        // Throws ArrayIndexOutOfBoundsException if the template was built with no seats.
        return seats[0];
    }

    void setData(List list) {
        // Every seat first gets null. A seat absent from the new list is then left with the same
        // null data it had at construction, not with an earlier list's user.
        for (DefaultWheatView seat : seats) {
            seat.setData(null);
        }
        if (list == null) {
            return;
        }
        for (Object o : list) {
            // Entries that are not RoomPitUserModel are skipped, as are pit numbers no seat
            // carries. When two entries share a pit number, the later one is applied last.
            if (o instanceof RoomPitUserModel) {
                RoomPitUserModel bean = (RoomPitUserModel) o;
                DefaultWheatView seat = seat(bean.getPit_number());
                if (seat != null) {
                    seat.setData(bean);
                }
            }
        }
    }

    void deleteCardiac(String pitNumber) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            seat.setCardiac("0");
        }
    }

    void deleteAllCardiac() {
        for (DefaultWheatView seat : seats) {
            seat.setCardiac("0");
        }
    }

    void closePit(String pitId, String pitNumber) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            // pitId is the lock state the room sends: "1" locks the seat, anything else opens it.
            seat.setLock("1".equals(pitId));
        }
    }

    void shutup(String pitNumber, int val) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            // Only val 1 passes true; 0 or any other value passes false.
            seat.setShutup(val == 1);
        }
    }

    void setCardiac(String pitNumber, String value) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            seat.setCardiac(value);
        }
    }

    void countDown(String value, String pitNumber) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            // Empty or "0" sets a null mark. Any other value gets an "s" suffix, so "15" becomes
            // "15s" (and "00" becomes "00s").
            seat.setMark(TextUtils.isEmpty(value) || "0".equals(value) ? null : value + "s");
        }
    }

    void expression(FaceBean face) {
        // The pit number is tried first. The user id is the fallback when the pit number is null
        // or matches no seat.
        DefaultWheatView seat = seat(face.getPit_number());
        if (seat == null) {
            seat = seatOf(face.getUser_id());
        }
        if (seat != null) {
            seat.setFace(face);
        }
    }

    void gift(int pitNumber, String gift) {
        DefaultWheatView seat = seat(pitNumber);
        if (seat != null) {
            seat.setMark(gift);
        }
    }

    /**
     * gameList is the comma-separated ids of the users who play the seat game.
     */
    void showGame(String gameList) {
        if (TextUtils.isEmpty(gameList)) {
            return;
        }
        // Ids are trimmed, so "12, 34" marks the seats of users 12 and 34. Seats not named keep
        // whatever mark they had.
        for (String uid : gameList.split(",")) {
            DefaultWheatView seat = seatOf(uid.trim());
            if (seat != null) {
                seat.setMark("游戏中");
            }
        }
    }

    void overGame(String uid) {
        DefaultWheatView seat = seatOf(uid);
        if (seat != null) {
            seat.setMark(null);
        }
    }

    void openGame(String uid, String wheatType) {
        DefaultWheatView seat = seatOf(uid);
        if (seat != null) {
            seat.setMark(wheatType);
        }
    }

    void showCardiac(int show) {
        for (DefaultWheatView seat : seats) {
            // Only show == 1 passes true, and the same flag goes to every seat.
            seat.showCardiac(show == 1);
        }
    }
}
