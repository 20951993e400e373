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
public class UserInfoDialogFragment extends BaseMvpDialogFragment<UserInfoDialogPresenter> implements UserInfoDialogContacts.View, android.view.View.OnClickListener {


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


    private String roomId;
    private String userId;
    private boolean manager;
    private int demandId;
    private RoomUserInfoResp info;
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
        tvDialogUserWheatAp.setText("推送订单");
        llOperationUser.setVisibility(manager ? View.VISIBLE : View.GONE);
        llDialogClearLoveValues.setVisibility(manager ? View.VISIBLE : View.GONE);
        tvDialogUserWheatAp.setVisibility(manager && demandId > 0 ? View.VISIBLE : View.GONE);
        ivUserWheatAp.setVisibility(tvDialogUserWheatAp.getVisibility());
        for (View v : new View[]{tvDialogUserAlter, tvDialogUserFollow, tvDialogUserChat, tvDialogUserGifts,
                tvDialogUserBanWheat, tvDialogUserBanChat, tvDialogUserKick, tvDialogUserTime,
                tvDialogClearLoveValues, tvDialogUserWheatAp}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        MvpPre.getUserInfo(roomId, userId);
    }

    @Override
    public void setUserInfo(RoomUserInfoResp info) {
        this.info = info;
        tvDialogUserName.setText(info.getNickname());
        tvDialogUserId.setText(String.format("ID:%s", info.getUser_id()));
        follow = info.getIs_follow() == 1;
        tvDialogUserFollow.setText(follow ? "已关注" : "关注");
        tvDialogUserBanWheat.setText("1".equals(info.getShutup()) ? "解除禁麦" : "禁麦");
        tvDialogUserBanChat.setText("1".equals(info.getForbid()) ? "解除禁言" : "禁言");
        boolean onSeat = !TextUtils.isEmpty(info.getPit_number()) && !"0".equals(info.getPit_number());
        tvDialogUserTime.setEnabled(onSeat);
        tvDialogClearLoveValues.setEnabled(onSeat);
        tvDialogUserBanWheat.setEnabled(onSeat);
    }

    @Override
    public void onClick(View view) {
        if (view == tvDialogUserAlter) {
            if (info != null) {
                EventBus.getDefault().post(new RoomInputEvent("@" + info.getNickname() + " "));
            }
            dismiss();
        } else if (view == tvDialogUserFollow) {
            MvpPre.follow(userId, !follow);
        } else if (view == tvDialogUserChat) {
            ChatDialogFragment.newInstance(userId, info == null ? userId : info.getNickname()).show(getFragmentManager(), "ChatDialogFragment");
            dismiss();
        } else if (view == tvDialogUserGifts) {
            RoomGiftDialogFragment.newInstance(roomId, userId).show(getFragmentManager(), "RoomGiftDialogFragment");
            dismiss();
        } else if (info == null) {
            return;
        } else if (view == tvDialogUserBanWheat) {
            MvpPre.shutup(roomId, info.getPit_number(), !"1".equals(info.getShutup()));
        } else if (view == tvDialogUserBanChat) {
            MvpPre.forbid(roomId, userId, !"1".equals(info.getForbid()));
        } else if (view == tvDialogUserKick) {
            MvpPre.kickOut(roomId, userId);
        } else if (view == tvDialogUserTime) {
            MvpPre.pitCountDown(roomId, info.getPit_number());
        } else if (view == tvDialogClearLoveValues) {
            MvpPre.clearCardiac(roomId, info.getPit_number());
        } else if (view == tvDialogUserWheatAp) {
            MvpPre.pushOrder(roomId, userId, demandId);
        }
    }

    @Override
    public void followSuccess(boolean follow) {
        this.follow = follow;
        tvDialogUserFollow.setText(follow ? "已关注" : "关注");
    }

    @Override
    public void operationSuccess() {
        dismiss();
    }
}
