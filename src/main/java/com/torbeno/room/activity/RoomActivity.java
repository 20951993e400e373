/*
 * Hosts a voice room. initData asks the presenter to join. joinSuccess subscribes to the room's
 * message topic, joins the voice channel when needed, fills the header, pages in a single
 * RoomFragment and starts a heartbeat. The static currentRoomId and currentPassword outlive the
 * activity, so the back button only closes the screen while the user stays in the room, and
 * opening the screen without a room id rejoins that room. The close button, room-out, kick-out and
 * logout events all go through leaveRoom, which clears the static pair and asks the presenter to
 * quit; quitSuccess then finishes the screen. The EventBus subscribers keep the header, the music
 * views and three danmaku lanes in step with room messages, and most of them ignore messages for
 * other room ids.
 */
package com.torbeno.room.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torbeno.libcommon.base.BaseMvpActivity;
import com.torbeno.libcommon.bean.RoomBackgroundModel;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomKickOutModel;
import com.torbeno.libcommon.bean.RoomNameModel;
import com.torbeno.libcommon.bean.RoomNoticeModel;
import com.torbeno.libcommon.bean.RoomPopularityModel;
import com.torbeno.libcommon.bean.RoomUserWheathModel;
import com.torbeno.libcommon.danmu.DanmuBase.DanmakuActionInter;
import com.torbeno.libcommon.danmu.DanmuBase.DanmakuChannel;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.libcommon.event.AllRoomGiftEvent;
import com.torbeno.libcommon.event.LoginOutEvent;
import com.torbeno.libcommon.event.MaoGiftEvent;
import com.torbeno.libcommon.event.RoomGiftEvent;
import com.torbeno.libcommon.event.RoomOutEvent;
import com.torbeno.libcommon.event.RoomPasswordEvent;
import com.torbeno.libcommon.event.RoomPepleNumEvent;
import com.torbeno.libcommon.event.ZegoLogUploadEvent;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.libcommon.utils.ImageUtils;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.MarqueeTextView;
import com.torbeno.libcommon.widget.ScrollViewPager;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.bean.CurrentMusic;
import com.torbeno.room.bean.EndMusicEvent;
import com.torbeno.room.bean.MusicPauseEvent;
import com.torbeno.room.bean.MusicPlayCompleteEvent;
import com.torbeno.room.bean.MusicStartEvent;
import com.torbeno.room.bean.OpenMusicEvent;
import com.torbeno.room.bean.RoomBgBean;
import com.torbeno.room.bean.RoomInputEvent;
import com.torbeno.room.bean.UpdateLoopTyp;
import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.contacts.RoomContacts;
import com.torbeno.room.dialog.RoomTipsView;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.event.EnterOnLineRoomEvent;
import com.torbeno.room.event.PasswordInputEvent;
import com.torbeno.room.event.RoomGoldCoinEvent;
import com.torbeno.room.event.RoomGreetingEvent;
import com.torbeno.room.event.RoomInputHideEvent;
import com.torbeno.room.fragment.RoomFragment;
import com.torbeno.room.fragment.RoomOnlineDiallogFragment;
import com.torbeno.room.fragment.RoomPasswordSetDialogFragment;
import com.torbeno.room.presenter.RoomPresenter;
import com.torbeno.room.widget.DiceDropView;
import com.torbeno.room.widget.MusicRotationView;
import com.torbeno.room.widget.MusicView;
import com.torbeno.rtc.RtcManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.LinkedList;
import java.util.Queue;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The voice room screen (/room/LiveRoomActivity, extras roomId, password, jumpType). It enters the
 * room (asking for the password when the room wants one), shows its name, id, label, hot value,
 * online count and background, and holds RoomFragment; leaving quits the room and its voice
 * channel. Opened without a room id it goes back to the room the user is in.
 */
@Route(path = "/room/LiveRoomActivity")
public class RoomActivity extends BaseMvpActivity<RoomPresenter> implements RoomContacts.View, DanmakuActionInter {


    @BindView(R2.id.vp_room_pager)
    ScrollViewPager vpRoomPager;
    @BindView(R2.id.iv_bg)
    ImageView mIvBg;
    @BindView(R2.id.tv_follow)
    TextView tv_follow;
    @BindView(R2.id.tv_room_name)
    MarqueeTextView mTvRoomName;
    @BindView(R2.id.tv_room_label)
    TextView mTvRoomLabel;
    @BindView(R2.id.tv_room_id_after_label)
    TextView mTvRoomIdAfterLabel;
    @BindView(R2.id.tv_room_id)
    TextView mTvRoomId;
    @BindView(R2.id.tv_hot)
    TextView mTvHot;
    @BindView(R2.id.rl_music_min_view)
    MusicRotationView musicRotationView;
    @BindView(R2.id.music_view)
    MusicView musicView;
    @BindView(R2.id.iv_bef_horn)
    ImageView ivBefHorn;
    @BindView(R2.id.tv_room_num)
    TextView tv_room_num;
    @BindView(R2.id.danA)
    DanmakuChannel danA;
    @BindView(R2.id.danB)
    DanmakuChannel danB;
    @BindView(R2.id.danC)
    DanmakuChannel danC;
    @BindView(R2.id.ll)
    DiceDropView ll;
    @BindView(R2.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R2.id.iv_room_share)
    ImageView mIvRoomShare;
    @BindView(R2.id.iv_room_love)
    SVGAImageView mIvRoomLove;
    @BindView(R2.id.ry_room_love)
    RelativeLayout ry_room_love;
    @BindView(R2.id.iv_room_notice)
    ImageView mIvRoomNotice;
    @BindView(R2.id.ly_room_onLine)
    LinearLayout ly_room_onLine;
    @BindView(R2.id.riv)
    RoundedImageView riv;
    @BindView(R2.id.iv_guanbi)
    ImageView ivGuanbi;


    /**
     * Intent extras. When roomId is missing, roomId and password fall back to the static pair, and
     * password is replaced again whenever the user types one.
     */
    public String roomId;
    public String password;
    public int jumpType;

    /** The room the user is in, for opening this screen again without extras. */
    private static String currentRoomId;
    /**
     * Always set together with currentRoomId in joinSuccess and cleared together in leaveRoom. A
     * RoomPasswordEvent for this room also updates it, so reopening the room uses the new
     * password.
     */
    private static String currentPassword;

    /**
     * Heartbeat period in milliseconds: the first heartbeat goes out as soon as a join succeeds,
     * then one every 30 seconds.
     */
    private static final long HEARTBEAT_MS = 30000;

    /**
     * Null until the first join succeeds. The click handlers and the subscribers that read room
     * info check it first.
     */
    private RoomInfoResp roomInfoResp;
    private boolean follow;
    /**
     * Whether the user may manage the room. It is set from the join response and from each
     * BaoWheatEvent, and it is forwarded to the online list in showOnline.
     */
    private boolean manager;
    /**
     * Bound to the main looper, so heartbeat runs run on the UI thread like the presenter calls
     * made elsewhere here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Gift messages waiting for a free danmaku lane. The queue has no size limit, and pollDanmu
     * takes messages in arrival order.
     */
    private final Queue<AllRoomGiftEvent> danmuQueue = new LinkedList<>();
    /**
     * The runnable reposts itself after each run. joinSuccess removes any pending run before
     * posting, which keeps a single chain, and leaveRoom and onDestroy remove it to end the chain.
     */
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            MvpPre.heartbeat();
            handler.postDelayed(this, HEARTBEAT_MS);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.room_activity_room;
    }

    @Override
    protected RoomPresenter bindPresenter() {
        return new RoomPresenter(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        roomId = getIntent().getStringExtra("roomId");
        password = getIntent().getStringExtra("password");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        // No roomId extra means reopening the current room. If the user is in none, roomId stays
        // null and initData closes the screen with a toast.
        if (TextUtils.isEmpty(roomId)) {
            roomId = currentRoomId;
            password = currentPassword;
        }
        // Registered before initData starts the join, so the password retry and the room messages
        // below can arrive from the first attempt on.
        EventBus.getDefault().register(this);
        // Each lane is given this activity through DanmakuActionInter, the interface that declares
        // addDanmu and pollDanmu.
        danA.setDanAction(this);
        danB.setDanAction(this);
        danC.setDanAction(this);
        // The music views start hidden; the OpenMusicEvent, MusicStartEvent and MusicTable
        // subscribers make them visible again.
        musicView.setVisibility(View.GONE);
        musicRotationView.setVisibility(View.GONE);
        ll.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.show("当前没有进入房间");
            finish();
            return;
        }
        // The loading state lasts until joinSuccess or joinFail ends it.
        showLoadings();
        MvpPre.joinRoom(roomId, password);
    }

    @Override
    public void joinSuccess(RoomInfoResp resp) {
        disLoadings();
        roomInfoResp = resp;
        // Computed before currentRoomId is overwritten. It is true only when rejoining the room
        // whose voice channel is still open, for example after the back button, and then the
        // channel is not joined a second time.
        boolean sameRoom = roomId.equals(currentRoomId) && RtcManager.getInstance().isInChannel();
        // When switching rooms, the old room's subscription is dropped so its messages stop
        // arriving. Example: while in room A, joining B unsubscribes A, subscribes B and joins B's
        // channel.
        if (currentRoomId != null && !roomId.equals(currentRoomId)) {
            EMqttService.cleanSubscribeRoom(currentRoomId);
        }
        EMqttService.subscribeRoom(roomId);
        // Stored only after a successful join, so a failed or password-pending join leaves the
        // previous room as the one to return to.
        currentRoomId = roomId;
        currentPassword = password;
        if (!sameRoom) {
            RtcManager.getInstance().joinChannel(roomId, SpUtils.getUserId());
        }
        manager = resp.isManager();
        showRoom(resp);
        // A single page. getItem reads the roomInfoResp and password fields at the time it is
        // called, not the resp argument.
        vpRoomPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return RoomFragment.newInstance(roomInfoResp, password);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // Removing first stops a second successful join, such as a retry with a password, from
        // starting a second heartbeat chain.
        handler.removeCallbacks(heartbeat);
        handler.post(heartbeat);
    }

    private void showRoom(RoomInfoResp resp) {
        mTvRoomName.setText(resp.getRoom_info().getRoom_name());
        mTvRoomId.setText(resp.getRoom_info().getRoom_id());
        mTvRoomIdAfterLabel.setText("ID:");
        mTvRoomLabel.setText(resp.getRoom_info().getLabel_name());
        mTvHot.setText(resp.getRoom_info().getPopularity());
        tv_room_num.setText(resp.getRoom_info().getOnline_num());
        // Only is_favorite 1 counts as favourited. This flag is the state a tap on the favourite
        // views inverts.
        follow = resp.getRoom_info().getIs_favorite() == 1;
        tv_follow.setText(follow ? "已收藏" : "收藏");
        // An empty background or cover URL leaves the current image in place.
        if (!TextUtils.isEmpty(resp.getRoom_info().getBackground())) {
            ImageUtils.loadImageView(resp.getRoom_info().getBackground(), mIvBg);
        }
        if (!TextUtils.isEmpty(resp.getRoom_info().getCover_picture())) {
            ImageUtils.loadImageView(resp.getRoom_info().getCover_picture(), riv);
        }
    }

    @Override
    public void joinFail(String message, boolean needPassword) {
        disLoadings();
        // If a password had already been sent, the server message is shown so the rejection is
        // visible. On a first attempt without a password, the input dialog opens without a toast.
        if (needPassword) {
            if (!TextUtils.isEmpty(password)) {
                ToastUtils.show(message);
            }
            // inputPasswordComplete below retries the join whenever a PasswordInputEvent arrives.
            RoomPasswordSetDialogFragment.newInstance(roomId, RoomPasswordSetDialogFragment.TYPE_INPUT)
                    .show(getSupportFragmentManager(), "RoomPasswordSetDialogFragment");
        } else {
            ToastUtils.show(message);
            // Any other failure closes the screen and leaves the static room pair as it was.
            finish();
        }
    }

    @Override
    public void quitSuccess() {
        finish();
    }

    @Override
    public void followSuccess(boolean follow) {
        // Updated only from the presenter's reply, so the flag and the label follow the confirmed
        // state.
        this.follow = follow;
        tv_follow.setText(follow ? "已收藏" : "收藏");
        ToastUtils.show(follow ? "收藏成功" : "已取消收藏");
        if (follow) {
            mIvRoomLove.startAnimation();
        }
    }

    /** Leaves the room: the voice channel, the current room and the screen. */
    private void leaveRoom() {
        // The heartbeat stops first so none is sent after the quit request. The static pair is
        // cleared before quitRoom, so this screen will not reopen into the room whatever the
        // reply.
        handler.removeCallbacks(heartbeat);
        RtcManager.getInstance().leaveChannel();
        EMqttService.cleanSubscribeRoom(roomId);
        currentRoomId = null;
        currentPassword = null;
        MvpPre.quitRoom(roomId);
    }

    @OnClick({R2.id.iv_back, R2.id.iv_room_share, R2.id.iv_room_love, R2.id.ry_room_love, R2.id.iv_room_notice, R2.id.ly_room_onLine, R2.id.riv, R2.id.iv_guanbi})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Minimise: the user stays in the room and its voice channel.
            finish();
        } else if (id == R.id.iv_room_share) {
            // An empty name is used if the room info has not loaded yet.
            new com.mirovik.xqipao.utils.dialog.room.ShareRoomDialog(this, roomId,
                    roomInfoResp == null ? "" : roomInfoResp.getRoom_info().getRoom_name()).show();
        } else if (id == R.id.iv_room_love || id == R.id.ry_room_love) {
            if (roomInfoResp != null) {
                // Sends the opposite of the current state. follow changes only in followSuccess,
                // so repeated taps before a reply send the same request.
                MvpPre.followRoom(roomId, !follow);
            }
        } else if (id == R.id.iv_room_notice) {
            if (roomInfoResp != null) {
                RoomTipsView.show(this, mIvRoomNotice, "房间公告", roomInfoResp.getRoom_info().getGreeting());
            }
        } else if (id == R.id.ly_room_onLine) {
            showOnline();
        } else if (id == R.id.riv) {
            if (roomInfoResp != null) {
                RoomTipsView.show(this, riv, roomInfoResp.getRoom_info().getRoom_name(), roomInfoResp.getRoom_info().getPlaying());
            }
        } else if (id == R.id.iv_guanbi) {
            leaveRoom();
        }
    }

    private void showOnline() {
        Bundle bundle = new Bundle();
        bundle.putString("rood_id", roomId);
        RoomOnlineDiallogFragment online = new RoomOnlineDiallogFragment();
        online.setArguments(bundle);
        // shown now, so the dialog has registered for the flag posted next
        online.showNow(getSupportFragmentManager(), "RoomOnlineDiallogFragment");
        EventBus.getDefault().post(new BaoWheatEvent(manager));
    }

    @Override
    protected void onDestroy() {
        // Stops the heartbeat and the event subscription, but leaves neither the room nor the
        // voice channel, so the minimised room stays joined.
        handler.removeCallbacks(heartbeat);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // ---- danmaku ----

    @Override
    public void addDanmu(AllRoomGiftEvent event) {
        // Queued first, then placed. If all three lanes are busy, the message waits for the next
        // pollDanmu call.
        danmuQueue.add(event);
        pollDanmu();
    }

    @Override
    public void pollDanmu() {
        // Lanes are tried in the order A, B, C, and each free lane takes one message. Example:
        // with two messages queued and A busy, they go to B and C.
        for (DanmakuChannel channel : new DanmakuChannel[]{danA, danB, danC}) {
            // Returns as soon as the queue empties, so free lanes later in the order are left
            // idle.
            if (danmuQueue.isEmpty()) {
                return;
            }
            if (!channel.isRunning()) {
                channel.setDanmakuEntity(danmuQueue.poll());
            }
        }
    }

    // ---- the room's events ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputPasswordComplete(PasswordInputEvent event) {
        // Retries the join with the typed password; a successful join then stores it as
        // currentPassword.
        password = event.password;
        showLoadings();
        MvpPre.joinRoom(roomId, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomBgPreview(RoomBgBean bean) {
        // Changes only the local image, for previewing a background before it is saved.
        ImageUtils.loadImageView(bean.getPicture(), mIvBg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomGreeting(RoomGreetingEvent event) {
        if (roomInfoResp != null) {
            // Kept in roomInfoResp so the notice button shows the new greeting without a rejoin.
            roomInfoResp.getRoom_info().setGreeting(event.value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomOut(RoomOutEvent event) {
        leaveRoom();
    }

    /** The room's password was changed: the new one is kept for coming back. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomPasswordEvent event) {
        // Password changes for other rooms are ignored.
        if (roomId.equals(event.getRoom_id())) {
            password = event.getPassword();
            currentPassword = password;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomNameModel model) {
        if (roomId.equals(model.getRoom_id())) {
            mTvRoomName.setText(model.getRoom_name());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBackgroundModel model) {
        if (roomId.equals(model.getRoom_id())) {
            ImageUtils.loadImageView(model.getPicture(), mIvBg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomKickOutModel model) {
        // Leaves only when this user is the one kicked from this room; kicks of others are
        // ignored.
        if (roomId.equals(model.getRoom_id()) && SpUtils.getUserId().equals(model.getUser_id())) {
            ToastUtils.show("你已被踢出房间");
            leaveRoom();
        }
    }

    /** Someone's seat state changed in a way only a fresh room answers. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomUserWheathModel model) {
        EventBus.getDefault().post(new UpdateRoom());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(MusicPauseEvent event) {
        // Pauses rather than stops, and MusicStartEvent resumes the same mixing.
        RtcManager.getInstance().pauseAudioMixing();
        musicRotationView.endRotateAnimation();
        musicView.setPlaying(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(MusicStartEvent event) {
        RtcManager.getInstance().resumeAudioMixing();
        musicRotationView.setVisibility(View.VISIBLE);
        musicRotationView.startRotateAnimation();
        musicView.setPlaying(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(MusicPlayCompleteEvent event) {
        musicRotationView.endRotateAnimation();
        musicView.setPlaying(false);
    }

    /** Plays this song into the room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(MusicTable music) {
        // The row's path is handed to the voice engine to mix into the channel, and the title and
        // animation are updated to match.
        RtcManager.getInstance().setAudioUrl(music.getPath());
        musicView.setTitle(music.getName());
        musicView.setPlaying(true);
        musicRotationView.setVisibility(View.VISIBLE);
        musicRotationView.startRotateAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(CurrentMusic music) {
        musicView.setTitle(music.title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(UpdateLoopTyp event) {
        // Types 1 and 2 have their own toasts; any other value is reported as list loop.
        ToastUtils.show(event.type == 1 ? "单曲循环" : event.type == 2 ? "随机播放" : "列表循环");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(OpenMusicEvent event) {
        musicView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(EndMusicEvent event) {
        // Pauses the mixing so the hidden player is not still sending audio.
        RtcManager.getInstance().pauseAudioMixing();
        musicView.setVisibility(View.GONE);
        // Hiding the mini player stops the room's music.
        musicRotationView.setVisibility(View.GONE);
    }

    /** The voice engine's log upload finished (no engine here, nothing is uploaded). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(ZegoLogUploadEvent event) {
        ToastUtils.show("日志已上传");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        leaveRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baoEvent(BaoWheatEvent event) {
        // Also receives the event that showOnline posts, which carries back the same value.
        manager = event.manager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EnterOnLineRoom(EnterOnLineRoomEvent event) {
        // Opens the online list on request from elsewhere, with the same manager flag.
        showOnline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideInput(RoomInputHideEvent event) {
        // Hides the keyboard using the pager's window.
        KeyboardUtils.hideSoftInput(vpRoomPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomNoticeModel event) {
        // Updates the text the notice and cover tips show. It is ignored before the first join and
        // for other rooms.
        if (roomInfoResp != null && roomId.equals(event.getRoom_id())) {
            roomInfoResp.getRoom_info().setPlaying(event.getPlaying());
            roomInfoResp.getRoom_info().setGreeting(event.getGreeting());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomPeple(RoomPepleNumEvent event) {
        if (roomId.equals(event.getRoom_id())) {
            // Online count for this room only.
            tv_room_num.setText(event.getNum());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomPopularity(RoomPopularityModel model) {
        if (roomId.equals(model.getRoom_id())) {
            // Hot value for this room only.
            mTvHot.setText(model.getPopularity());
        }
    }

    /** A gift for the whole room: announced with the horn. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGiftEvent event) {
        // The horn icon stays visible once shown; nothing in this class hides it.
        ivBefHorn.setVisibility(View.VISIBLE);
        // Converted to the all-room event shape with the source tag "room", so one queue serves
        // every kind of gift.
        addDanmu(new AllRoomGiftEvent(event.getPicture(), event.getText(), "room"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(AllRoomGiftEvent event) {
        addDanmu(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(MaoGiftEvent event) {
        // Same conversion, keeping the event's own type as the tag.
        addDanmu(new AllRoomGiftEvent(event.getPicture(), event.getText(), event.getType()));
    }

    /** A reward given in the room is told on the public screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendCoinMessage(RoomGoldCoinEvent event) {
        // Example: toChatUserName "X" and num 10 give the text "打赏了X 10金币", posted as a
        // RoomInputEvent for the public screen.
        EventBus.getDefault().post(new RoomInputEvent(String.format("打赏了%s %s金币", event.toChatUserName, event.num)));
    }
}
