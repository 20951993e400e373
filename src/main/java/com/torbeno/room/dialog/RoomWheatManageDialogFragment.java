/*
 * A bottom sheet of seat actions built from arguments set by newInstance. Lock and mic-ban are
 * shown and sent as toggles of the state passed in. Lock-all, clear and countdown are sent as
 * fixed requests. The presenter does the requests and calls operationSuccess, which closes the
 * menu. The "bao" action instead opens the online-user list, posts BaoWheatEvent and closes the
 * menu without calling the presenter.
 */
package com.torbeno.room.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.torbeno.room.R;
import com.torbeno.room.R2;


import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.room.contacts.RoomWheatManageContacts;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.fragment.RoomOnlineDiallogFragment;
import com.torbeno.room.presenter.RoomWheatManagePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * A manager's menu on an empty seat: lock or unlock it, lock every seat, clear its heart value,
 * bring an online user onto it, start a 5-minute countdown, ban or unban its mic.
 */
public class RoomWheatManageDialogFragment extends BaseMvpDialogFragment<RoomWheatManagePresenter> implements RoomWheatManageContacts.View {


    @BindView(R2.id.iv_lock_wheat)
    ImageView ivLockWheat;
    @BindView(R2.id.iv_lock_all_wheat)
    ImageView ivLockAllWheat;
    @BindView(R2.id.iv_love_clear)
    ImageView ivLoveClear;
    @BindView(R2.id.iv_bao_wheat)
    ImageView ivBaoWheat;
    @BindView(R2.id.iv_time)
    ImageView ivTime;
    @BindView(R2.id.tv_bao_wheat)
    TextView tvBaoWheat;
    @BindView(R2.id.tv_lock_wheat)
    TextView tvLockWheat;
    @BindView(R2.id.iv_ban_wheat)
    ImageView ivBanWheat;
    @BindView(R2.id.tv_ban_wheat)
    TextView tvBanWheat;
    @BindView(R2.id.ll_lock_wheat)
    LinearLayout llLockWheat;
    @BindView(R2.id.ll_lock_all_wheat)
    LinearLayout llLockAllWheat;
    @BindView(R2.id.ll_love_clear)
    LinearLayout llLoveClear;
    @BindView(R2.id.ll_bao_wheat)
    LinearLayout llBaoWheat;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.ll_ban_wheat)
    LinearLayout llBanWheat;


    private String roomId;
    private String pitNumber;
    /**
     * True only when the shutup argument was exactly "1".
     */
    private boolean shutup;
    /**
     * Current lock state of the seat. The lock button sends its opposite and its label shows the
     * action that will happen.
     */
    private boolean locked;

    /**
     * Shutup is passed as the string form the caller has, and initArgs turns it into a boolean.
     * Using this factory keeps the arguments in the Bundle, where the fragment framework can
     * restore them.
     */
    public static RoomWheatManageDialogFragment newInstance(String roomId, String pitNumber, String shutup, boolean locked) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("pitNumber", pitNumber);
        bundle.putString("shutup", shutup);
        bundle.putBoolean("locked", locked);
        RoomWheatManageDialogFragment fragment = new RoomWheatManageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses a fixed tag, so lookups by tag find only one instance of this menu.
     */
    public void show(FragmentManager manager) {
        show(manager, "RoomWheatManageDialogFragment");
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        pitNumber = bundle.getString("pitNumber");
        // "1".equals(...) gives false for null or any other value rather than throwing. For
        // example, "0" or a missing argument both mean not banned.
        shutup = "1".equals(bundle.getString("shutup"));
        locked = bundle.getBoolean("locked");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_dialog_wheat_manage;
    }

    @Override
    protected RoomWheatManagePresenter bindPresenter() {
        // The presenter gets this fragment as its view, so operationSuccess below is called back
        // on it.
        return new RoomWheatManagePresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        // Labels name the opposite action: a locked seat offers "解锁" (unlock), and a banned mic
        // offers "解除禁麦" (lift the ban).
        tvLockWheat.setText(locked ? "解锁" : "锁麦");
        tvBanWheat.setText(shutup ? "解除禁麦" : "禁麦");
        tvBaoWheat.setText("抱麦");
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R2.id.ll_lock_wheat, R2.id.ll_lock_all_wheat, R2.id.ll_love_clear, R2.id.ll_bao_wheat, R2.id.ll_time, R2.id.tv_cancel, R2.id.ll_ban_wheat})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_lock_wheat) {
            // Sends the opposite of the current state. With locked = true this asks for lock =
            // false, which unlocks the seat.
            MvpPre.closePit(roomId, pitNumber, !locked);
        } else if (id == R.id.ll_lock_all_wheat) {
            // Always asks to lock every seat. This menu has no unlock-all request.
            MvpPre.closeAllPit(roomId, true);
        } else if (id == R.id.ll_love_clear) {
            MvpPre.clearCardiac(roomId, pitNumber);
        } else if (id == R.id.ll_bao_wheat) {
            Bundle bundle = new Bundle();
            // The key is "rood_id" as written, so the online-list fragment must read that same key
            // to get the room id.
            bundle.putString("rood_id", roomId);
            RoomOnlineDiallogFragment online = new RoomOnlineDiallogFragment();
            online.setArguments(bundle);
            // showNow commits the transaction at once. The list is therefore added before the
            // event below is posted and before this menu is dismissed.
            online.showNow(getFragmentManager(), "RoomOnlineDiallogFragment");
            // the menu is a manager's: the list shows its "bao" buttons
            EventBus.getDefault().post(new BaoWheatEvent(true));
            dismiss();
        } else if (id == R.id.ll_time) {
            // The countdown length is sent as the string "300", which is 300 seconds, or 5
            // minutes.
            MvpPre.pitCountDown(roomId, pitNumber, "300");
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.ll_ban_wheat) {
            // Toggles the ban. With shutup = false this asks for ban = true.
            MvpPre.shutup(roomId, pitNumber, !shutup);
        }
    }

    @Override
    public void operationSuccess() {
        // Closes the menu after any presenter action succeeds. If an action fails, this is never
        // called and the menu stays open.
        dismiss();
    }
}
