/*
 * Shows an order-style room with one host seat, eight ordinary seats and two tip buttons, all
 * driven by a RoomInfoResp passed in through the arguments bundle. initArgs restores that object
 * and caches the room id, then initData posts each seat's data and the RoomBeckoningEvent over
 * EventBus and fills the host view with the demand and greeting. Seat clicks branch on whether the
 * seat is taken, the user's role and the room's mode, and lead to a profile event, the seat
 * management dialog or a presenter request. EventBus subscribers keep the cached RoomInfoResp in
 * step with demand, seat-mode, greeting and notice changes.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torbeno.libcommon.bean.RoomBean;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomNoticeModel;
import com.torbeno.libcommon.bean.RoomOrderDemand;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomWheatEvent;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.libcommon.utils.OnClickUtils;
import com.torbeno.libcommon.widget.dialog.CommonDialog;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.contacts.OrderRoomContacts;
import com.torbeno.room.dialog.RoomTipsView;
import com.torbeno.room.dialog.RoomWheatManageDialogFragment;
import com.torbeno.room.event.RoomGreetingEvent;
import com.torbeno.room.presenter.OrderRoomPresenter;
import com.torbeno.room.widget.OrderHostWheatView;
import com.torbeno.room.widget.RoomDefaultWheatView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderRoomFragment extends BaseRoomFragment<OrderRoomPresenter> implements OrderRoomContacts.View {

    @BindView(R2.id.dhv_host)
    OrderHostWheatView mDhvHost;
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
    @BindView(R2.id.tv_special_play)
    TextView mTvSpecialPlay;
    @BindView(R2.id.tv_demand)
    TextView mTvDemand;

    /**
     * Stores the room info under the "roomInfo" key that initArgs reads back, so the two keys must
     * stay identical.
     */
    public static OrderRoomFragment newInstance(RoomInfoResp roomInfoResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        OrderRoomFragment fragment = new OrderRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private RoomInfoResp roomInfoResp;
    /**
     * Cached once from the room info; every room-filtered subscriber and every presenter call here
     * uses this value.
     */
    private String roomId;
    /**
     * Seat number of the latest empty-seat click that did not open the management dialog; the
     * queue confirmation dialog reads it when confirmed.
     */
    private String pitNumber;
    /**
     * At most one management dialog is kept; a new click dismisses the previous one before showing
     * another.
     */
    private RoomWheatManageDialogFragment roomWheatManageDialogFragment;

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Assumes the fragment was built through newInstance: a missing "roomInfo" entry or null
        // room info makes the roomId lookup below throw a NullPointerException.
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        roomId = roomInfoResp.getRoom_info().getRoom_id();
    }


    @Override
    protected OrderRoomPresenter bindPresenter() {
        return new OrderRoomPresenter(this, getActivity());
    }

    @Override
    protected void initData() {
        // The shown code hands the boss-seat setting only to the eighth seat.
        mDhv8.setIsBossShow(roomInfoResp.getRoom_info().getIs_boss_pit());
        updateWheatData();
        setOrderInfo();

    }

    private void setOrderInfo() {
        if (roomInfoResp.getDemand() != null) {
            mDhvHost.setOrderInfo(roomInfoResp.getDemand());
        }
        mDhvHost.setGreeting(roomInfoResp.getRoom_info().getGreeting(), roomInfoResp.getRoom_info().getRoom_name());
    }

    private void updateWheatData() {
        // Seat data reaches the views only as EventBus posts; an empty or null pit list posts no
        // seats, but the beckoning event below still goes out.
        if (!ObjectUtils.isEmpty(roomInfoResp.getRoom_info().getPit_list())) {
            for (RoomPitBean roomPitBean : roomInfoResp.getRoom_info().getPit_list()) {
                EventBus.getDefault().post(roomPitBean);
            }
        }
        // The flag is true only when getCardiac() returns exactly 1; any other value, 0 included,
        // posts false.
        RoomBeckoningEvent roomBeckoningEvent = new RoomBeckoningEvent(roomId, roomInfoResp.getRoom_info().getCardiac() == 1);
        EventBus.getDefault().post(roomBeckoningEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragement_order;
    }


    @OnClick({R2.id.dhv_host, R2.id.dhv1, R2.id.dhv2, R2.id.dhv3,
            R2.id.dhv4, R2.id.dhv5, R2.id.dhv6, R2.id.dhv7, R2.id.dhv8})
    public void onWheatClicked(RoomDefaultWheatView roomDefaultWheatView) {
        if (roomDefaultWheatView.isOn()) {
            EventBus.getDefault().post(new UserInfoShowEvent(roomId, roomDefaultWheatView.pitBean.getUser_id()));
        } else {
            // Because && binds tighter than ||, a seat-queue manager opens the dialog on any empty
            // seat, while a plain manager does so only on a locked one; a plain manager clicking
            // an unlocked empty seat falls through to the mode checks below.
            if (roomInfoResp.isWheatManager() || roomInfoResp.isManager() && roomDefaultWheatView.isLocked()) {
                // 排麦管理员/房主/房管,点空麦位/房主/房管
                if (!OnClickUtils.isFastDoubleClick()) {
                    // Dismissing any earlier instance keeps a single management dialog on screen.
                    if (roomWheatManageDialogFragment != null) {
                        roomWheatManageDialogFragment.dismiss();
                    }
                    roomWheatManageDialogFragment = RoomWheatManageDialogFragment.newInstance(roomId,
                            roomDefaultWheatView.pitNumber, roomDefaultWheatView.pitBean.getShutup(), false);
                    roomWheatManageDialogFragment.show(getChildFragmentManager());
                }

                // Returning here skips the pitNumber update at the end of the method.
                return;
            }
            // Free mode asks the presenter for the chosen seat directly through applyWheat; the
            // other mode goes through applyWheatWait instead.
            if (roomInfoResp.isFreedomMode()) {
                // 自由模式,点空麦位
                MvpPre.applyWheat(roomId, roomDefaultWheatView.pitNumber);
            } else {
                // Non-managers must confirm first; the confirmation reads pitNumber, which is
                // assigned after this call returns and so before the dialog can be clicked.
                if (!roomInfoResp.isManager()) {
                    // 排麦,非房管点空麦位
                    showConfirmApplyWait();
                } else {
                    // 排麦,房管,点空麦位
                    MvpPre.applyWheatWait(roomId, roomDefaultWheatView.pitNumber);
                }
            }
        }
        pitNumber = roomDefaultWheatView.pitNumber;
    }

    @OnClick(R2.id.tv_special_play)
    public void onPlayClick() {
        RoomBean roomInfo = roomInfoResp.getRoom_info();
        if (roomInfo != null) {
            // The tip text is a welcome line built from the room name; nothing is shown when room
            // info is null.
            RoomTipsView.show(getActivity(), mTvSpecialPlay, String.format("欢迎来到%s房间", roomInfo.getRoom_name()), roomInfo.getPlaying());
        }
    }

    @OnClick(R2.id.tv_demand)
    public void onDemandClick() {
        // The guard checks room info, while the demand passed on may itself be null.
        if (roomInfoResp.getRoom_info() != null) {
            RoomTipsView.showDemand(getActivity(), mTvDemand, roomInfoResp.getDemand());
        }
    }

    /**
     * Created lazily and then reused, so its listener is installed once and reads the current
     * pitNumber field rather than a captured value.
     */
    CommonDialog commonDialog;

    private void showConfirmApplyWait() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getContext());
            commonDialog.setContent("是否加入当前点单麦序队列");
            commonDialog.setmOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    MvpPre.applyWheatWait(roomId, pitNumber);
                }
            });
        }
        // Prevents a second show call while the dialog is already visible.
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    @Override
    public void roomInfoUpdate(RoomInfoResp roomInfoResp) {
        // Replaces the cached info and re-posts seat data, but setOrderInfo is not called, so the
        // host view keeps its demand and greeting, and roomId is not refreshed.
        this.roomInfoResp = roomInfoResp;
        updateWheatData();
    }

    @Override
    public void registerWheatViews() {
        // Each of the nine seat views is registered with this fragment; unRegisterWheatViews must
        // cover the same set.
        mDhv1.register(this);
        mDhv2.register(this);
        mDhv3.register(this);
        mDhv4.register(this);
        mDhv5.register(this);
        mDhv6.register(this);
        mDhv7.register(this);
        mDhv8.register(this);
        mDhvHost.register(this);
    }

    @Override
    public void unRegisterWheatViews() {
        mDhv1.unRegister(this);
        mDhv2.unRegister(this);
        mDhv3.unRegister(this);
        mDhv4.unRegister(this);
        mDhv5.unRegister(this);
        mDhv6.unRegister(this);
        mDhv7.unRegister(this);
        mDhv8.unRegister(this);
        mDhvHost.unRegister(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDemandChanged(RoomOrderDemand demand) {
        // Accepts any demand event with no room id check, updating both the cache that
        // onDemandClick reads and the host view.
        roomInfoResp.setDemand(demand);
        mDhvHost.setOrderInfo(demand); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatEvent event) {
        if (roomId.equals(event.getRoomId())) {
            // Stores "1" when free and "2" otherwise, only for events about this room; no view is
            // redrawn.
            roomInfoResp.getRoom_info().setWheat(event.isFree() ? "1" : "2");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomGreeting(RoomGreetingEvent event) {
        // Unlike the notice subscriber below, this one does not compare room ids.
        roomInfoResp.getRoom_info().setGreeting(event.value);
        mDhvHost.setGreeting(event.value,roomInfoResp.getRoom_info().getRoom_name());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomNoticeModel event) {
        // A notice for this room replaces the playing text shown by onPlayClick and the greeting,
        // then redraws the host greeting.
        if (roomId.equals(event.getRoom_id())) {
            roomInfoResp.getRoom_info().setPlaying(event.getPlaying());
            roomInfoResp.getRoom_info().setGreeting(event.getGreeting());
            mDhvHost.setGreeting(event.getGreeting(),roomInfoResp.getRoom_info().getRoom_name());
        }
    }
}
