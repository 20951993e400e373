/*
 * User card for one person in a room: initView reads the user, pit and manager arguments, decides
 * which controls to show and fetches the profile, keeping it in info. onClick then runs the chosen
 * action: follow toggles from info, the two bans toggle from their icons' selected state, and
 * taking off the mic or kicking closes the card on success. Chat, gift, report and profile actions
 * open other screens, or the gift sheet, with this user's id.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.RoomBannedModel;
import com.mirovik.xqipao.data.RoomUserInfo;
import com.mirovik.xqipao.utils.view.DecorationHeadView;

/**
 * The user card in the app room (/api/user/roomInfo): profile, follow (/api/user/follow), private
 * chat, gifts, and for managers: take off the mic (/api/room/downUserWheat), mic ban
 * (/Api/UserRoomApi/shutup), chat ban (/api/UserRoomApi/setRoomBanned) and kick
 * (/api/room/kickOut).
 */
public class RoomUserInfoDialogFragment extends RoomBaseDialogFragment {

    TextView tvReport;
    DecorationHeadView dhv;
    TextView tvNickname;
    TextView tvId;
    ImageView ivSex;
    TextView tvAge;
    LinearLayout llSex;
    GradeView viewGrade;
    JueView viewJue;
    RelativeLayout rlData;
    ImageView ivFollow;
    RelativeLayout rlRollow;
    RelativeLayout rlPrivate;
    RelativeLayout rlGivingGifts;
    RelativeLayout rlDownWheat;
    ImageView ivWheatBan;
    RelativeLayout rlWheatBean;
    ImageView ivBanned;
    RelativeLayout rlNoMsg;
    RelativeLayout rlKickOut;
    LinearLayout llAdmin;
    ImageView ivWheat;
    LinearLayout linearLayout;
    ImageView ivData;

    private String userId;
    /**
     * Null when the user is on no pit, and the take-off-mic row is then hidden.
     */
    private String pitNumber;
    private boolean manager;
    /**
     * Profile from the last response; it is null until the response arrives, and the follow and
     * chat actions fall back to defaults meanwhile.
     */
    private RoomUserInfo info;

    public static RoomUserInfoDialogFragment newInstance(String roomId, String userId, String pitNumber, boolean manager) {
        RoomUserInfoDialogFragment fragment = new RoomUserInfoDialogFragment();
        Bundle args = roomArgs(roomId);
        args.putString("userId", userId);
        args.putString("pitNumber", pitNumber);
        args.putBoolean("manager", manager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_user_info_dialog;
    }

    @Override
    protected void initView(View view) {
        userId = getArguments().getString("userId");
        pitNumber = getArguments().getString("pitNumber");
        manager = getArguments().getBoolean("manager");
        // A null userId, or no signed-in user, never counts as self.
        boolean self = userId != null && userId.equals(selfId());
        // Manager tools appear only for a manager looking at someone else.
        llAdmin.setVisibility(manager && !self ? View.VISIBLE : View.GONE);
        // Take-off-mic shows for a user on a pit when the viewer is a manager or the user
        // themselves.
        rlDownWheat.setVisibility(pitNumber != null && (manager || self) ? View.VISIBLE : View.GONE);
        // DataSource names these (user_id, room_id); /api/user/roomInfo's fields are (room_id, user_id).
        api().getRoomUserInfo(roomId, userId, new Call<RoomUserInfo>() {
            @Override
            public void onNext(RoomUserInfo user) {
                info = user;
                tvNickname.setText(user.getNickname());
                // user_code is preferred; when it is null the raw user_id is shown instead, e.g.
                // "ID:1001".
                tvId.setText("ID:" + (user.getUser_code() == null ? user.getUser_id() : user.getUser_code()));
                tvAge.setText(user.getAge());
                dhv.setData(user.getHead_picture(), null, user.getSex());
                // Each flag is on only for the value 1.
                ivFollow.setSelected(user.getIs_follow() == 1);
                ivWheatBan.setSelected(user.getIs_shutup() == 1);
                ivBanned.setSelected(user.getIs_banned() == 1);
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_rollow) {
            // Sends 0 to unfollow when info says followed (1), otherwise 1; before the profile
            // loads it always sends 1.
            final int status = info != null && info.getIs_follow() == 1 ? 0 : 1;
            api().follow(token(), userId, status, new Call<String>() {
                @Override
                public void onNext(String s) {
                    if (info != null) {
                        // Updating the cached profile makes the next tap send the opposite status.
                        info.setIs_follow(status);
                    }
                    ivFollow.setSelected(status == 1);
                    ToastUtils.showShort(status == 1 ? "已关注" : "已取消关注");
                }
            });
        } else if (id == R.id.rl_private) {
            ARouter.getInstance().build("/home/ChatActivity").withString("userId", userId)
                    .withString("nickname", info == null ? "" : info.getNickname())
                    .withString("avatar", info == null ? "" : info.getHead_picture()).navigation();
            // State loss is allowed because the card may be dismissed after its host has saved its
            // state.
            dismissAllowingStateLoss();
        } else if (id == R.id.rl_giving_gifts) {
            // Opens the gift sheet with this user preset as recipient, then closes the card.
            RoomGiftFragment.newInstance(roomId, userId).show(getFragmentManager(), "RoomGiftFragment");
            dismissAllowingStateLoss();
        } else if (id == R.id.rl_down_wheat) {
            // DataSource names these (token, room_id, pit_id, type); the fields are (token, pit_number, room_id, user_id).
            api().downUserWheat(token(), pitNumber, roomId, userId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("已下麦");
                    dismissAllowingStateLoss();
                }
            });
        } else if (id == R.id.rl_wheat_bean) {
            // The target state comes from the icon, not from info, and the icon changes only after
            // the request succeeds; "1" bans and "0" lifts the ban.
            final boolean ban = !ivWheatBan.isSelected();
            api().shutUp(token(), userId, ban ? "1" : "0", pitNumber, roomId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    ivWheatBan.setSelected(ban);
                }
            });
        } else if (id == R.id.rl_no_msg) {
            // Same pattern as the mic ban, sent as an int 1 or 0.
            final boolean ban = !ivBanned.isSelected();
            // DataSource names these (token, user_id, room_id, status); the fields are (token, id = the room, user_id, type).
            api().setRoomBanned(token(), roomId, userId, ban ? 1 : 0, new Call<RoomBannedModel>() {
                @Override
                public void onNext(RoomBannedModel model) {
                    ivBanned.setSelected(ban);
                }
            });
        } else if (id == R.id.rl_kick_out) {
            // DataSource names these (token, room_id, ids); /api/room/kickOut's fields are (token, user_id, room_id).
            api().kickOut(token(), userId, roomId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("已踢出房间");
                    dismissAllowingStateLoss();
                }
            });
        } else if (id == R.id.tv_report) {
            ARouter.getInstance().build("/chat/ChatReportActivity").withString("userId", userId).navigation();
        } else if (id == R.id.rl_data || id == R.id.dhv) {
            // Both the data row and the avatar open the full profile.
            ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", userId).navigation();
        }
    }
}
