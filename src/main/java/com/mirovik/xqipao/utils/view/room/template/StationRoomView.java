/*
 * Lays out the FM station room: it inflates view_station_room into this vertical LinearLayout,
 * binds the views, and hands the five seat views to a RoomTemplateSeats. Nearly every public seat
 * method forwards straight to that helper. The one listener serves both the seat taps handled
 * there and the ad, host-list and guard-list taps routed by onViewClicked. setWheatData also
 * refreshes the host name from whoever sits on pit "0".
 */
package com.mirovik.xqipao.utils.view.room.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.mirovik.xqipao.utils.view.MarqueeTextView;

import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.FaceBean;
import com.mirovik.xqipao.utils.view.room.ContributionView;
import com.mirovik.xqipao.utils.view.room.DefaultWheatView;

import java.util.List;

/**
 * The FM station room's seats: the host and four mics, with the ad line and the host and guard lists.
 */
public class StationRoomView extends LinearLayout {

    DefaultWheatView dwvHost, dfWheat1, dfWheat2, dfWheat3, dfWheat4;
    ContributionView contributionView;
    TextView mTvHostName;
    MarqueeTextView mTvAd;
    private StationRoomOnClickListener stationListener;

    /**
     * Built from dwvHost, then dfWheat1 to dfWheat4, so the host is pit "0" and the mics are pits
     * "1" to "4".
     */
    private final RoomTemplateSeats seats;

    public StationRoomView(Context context) {
        this(context, null);
    }

    public StationRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_station_room, this, true);
        ButterKnife.bind(this);
        // Has to follow the inflate and bind, because RoomTemplateSeats touches each view as soon
        // as it is constructed.
        seats = new RoomTemplateSeats(dwvHost, dfWheat1, dfWheat2, dfWheat3, dfWheat4);
    }

    public void addStationRoomOnClickListener(StationRoomOnClickListener listener) {
        // The same object is stored for the station taps below and given to the seats, so it must
        // also be an EmotionRoomOnClickListener, the type setListener takes.
        stationListener = listener;
        seats.setListener(listener);
    }

    public void setAd(String ad) {
        mTvAd.setText(ad);
    }

    public void onViewClicked(View view) {
        // Taps are ignored until a listener is set, and ids other than the three below do nothing.
        if (stationListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_ad) {
            stationListener.playingClick();
        } else if (id == R.id.iv_host) {
            stationListener.hostListClick();
        } else if (id == R.id.iv_guard) {
            stationListener.guardListClick();
        }
    }

    /**
     * The signed-in user went up on this seat: the seat shows them until the next seat list.
     */
    public void setSelfWheatData(String pitNumber) {
        DefaultWheatView seat = seats.seat(pitNumber);
        // A seat that is already on is left alone, so this never overwrites another user. Without
        // a signed-in user, only the pit number is filled in.
        if (seat != null && !seat.isOn()) {
            com.mirovik.xqipao.data.RoomPitUserModel self = new com.mirovik.xqipao.data.RoomPitUserModel();
            com.torbeno.libcommon.bean.UserBean user = com.mirovik.fvoice.MyApplication.getInstance().getUser_2();
            self.setPit_number(pitNumber);
            if (user != null) {
                self.setUser_id(user.getUser_id());
                self.setNickname(user.getNickname());
                self.setHead_picture(user.getHead_picture());
            }
            seat.setData(self);
        }
    }

    public void setWheatData(List list) {
        seats.setData(list);
        DefaultWheatView host = seats.host();
        // Shows pitBean's nickname only while the host seat is on, and an empty string otherwise.
        mTvHostName.setText(host.isOn() ? host.pitBean.getNickname() : "");
    }

    public void deleteCardiac(String pitNumber) {
        seats.deleteCardiac(pitNumber);
    }

    public void deleteAllCardiac() {
        seats.deleteAllCardiac();
    }

    public void closePit(String pitId, String pitNumber) {
        seats.closePit(pitId, pitNumber);
    }

    public void roomShutup(String pitId, int val) {
        // The first argument is used as the pit number; val 1 passes true and any other value
        // passes false.
        seats.shutup(pitId, val);
    }

    public void setWheatCardiac(String pitNumber, String path) {
        seats.setCardiac(pitNumber, path);
    }

    public void pitCountDown(String val, String pitNumber) {
        seats.countDown(val, pitNumber);
    }

    public void setWheatExpression(FaceBean val) {
        seats.expression(val);
    }

    public void showWheatGift(int pitId, String showGift) {
        seats.gift(pitId, showGift);
    }

    public void setRoomContribution(String uid) {
        contributionView.setContribution(uid);
    }

    public void showWheatGame(String gameList) {
        seats.showGame(gameList);
    }

    public void overWheatGame(String uid) {
        seats.overGame(uid);
    }

    public void openWheatGame(String uid, String wheatType, String appId, String token) {
        seats.openGame(uid, wheatType);
    }

    public void showWheatCardiac(int pitId) {
        // The argument is the show flag for all seats, not a pit number: only 1 passes true.
        seats.showCardiac(pitId);
    }
}
