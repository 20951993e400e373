/*
 * Shows a bottom card for one user in a room and fills it in two steps. initView sets default
 * labels and shows the manager rows from the manager argument. initData then asks
 * UserInfoDialogPresenter for the user, and setUserInfo applies the follow, ban and seat state. A
 * click either acts at once (mention, chat, gift, report) or calls the presenter. Results come
 * back through followSuccess, which only updates the label, and operationSuccess, which closes the
 * card. The info field stays null until setUserInfo, and the click handler checks it before any
 * action that reads it.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.room.R;
import com.torbeno.room.R2;


import android.widget.Button;
import android.widget.RelativeLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbeno.libcommon.utils.ImageUtils;
import butterknife.OnClick;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.RoomUserInfoResp;
import com.torbeno.room.bean.RoomInputEvent;
import com.torbeno.room.contacts.UserInfoDialogContacts;
import com.torbeno.room.presenter.UserInfoDialogPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Another user's card in the room: name and id, @ them, follow, private chat, send a gift; a
 * manager also bans their mic or chat, kicks them, starts their seat countdown, clears their heart
 * value and pushes the room's order to them.
 */
public class UserInfoDialogFragment extends BaseMvpDialogFragment<UserInfoDialogPresenter> implements UserInfoDialogContacts.View {


    @BindView(R2.id.tv_dialog_user_name)
    TextView tvDialogUserName;
    @BindView(R2.id.iv_dialog_user_label)
    ImageView ivDialogUserLabel;
    @BindView(R2.id.iv_dialog_user_labe2)
    ImageView ivDialogUserLabe2;
    @BindView(R2.id.tv_dialog_user_id)
    TextView tvDialogUserId;
    @BindView(R2.id.cl_11)
    ConstraintLayout cl11;
    @BindView(R2.id.iv_dialog_user_grade_label)
    ImageView ivDialogUserGradeLabel;
    @BindView(R2.id.iv_user_alter_icon)
    ImageView ivUserAlterIcon;
    @BindView(R2.id.tv_dialog_user_alter)
    TextView tvDialogUserAlter;
    @BindView(R2.id.iv_user_alter_follow)
    ImageView ivUserAlterFollow;
    @BindView(R2.id.tv_dialog_user_follow)
    TextView tvDialogUserFollow;
    @BindView(R2.id.iv_user_alter_chat)
    ImageView ivUserAlterChat;
    @BindView(R2.id.tv_dialog_user_chat)
    TextView tvDialogUserChat;
    @BindView(R2.id.iv_user_alter_gifts)
    ImageView ivUserAlterGifts;
    @BindView(R2.id.tv_dialog_user_gifts)
    TextView tvDialogUserGifts;
    @BindView(R2.id.cl_dialog_user_bg)
    ConstraintLayout clDialogUserBg;
    @BindView(R2.id.iv_user_ban_wheat_icon)
    ImageView ivUserBanWheatIcon;
    @BindView(R2.id.tv_dialog_user_ban_wheat)
    TextView tvDialogUserBanWheat;
    @BindView(R2.id.iv_user_ban_chat_icon)
    ImageView ivUserBanChatIcon;
    @BindView(R2.id.tv_dialog_user_ban_chat)
    TextView tvDialogUserBanChat;
    @BindView(R2.id.iv_user_kick_icon)
    ImageView ivUserKickIcon;
    @BindView(R2.id.tv_dialog_user_kick)
    TextView tvDialogUserKick;
    @BindView(R2.id.iv_user_time_icon)
    ImageView ivUserTimeIcon;
    @BindView(R2.id.tv_dialog_user_time)
    TextView tvDialogUserTime;
    @BindView(R2.id.ll_operation_user)
    LinearLayout llOperationUser;
    @BindView(R2.id.iv_dialog_clear_love_values_icon)
    ImageView ivDialogClearLoveValuesIcon;
    @BindView(R2.id.tv_dialog_clear_love_values)
    TextView tvDialogClearLoveValues;
    @BindView(R2.id.ll_dialog_clear_love_values)
    LinearLayout llDialogClearLoveValues;
    @BindView(R2.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R2.id.tv_dialog_user_wheat_ap)
    TextView tvDialogUserWheatAp;
    @BindView(R2.id.iv_user_wheat_ap)
    ImageView ivUserWheatAp;


    @BindView(R2.id.iv_dialog_user_war)
    ImageView ivDialogUserWar;
    @BindView(R2.id.riv_dialog_user_pic)
    RoundedImageView rivDialogUserPic;
    @BindView(R2.id.ll_alter)
    LinearLayout llAlter;
    @BindView(R2.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R2.id.ll_chat)
    LinearLayout llChat;
    @BindView(R2.id.ll_gifts)
    LinearLayout llGifts;
    @BindView(R2.id.ll_ban_wheat)
    LinearLayout llBanWheat;
    @BindView(R2.id.ll_ban_chat)
    LinearLayout llBanChat;
    @BindView(R2.id.ll_kick)
    LinearLayout llKick;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.ll_wheat)
    LinearLayout llWheat;
    @BindView(R2.id.btn_push_order)
    Button btnPushOrder;
    @BindView(R2.id.ry_pay)
    RelativeLayout ry_pay;

    private String roomId;
    private String userId;
    /**
     * Supplied by the caller, not taken from the loaded user data. It decides whether the
     * management rows appear.
     */
    private boolean manager;
    /**
     * A value above 0 shows the push-order button to managers; 0 or less hides it.
     */
    private int demandId;
    /**
     * Null until the presenter delivers the user through setUserInfo.
     */
    private RoomUserInfoResp info;
    /**
     * Last known follow state: set from is_follow on load, then from each followSuccess.
     */
    private boolean follow;

    public static UserInfoDialogFragment newInstance(String roomId, String userId, boolean manager, int demandId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userId", userId);
        bundle.putBoolean("manager", manager);
        bundle.putInt("demandId", demandId);
        UserInfoDialogFragment fragment = new UserInfoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
        userId = bundle.getString("userId");
        manager = bundle.getBoolean("manager");
        demandId = bundle.getInt("demandId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_user_info_dialog;
    }

    @Override
    protected UserInfoDialogPresenter bindPresenter() {
        return new UserInfoDialogPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvDialogUserAlter.setText("@TA");
        tvDialogUserFollow.setText("关注");
        tvDialogUserChat.setText("私聊");
        tvDialogUserGifts.setText("送礼物");
        tvDialogUserBanWheat.setText("禁麦");
        tvDialogUserBanChat.setText("禁言");
        tvDialogUserKick.setText("踢出");
        tvDialogUserTime.setText("倒计时");
        tvDialogClearLoveValues.setText("清空心动值");
        // The management rows are shown or hidden before any user data arrives.
        llOperationUser.setVisibility(manager ? View.VISIBLE : View.GONE);
        llDialogClearLoveValues.setVisibility(manager ? View.VISIBLE : View.GONE);
        tvDialogUserWheatAp.setText("抱下麦");
        // The take-off-seat row stays hidden until setUserInfo shows the user is on a seat.
        llWheat.setVisibility(View.GONE);
        btnPushOrder.setText("推送订单");
        // For example, a manager opening the card with demandId 5 sees the button, while demandId
        // 0 hides it even for managers.
        btnPushOrder.setVisibility(manager && demandId > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Asynchronous. Until the result arrives, clicks see a null info field and are guarded
        // below.
        MvpPre.getUserInfo(roomId, userId);
    }

    @Override
    public void setUserInfo(RoomUserInfoResp info) {
        this.info = info;
        tvDialogUserName.setText(info.getNickname());
        tvDialogUserId.setText(String.format("ID:%s", info.getUser_id()));
        // An is_follow of 1 means already followed; any other value means not followed.
        follow = info.getIs_follow() == 1;
        tvDialogUserFollow.setText(follow ? "已关注" : "关注");
        // shutup and forbid equal to "1" mean the user is banned, so the label offers lifting the
        // ban; any other value offers banning.
        tvDialogUserBanWheat.setText("1".equals(info.getShutup()) ? "解除禁麦" : "禁麦");
        tvDialogUserBanChat.setText("1".equals(info.getForbid()) ? "解除禁言" : "禁言");
        // An empty pit number or "0" means the user is off seat; for example "3" means seat 3. The
        // countdown, heart-value and mic-ban labels are disabled when off seat.
        boolean onSeat = !TextUtils.isEmpty(info.getPit_number()) && !"0".equals(info.getPit_number());
        tvDialogUserTime.setEnabled(onSeat);
        // Only a manager looking at a seated user sees the take-off-seat row.
        llWheat.setVisibility(manager && onSeat ? View.VISIBLE : View.GONE);
        ImageUtils.loadHeadCC(info.getHead_picture(), rivDialogUserPic);
        tvDialogClearLoveValues.setEnabled(onSeat);
        tvDialogUserBanWheat.setEnabled(onSeat);
    }

    @OnClick({R2.id.iv_dialog_user_war, R2.id.riv_dialog_user_pic, R2.id.ll_alter, R2.id.ll_follow, R2.id.ll_chat, R2.id.ll_gifts, R2.id.ll_ban_wheat, R2.id.ll_ban_chat, R2.id.ll_kick, R2.id.ll_time, R2.id.ll_wheat, R2.id.ry_pay, R2.id.ll_love_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_alter) {
            if (info != null) {
                // Posts "@nickname " with a trailing space to the room's input. Without loaded
                // info nothing is posted, but the card still closes.
                EventBus.getDefault().post(new RoomInputEvent("@" + info.getNickname() + " "));
            }
            dismiss();
        } else if (id == R.id.ll_follow) {
            // Requests the opposite of the current state. The label changes only when
            // followSuccess confirms it.
            MvpPre.follow(userId, !follow);
        } else if (id == R.id.ll_chat) {
            // The chat title falls back to the user id when the user's data has not loaded yet.
            ChatDialogFragment.newInstance(userId, info == null ? userId : info.getNickname()).show(getFragmentManager(), "ChatDialogFragment");
            dismiss();
        } else if (id == R.id.ll_gifts || id == R.id.ry_pay) {
            // The gift row and the pay area open the same gift dialog aimed at this user.
            RoomGiftDialogFragment.newInstance(roomId, userId).show(getFragmentManager(), "RoomGiftDialogFragment");
            dismiss();
        } else if (id == R.id.iv_dialog_user_war) {
            // Reporting opens a separate screen, and the card stays open behind it.
            ARouter.getInstance().build("/chat/ChatReportActivity").withString("userId", userId).navigation();
        } else if (id == R.id.riv_dialog_user_pic) {
            dismiss();
        } else if (info == null) {
            // Every action below needs the loaded user. Taps before setUserInfo are ignored.
            return;
        } else if ((id == R.id.ll_ban_wheat || id == R.id.ll_time || id == R.id.ll_love_clear)
                && (TextUtils.isEmpty(info.getPit_number()) || "0".equals(info.getPit_number()))) {
            // Mic ban, countdown and heart-value clearing are ignored for a user who is off seat,
            // using the same rule as onSeat in setUserInfo. Chat ban and kick work either way.
            return;
        } else if (id == R.id.ll_ban_wheat) {
            // Sends the opposite of the current ban: shutup "1" sends false to lift it, any other
            // value sends true. The target is the seat number, not the user id.
            MvpPre.shutup(roomId, info.getPit_number(), !"1".equals(info.getShutup()));
        } else if (id == R.id.ll_ban_chat) {
            // The chat ban targets the user id and is toggled the same way from forbid.
            MvpPre.forbid(roomId, userId, !"1".equals(info.getForbid()));
        } else if (id == R.id.ll_kick) {
            MvpPre.kickOut(roomId, userId);
        } else if (id == R.id.ll_time) {
            MvpPre.pitCountDown(roomId, info.getPit_number());
        } else if (id == R.id.ll_love_clear) {
            MvpPre.clearCardiac(roomId, info.getPit_number());
        } else if (id == R.id.ll_wheat) {
            MvpPre.downUserWheat(roomId, userId);
        }
    }

    @OnClick(R2.id.btn_push_order)
    public void pushOrderClick() {
        // Reachable only through the visible button, that is, by a manager with demandId above 0.
        MvpPre.pushOrder(roomId, userId, demandId);
    }

    @Override
    public void followSuccess(boolean follow) {
        this.follow = follow;
        // The presenter's confirmed state replaces the local one, so the next tap requests its
        // opposite.
        tvDialogUserFollow.setText(follow ? "已关注" : "关注");
    }

    @Override
    public void operationSuccess() {
        // Any management action that succeeds closes the card; opening it again reloads the user's
        // state.
        dismiss();
    }
}
