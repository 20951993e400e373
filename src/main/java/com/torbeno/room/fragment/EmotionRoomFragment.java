/*
 * Runs the emotion room's seat layout, with a host seat and eight numbered seats. initData posts
 * each seat bean of the stored room info on the default bus, then a heart value flag, for the
 * seats registered in registerWheatViews. roomInfoUpdate swaps in newer room info and posts again.
 * onWheatClicked decides what each tap does: a user card for an occupied seat, a seat menu for
 * managers, a direct mic request in free mode, and a queue confirmation otherwise.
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
import com.torbeno.room.widget.RoomDefaultWheatView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The emotion room template: the host seat and eight seats.
 */
public class EmotionRoomFragment extends BaseRoomFragment<OrderRoomPresenter> implements OrderRoomContacts.View {

    @BindView(R2.id.dhv_host)
    RoomDefaultWheatView mDhvHost;
    @BindView(R2.id.dhv1)
    RoomDefaultWheatView mDhv1;
    @BindView(R2.id.dhv2)
    RoomDefaultWheatView mDhv2;
    @BindView(R2.id.dhv3)
    RoomDefaultWheatView mDhv3;
    @BindView(R2.id.dhv4)
    RoomDefaultWheatView mDhv4;
    @BindView(R2.id.dhv5)
    RoomDefaultWheatView mDhv5;
    @BindView(R2.id.dhv6)
    RoomDefaultWheatView mDhv6;
    @BindView(R2.id.dhv7)
    RoomDefaultWheatView mDhv7;
    @BindView(R2.id.dhv8)
    RoomDefaultWheatView mDhv8;

    /**
     * Replaced on every roomInfoUpdate. Taps read manager rights and the mic mode from the current
     * one.
     */
    private RoomInfoResp roomInfoResp;
    private String roomId;
    /**
     * Set on each tap on an empty seat. The queue dialog reads it only when its right button is
     * pressed.
     */
    private String pitNumber;
    private RoomWheatManageDialogFragment roomWheatManageDialogFragment;
    /**
     * Created on the first queue prompt and kept for reuse.
     */
    private CommonDialog commonDialog;

    public static EmotionRoomFragment newInstance(RoomInfoResp roomInfoResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        EmotionRoomFragment fragment = new EmotionRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        // initArgs throws when the arguments lack room info. roomId is kept for the fragment's
        // whole life.
        roomId = roomInfoResp.getRoom_info().getRoom_id();
    }

    @Override
    protected OrderRoomPresenter bindPresenter() {
        return new OrderRoomPresenter(this, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_emotion_room;
    }

    @Override
    protected void initData() {
        updateWheatData();
    }

    /** Posts every seat bean, then whether heart values show, to the seats. */
    private void updateWheatData() {
        // For example, a pit list of three beans posts three seat events and then one
        // RoomBeckoningEvent. A null or empty list posts only the latter.
        if (!ObjectUtils.isEmpty(roomInfoResp.getRoom_info().getPit_list())) {
            for (RoomPitBean roomPitBean : roomInfoResp.getRoom_info().getPit_list()) {
                EventBus.getDefault().post(roomPitBean);
            }
        }
        // The flag is true exactly when cardiac is 1.
        EventBus.getDefault().post(new RoomBeckoningEvent(roomId, roomInfoResp.getRoom_info().getCardiac() == 1));
    }

    @OnClick({R2.id.dhv_host, R2.id.dhv1, R2.id.dhv2, R2.id.dhv3, R2.id.dhv4, R2.id.dhv5, R2.id.dhv6, R2.id.dhv7, R2.id.dhv8})
    public void onWheatClicked(RoomDefaultWheatView wheatView) {
        // An occupied seat opens its user's card for every viewer, manager or not.
        if (wheatView.isOn()) {
            EventBus.getDefault().post(new UserInfoShowEvent(roomId, wheatView.pitBean.getUser_id()));
            return;
        }
        pitNumber = wheatView.pitNumber;
        // Managers return from this branch and never apply for the mic by tapping.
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
        if (wheatView.isLocked()) {
            return;
        }
        // In free mode the app applies for the seat right away; otherwise the user first confirms
        // joining the queue.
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
                    // Reads pitNumber at press time, so it uses the seat of the latest tap.
                    MvpPre.applyWheatWait(roomId, pitNumber);
                }
            });
        }
        // A dialog already on screen is not shown again.
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    @Override
    public void roomInfoUpdate(RoomInfoResp roomInfoResp) {
        this.roomInfoResp = roomInfoResp;
        updateWheatData();
    }

    @Override
    public void registerWheatViews() {
        // Keep this in step with unRegisterWheatViews: each seat registered here must be released
        // there when the view is destroyed.
        mDhvHost.register(this);
        mDhv1.register(this);
        mDhv2.register(this);
        mDhv3.register(this);
        mDhv4.register(this);
        mDhv5.register(this);
        mDhv6.register(this);
        mDhv7.register(this);
        mDhv8.register(this);
    }

    @Override
    public void unRegisterWheatViews() {
        mDhvHost.unRegister(this);
        mDhv1.unRegister(this);
        mDhv2.unRegister(this);
        mDhv3.unRegister(this);
        mDhv4.unRegister(this);
        mDhv5.unRegister(this);
        mDhv6.unRegister(this);
        mDhv7.unRegister(this);
        mDhv8.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatEvent event) {
        // Events for other rooms are ignored. For this room the stored wheat value becomes "1" if
        // free, else "2".
        if (roomId.equals(event.getRoomId())) {
            roomInfoResp.getRoom_info().setWheat(event.isFree() ? "1" : "2");
        }
    }
}
