/*
 * Shows one user's card over the room and runs the actions on it. onCreate decides which rows the
 * viewer may see and loads the profile. The loaded RoomUserInfo then feeds follow and private
 * chat, while the two ban toggles read their current state from their icons. Every request
 * registers with one CompositeDisposable that dismiss clears, so replies arriving after the card
 * closes are dropped. Each action updates its icon only after the server accepts it, and leaving
 * the mic or kicking closes the card.
 */
package com.mirovik.xqipao.utils.dialog.room;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.easeui.utils.view.GradeView;
import com.hyphenate.easeui.utils.view.JueView;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.RoomBannedModel;
import com.mirovik.xqipao.data.RoomUserInfo;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.room.fragment.RoomGiftFragment;
import com.mirovik.xqipao.utils.view.DecorationHeadView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The user card of a seat in the app room, as a dialog over the room: profile
 * (/api/user/roomInfo), follow, private chat, gifts; managers also take the user off the mic
 * (/api/room/downUserWheat), ban the mic (/Api/UserRoomApi/shutup), ban chat
 * (/api/UserRoomApi/setRoomBanned) or kick (/api/room/kickOut).
 */
public class RoomUserInfoDialog extends Dialog {

    TextView tvReport;
    DecorationHeadView dhv;
    TextView tvNickname;
    TextView tvId;
    RelativeLayout rlData;
    RelativeLayout rlRollow;
    RelativeLayout rlPrivate;
    RelativeLayout rlGivingGifts;
    RelativeLayout rlDownWheat;
    RelativeLayout rlWheatBean;
    RelativeLayout rlNoMsg;
    RelativeLayout rlKickOut;
    LinearLayout llAdmin;
    ImageView ivFollow;
    ImageView ivWheatBan;
    ImageView ivBanned;
    ImageView ivSex;
    TextView tvAge;
    LinearLayout llSex;
    GradeView viewGrade;
    JueView viewJue;

    /**
     * Host for the gift sheet, whose fragment manager it uses.
     */
    private final FragmentActivity activity;
    private final String roomId;
    private final String userId;
    /**
     * Seat the user sits on, or null when they are off the mic; it gates the leave-mic row and is
     * sent with the mic ban.
     */
    private final String pitNumber;
    /**
     * Whether the viewer may manage this user; together with the self check it decides which rows
     * show.
     */
    private final boolean manager;
    /**
     * Holds every pending request of this card; cleared on dismiss.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last profile loaded; null until the reply arrives, and until then follow and chat fall back
     * to defaults.
     */
    private RoomUserInfo info;

    public RoomUserInfoDialog(FragmentActivity activity, String roomId, String userId, String pitNumber, boolean manager) {
        super(activity);
        this.activity = activity;
        this.roomId = roomId;
        this.userId = userId;
        this.pitNumber = pitNumber;
        this.manager = manager;
    }

    /**
     * Base for every reply handler here: the subscription joins disposables, so dismiss cancels
     * it.
     */
    private abstract class Call<T> extends BaseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }
    }

    private String token() {
        return MyApplication.getInstance().getToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_room_user_info);
        ButterKnife.bind(this);
        // True when the card shows the signed-in user; false when either id is missing.
        boolean self = MyApplication.getInstance().getUser_2() != null
                && userId != null && userId.equals(MyApplication.getInstance().getUser_2().getUser_id());
        // Managers see the admin rows for other users only, never on their own card.
        llAdmin.setVisibility(manager && !self ? View.VISIBLE : View.GONE);
        // Leaving the mic needs a seat; managers can use it for anyone, and users only for
        // themselves.
        rlDownWheat.setVisibility(pitNumber != null && (manager || self) ? View.VISIBLE : View.GONE);
        // DataSource names these (user_id, room_id); /api/user/roomInfo's fields are (room_id, user_id).
        RemoteDataSource.getInstance().getRoomUserInfo(roomId, userId, new Call<RoomUserInfo>() {
            @Override
            public void onNext(RoomUserInfo user) {
                info = user;
                tvNickname.setText(user.getNickname());
                // Shows the user code when there is one, else the user id.
                tvId.setText("ID:" + (user.getUser_code() == null ? user.getUser_id() : user.getUser_code()));
                tvAge.setText(user.getAge());
                dhv.setData(user.getHead_picture(), null, user.getSex());
                ivFollow.setSelected(user.getIs_follow() == 1);
                ivWheatBan.setSelected(user.getIs_shutup() == 1);
                ivBanned.setSelected(user.getIs_banned() == 1);
            }
        });
    }

    @Override
    public void dismiss() {
        // Cancels pending requests first, so no reply touches the views of a closed card.
        disposables.clear();
        super.dismiss();
    }

    public void onClick(View view) {
        int id = view.getId();
        RemoteDataSource api = RemoteDataSource.getInstance();
        if (id == R.id.rl_rollow) {
            // Toggles from the loaded state; before the profile arrives, a tap always asks to
            // follow (1).
            final int status = info != null && info.getIs_follow() == 1 ? 0 : 1;
            api.follow(token(), userId, status, new Call<String>() {
                @Override
                public void onNext(String s) {
                    if (info != null) {
                        // Kept in info so a second tap toggles back.
                        info.setIs_follow(status);
                    }
                    ivFollow.setSelected(status == 1);
                }
            });
        } else if (id == R.id.rl_private) {
            ARouter.getInstance().build("/home/ChatActivity").withString("userId", userId)
                    .withString("nickname", info == null ? "" : info.getNickname())
                    .withString("avatar", info == null ? "" : info.getHead_picture()).navigation();
            // The chat screen gets an empty name and avatar when the profile has not loaded.
            dismiss();
        } else if (id == R.id.rl_giving_gifts) {
            RoomGiftFragment.newInstance(roomId, userId).show(activity.getSupportFragmentManager(), "RoomGiftFragment");
            // The gift sheet replaces the card, which closes at once rather than waiting for any
            // reply.
            dismiss();
        } else if (id == R.id.rl_down_wheat) {
            // The fields are (token, pit_number, room_id, user_id).
            api.downUserWheat(token(), pitNumber, roomId, userId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("已下麦");
                    // Closes only on success; a failed request leaves the card open.
                    dismiss();
                }
            });
        } else if (id == R.id.rl_wheat_bean) {
            // The new state is the opposite of what the icon shows, so a tap before the profile
            // loads asks to ban.
            final boolean ban = !ivWheatBan.isSelected();
            // The fields are (token, user_id, type, pit_number, id = the room).
            api.shutUp(token(), userId, ban ? "1" : "0", pitNumber, roomId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    // The icon changes only when the server accepts, so a failed call leaves it as
                    // it was.
                    ivWheatBan.setSelected(ban);
                }
            });
        } else if (id == R.id.rl_no_msg) {
            // Same rule as the mic ban: the icon's state decides the request, and the icon flips
            // only on success.
            final boolean ban = !ivBanned.isSelected();
            // The fields are (token, id = the room, user_id, type).
            api.setRoomBanned(token(), roomId, userId, ban ? 1 : 0, new Call<RoomBannedModel>() {
                @Override
                public void onNext(RoomBannedModel model) {
                    ivBanned.setSelected(ban);
                }
            });
        } else if (id == R.id.rl_kick_out) {
            // The fields are (token, user_id, room_id).
            api.kickOut(token(), userId, roomId, new Call<String>() {
                @Override
                public void onNext(String s) {
                    ToastUtils.showShort("已踢出房间");
                    // Closes once the user is out, after the toast.
                    dismiss();
                }
            });
        } else if (id == R.id.tv_report) {
            // The report and profile pages open over the card without closing it.
            ARouter.getInstance().build("/chat/ChatReportActivity").withString("userId", userId).navigation();
        } else if (id == R.id.rl_data) {
            ARouter.getInstance().build("/moduleMe/UserDetailsActivity").withString("userId", userId).navigation();
        }
    }
}
