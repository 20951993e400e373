/*
 * Shows the seat area of a station room: five RoomStationWheatView seats plus two list buttons.
 * Seat data reaches the views only through EventBus. updateWheatData posts each RoomPitBean and
 * then a RoomBeckoningEvent, first from initData and again whenever roomInfoUpdate delivers fresh
 * room info. The seat views receive these posts once registerWheatViews has registered them. A tap
 * on a seat is routed by occupancy, by the user's manager flags, by the seat's lock and by the
 * room's mic mode. Mode changes made in the tools menu reach the cached room info through
 * RoomWheatEvent.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomWheatEvent;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.libcommon.utils.OnClickUtils;
import com.torbeno.libcommon.widget.dialog.CommonDialog;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.contacts.OrderRoomContacts;
import com.torbeno.room.dialog.RoomWheatManageDialogFragment;
import com.torbeno.room.presenter.OrderRoomPresenter;
import com.torbeno.room.widget.RoomStationWheatView;
import android.view.View;
import android.widget.ImageView;

import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.event.OpenGuardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The station (anchor) room template: the host seat, anchor seats 5 to 8, the guard list and the anchor list.
 */
public class StationRoomFragment extends BaseRoomFragment<OrderRoomPresenter> implements OrderRoomContacts.View {

    @BindView(R2.id.dhv_host)
    RoomStationWheatView mDhvHost;
    @BindView(R2.id.dhv5)
    RoomStationWheatView mDhv5;
    @BindView(R2.id.dhv6)
    RoomStationWheatView mDhv6;
    @BindView(R2.id.dhv7)
    RoomStationWheatView mDhv7;
    @BindView(R2.id.dhv8)
    RoomStationWheatView mDhv8;
    @BindView(R2.id.iv_guard_list)
    ImageView mIvGuardList;
    @BindView(R2.id.iv_anchor_list)
    ImageView mIvAnchorList;

    private RoomInfoResp roomInfoResp;
    private String roomId;
    /**
     * Seat number of the last tapped seat that was not occupied. The reused queue confirmation
     * dialog reads it when confirmed, because that dialog's listener is created only once and
     * cannot capture a seat.
     */
    private String pitNumber;
    /**
     * Kept so an open seat menu is replaced rather than stacked when another seat is tapped.
     */
    private RoomWheatManageDialogFragment roomWheatManageDialogFragment;
    /**
     * Built on first need and reused for every later queue request.
     */
    private CommonDialog commonDialog;

    public static StationRoomFragment newInstance(RoomInfoResp roomInfoResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        StationRoomFragment fragment = new StationRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        // Throws if the "roomInfo" argument is missing.
        roomId = roomInfoResp.getRoom_info().getRoom_id();
    }

    @Override
    protected OrderRoomPresenter bindPresenter() {
        return new OrderRoomPresenter(this, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_station_room;
    }

    @Override
    protected void initData() {
        updateWheatData();
    }

    /** Posts every seat bean, then whether heart values show, to the seats. */
    private void updateWheatData() {
        // A null or empty seat list skips the seat posts, but the heart-value event is still sent.
        if (!ObjectUtils.isEmpty(roomInfoResp.getRoom_info().getPit_list())) {
            for (RoomPitBean roomPitBean : roomInfoResp.getRoom_info().getPit_list()) {
                EventBus.getDefault().post(roomPitBean);
            }
        }
        EventBus.getDefault().post(new RoomBeckoningEvent(roomId, roomInfoResp.getRoom_info().getCardiac() == 1));
    }

    @OnClick({R2.id.dhv_host, R2.id.dhv5, R2.id.dhv6, R2.id.dhv7, R2.id.dhv8})
    public void onWheatClicked(RoomStationWheatView wheatView) {
        // On an occupied seat, any user who taps opens that user's card through UserInfoShowEvent,
        // and the manager menu is not offered.
        if (wheatView.isOn()) {
            EventBus.getDefault().post(new UserInfoShowEvent(roomId, wheatView.pitBean.getUser_id()));
            return;
        }
        pitNumber = wheatView.pitNumber;
        // Either manager flag opens the seat menu, including on locked seats. The lock and mode
        // checks below apply only to other users. A fast second tap is ignored.
        if (roomInfoResp.isWheatManager() || roomInfoResp.isManager()) {
            // A manager on an empty or locked seat gets the seat menu.
            if (!OnClickUtils.isFastDoubleClick()) {
                if (roomWheatManageDialogFragment != null) {
                    roomWheatManageDialogFragment.dismiss();
                }
                roomWheatManageDialogFragment = RoomWheatManageDialogFragment.newInstance(roomId,
                        wheatView.pitNumber, wheatView.pitBean.getShutup(), wheatView.isLocked());
                roomWheatManageDialogFragment.show(getChildFragmentManager());
            }
            return;
        }
        // A non-manager tapping a locked seat gets no response.
        if (wheatView.isLocked()) {
            return;
        }
        // In free mode the user applies straight for this seat. In queue mode they are first asked
        // to confirm joining the queue.
        if (roomInfoResp.isFreedomMode()) {
            MvpPre.applyWheat(roomId, wheatView.pitNumber);
        } else {
            showConfirmApplyWait();
        }
    }

    private void showConfirmApplyWait() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getContext());
            commonDialog.setContent("是否加入当前麦序队列");
            commonDialog.setmOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    // Reads the field at confirm time, so the request uses the seat of the latest
                    // tap, not the one that first built the dialog.
                    MvpPre.applyWheatWait(roomId, pitNumber);
                }
            });
        }
        // Prevents the same dialog from being shown twice while it is already open.
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    @Override
    public void roomInfoUpdate(RoomInfoResp roomInfoResp) {
        // Replaces the cached info and re-posts all seat data so the seats reflect it.
        this.roomInfoResp = roomInfoResp;
        updateWheatData();
    }

    @Override
    public void registerWheatViews() {
        // Registers all five seat views. unRegisterWheatViews has to list the same views.
        mDhvHost.register(this);
        mDhv5.register(this);
        mDhv6.register(this);
        mDhv7.register(this);
        mDhv8.register(this);
    }

    @Override
    public void unRegisterWheatViews() {
        mDhvHost.unRegister(this);
        mDhv5.unRegister(this);
        mDhv6.unRegister(this);
        mDhv7.unRegister(this);
        mDhv8.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatEvent event) {
        // Ignores events for other rooms. The stored codes, "1" for free and "2" for queue, match
        // the values the tools menu sends to setWheatMode.
        if (roomId.equals(event.getRoomId())) {
            roomInfoResp.getRoom_info().setWheat(event.isFree() ? "1" : "2");
        }
    }

    @OnClick({R2.id.iv_guard_list, R2.id.iv_anchor_list})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_guard_list) {
            // Both list dialogs open in this fragment's child fragment manager and get the room
            // id.
            RoomGuardListDialogFragment.newInstance(roomId).show(getChildFragmentManager(), "RoomGuardListDialogFragment");
        } else if (id == R.id.iv_anchor_list) {
            RoomHostListDialogFragment.newInstance(roomId).show(getChildFragmentManager(), "RoomHostListDialogFragment");
        }
    }

    /** A guard was opened from this room: the room's data (seats, values) is fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openGuardEvent(OpenGuardEvent event) {
        EventBus.getDefault().post(new UpdateRoom());
    }
}
