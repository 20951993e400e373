/*
 * Runs one live voice room and links its seat template fragment to the rest of the app. initView
 * reads the extras, wires the top-bar buttons, registers for EventBus and attaches the template;
 * initData joins the voice channel and loads the room details. The template calls back through
 * RoomFragmentListener, and this class answers with dialogs or by calling the template's seat
 * methods and its RoomFragmentContacts.View messaging methods, reached only through view().
 * EventBus events from other screens and the socket feed the same template. onDestroy tears down
 * through leave, which runs at most once.
 */
package com.mirovik.xqipao.ui.room.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.data.GiftBean;
import com.mirovik.xqipao.data.RoomBgBean;
import com.mirovik.xqipao.data.RoomDetailModel;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.data.even.EaseInitEvent;
import com.mirovik.xqipao.data.even.EaseMesgEvent;
import com.mirovik.xqipao.data.even.RoomInputEvent;
import com.mirovik.xqipao.data.even.RoomOutEvent;
import com.mirovik.xqipao.data.even.RoomShowCatEvent;
import com.mirovik.xqipao.data.socket.RoomApproachModel;
import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.BaseActivity;
import com.mirovik.xqipao.ui.room.contacts.RoomFragmentContacts;
import com.mirovik.xqipao.ui.room.dialog.RoomInputDialog;
import com.mirovik.xqipao.ui.room.fragment.BaseRoomFragment;
import com.mirovik.xqipao.ui.room.fragment.EmotionRoomFragment;
import com.mirovik.xqipao.ui.room.fragment.GameDialogFragment;
import com.mirovik.xqipao.ui.room.fragment.RoomFragmentListener;
import com.mirovik.xqipao.ui.room.fragment.RoomGiftFragment;
import com.mirovik.xqipao.ui.room.fragment.RoomRankingFragment;
import com.mirovik.xqipao.ui.room.fragment.StationRoomFragment;
import com.mirovik.xqipao.ui.room.fragment.WheatDialogFragment;
import com.mirovik.xqipao.utils.dialog.MusicPlayerDialog;
import com.mirovik.xqipao.utils.dialog.RoomMusicPlayer;
import com.mirovik.xqipao.utils.dialog.room.RoomUserInfoDialog;
import com.mirovik.xqipao.utils.dialog.room.RoomWheatDialog;
import com.mirovik.xqipao.utils.dialog.room.ShareRoomDialog;
import com.mirovik.xqipao.utils.dialog.room.WheatPositionDialog;
import com.mirovik.xqipao.utils.view.room.approach.ItemApproachView;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.libcommon.event.LoginOutEvent;
import com.torbeno.room.event.NetEvent;
import com.torbeno.rtc.RtcManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The app package's room screen (the older room generation): room name and id, background, the
 * entry banner, and a seat template in the middle — the 8-mic emotion room (EmotionRoomFragment)
 * or, with isFm, the FM station room (StationRoomFragment). It is the template's
 * RoomFragmentListener: input, mic up/down and queue, mute, the seat menus, user cards, gifts,
 * rankings, the ball game and music. Extras: roomId, password, isFm, jurisdiction (manager when
 * above 0). Entering joins the room's voice channel; leaving quits the room (/api/room/quit).
 */
public class LiveRoomActivity extends BaseActivity<IPresenter>
        implements RoomFragmentListener, GameDialogFragment.QiuGameListener {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private String roomId;
    private String password;
    private boolean isFm;
    /**
     * True when the jurisdiction extra is above 0; it decides which seat menus open and whether
     * the host seat may be taken.
     */
    private boolean manager;
    /**
     * Empty until the details arrive, so sharing before then sends an empty name.
     */
    private String roomName = "";
    /**
     * Stays true throughout this class; it is handed to the manager's seat menu.
     */
    private boolean cardiacShown = true;
    /**
     * Set by an incoming message event and cleared, along with the red dot, when sendMesg opens
     * the input dialog.
     */
    private boolean newMessage;

    TextView tvRoomName;
    TextView tvRoomId;
    ImageView ivBg;
    ItemApproachView itemApproach;
    View vMessageDot;

    /**
     * Either the station or the emotion template, chosen once from isFm.
     */
    private BaseRoomFragment roomFragment;

    public LiveRoomActivity() {
        super(R.layout.activity_live_room);
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        password = getIntent().getStringExtra("password");
        isFm = getIntent().getBooleanExtra("isFm", false);
        manager = getIntent().getIntExtra("jurisdiction", 0) > 0;
        tvRoomName = findViewById(R.id.tv_room_name);
        tvRoomId = findViewById(R.id.tv_room_id);
        ivBg = findViewById(R.id.iv_bg);
        itemApproach = findViewById(R.id.item_approach);
        vMessageDot = findViewById(R.id.v_message_dot);
        // The message dot stays hidden until a message event arrives.
        vMessageDot.setVisibility(View.GONE);
        // Shows the raw room id at first; initData replaces it with the room code when the details
        // carry one.
        tvRoomId.setText("ID:" + roomId);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_room_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareRoomDialog(LiveRoomActivity.this, roomId, roomName).show();
            }
        });
        findViewById(R.id.iv_ranking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomRankingFragment.newInstance(roomId).show(getSupportFragmentManager(), "RoomRankingFragment");
            }
        });
        findViewById(R.id.iv_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MusicPlayerDialog(LiveRoomActivity.this).show();
            }
        });
        // onDestroy unregisters this first, so no event reaches the room while it is being left.
        EventBus.getDefault().register(this);
        roomFragment = isFm ? StationRoomFragment.newInstance() : EmotionRoomFragment.newInstance();
        // commitNow attaches the template synchronously, so roomFragment is in place before
        // initData and any listener callback use it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_room_container, roomFragment).commitNow();
    }

    @Override
    protected void initData() {
        // Joins the voice channel at once with the current user's id, without waiting for the room
        // details.
        RtcManager.getInstance().joinChannel(roomId, getUid());
        RemoteDataSource.getInstance().getRoomDetails(MyApplication.getInstance().getToken(), roomId, password,
                new BaseObserver<RoomDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RoomDetailModel room) {
                        // The name is kept for the share dialog as well as shown.
                        roomName = room.getRoom_name();
                        tvRoomName.setText(roomName);
                        if (room.getRoom_code() != null) {
                            tvRoomId.setText("ID:" + room.getRoom_code());
                        }
                        // The room notice goes into the chat only when the template supports the
                        // messaging view.
                        if (room.getNotice() != null && view() != null) {
                            view().sendOfficialNoticeMessage(room.getNotice());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        // leave runs after EventBus and request cleanup and before super.onDestroy.
        leave();
        super.onDestroy();
    }

    private void leave() {
        // roomId is nulled at the end, so a second call returns here and the room is quit only
        // once.
        if (roomId == null) {
            return;
        }
        if (view() != null) {
            view().leaveChatRoom();
        }
        RtcManager.getInstance().leaveChannel();
        RoomMusicPlayer.getInstance().stop();
        // The quit reply is ignored; this observer is not added to disposables, which onDestroy
        // has already cleared.
        RemoteDataSource.getInstance().quit(MyApplication.getInstance().getToken(), roomId, new BaseObserver<String>() {
            @Override
            public void onNext(String s) {
            }
        });
        // From here getRoomId returns null too.
        roomId = null;
    }

    private RoomFragmentContacts.View view() {
        // A template that does not implement the messaging view yields null, and every caller then
        // skips the chat step.
        return roomFragment instanceof RoomFragmentContacts.View ? (RoomFragmentContacts.View) roomFragment : null;
    }

    public BaseRoomFragment getRoomFragment() {
        return roomFragment;
    }

    public boolean hasNewMessage() {
        return newMessage;
    }

    // --- RoomFragmentListener ---

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getUid() {
        // Falls back to an empty string when no user is stored.
        return MyApplication.getInstance().getUser_2() == null ? "" : MyApplication.getInstance().getUser_2().getUser_id();
    }

    @Override
    public void sendMesg() {
        // Opening the input here counts as reading the new messages, so the dot is cleared here
        // but not in onEmoj.
        newMessage = false;
        vMessageDot.setVisibility(View.GONE);
        new RoomInputDialog(this).show();
    }

    @Override
    public void onEmoj() {
        new RoomInputDialog(this).show();
    }

    @Override
    public void operationWheat() {
        roomFragment.upOrDownWheat();
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean mute) {
        RtcManager.getInstance().muteAllRemoteAudioStreams(mute);
    }

    @Override
    public void closedWheat() {
        // The result of the template's switchMic is passed on as the microphone's open state.
        RtcManager.getInstance().setMicOpen(roomFragment.switchMic());
    }

    @Override
    public void showRoomMore() {
        // The manager flag goes on as 1 or 0, so a jurisdiction of 2 arrives as 1;
        // RoomInfoActivity only compares it with 0.
        ARouter.getInstance().build("/liveRoom/RoomInfoActivity").withString("roomId", roomId)
                .withString("password", password).withBoolean("isFm", isFm)
                .withInt("jurisdiction", manager ? 1 : 0).navigation(this);
    }

    @Override
    public void addWheat(boolean isHost, String pitNumber) {
        // Only managers may take the host seat; anyone else gets a toast and no request is made.
        if (isHost && !manager) {
            ToastUtils.showShort("主持位只能由管理上麦");
            return;
        }
        roomFragment.applyWheat(pitNumber);
    }

    @Override
    public void showRoomWheat(String pitNumber) {
        // Managers get the full seat menu; others only the seat-position dialog for that seat.
        if (manager) {
            new RoomWheatDialog(this, roomFragment, pitNumber, false, false, cardiacShown).show();
        } else {
            new WheatPositionDialog(this, roomId, pitNumber).show();
        }
    }

    @Override
    public void getRoomUserInfo(String pitNumber) {
        // An empty seat gives null, and no card opens.
        String userId = roomFragment.userOnPit(pitNumber);
        if (userId != null) {
            new RoomUserInfoDialog(this, roomId, userId, pitNumber, manager).show();
        }
    }

    @Override
    public void givingGifts(String userId) {
        RoomGiftFragment.newInstance(roomId, userId).show(getSupportFragmentManager(), "RoomGiftFragment");
    }

    @Override
    public void rowWheat() {
        // Managers open the queue management sheet; others get the position dialog with no seat
        // given.
        if (manager) {
            WheatDialogFragment.newInstance(roomId, true).show(getSupportFragmentManager(), "WheatDialogFragment");
        } else {
            new WheatPositionDialog(this, roomId, null).show();
        }
    }

    @Override
    public void startQiuGame() {
        GameDialogFragment.newInstance(roomId).show(getSupportFragmentManager(), "GameDialogFragment");
    }

    @Override
    public void onQiuGame(String ballType, String msg, String status) {
        if (view() == null) {
            return;
        }
        // "start" and "over" each send their command message first. Every ball type then sends the
        // open-game message, stamped with the current time in milliseconds as text.
        if ("start".equals(ballType)) {
            view().sendStartGameCmdMsg(msg);
        } else if ("over".equals(ballType)) {
            view().sendOverGameCmdMsg(msg);
        }
        view().sendOpenGameQiuMsg(ballType, roomId, String.valueOf(System.currentTimeMillis()), msg, status);
    }

    // --- EventBus (MyEventBusIndex lists these names) ---

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomApproach(RoomApproachModel model) {
        // The entry banner updates even when the template has no messaging view; only the welcome
        // line depends on it.
        itemApproach.setData(model);
        if (view() != null) {
            view().sendWelcomeMessage(model.getNickname() + " 进入了房间");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomBgPreview(RoomBgBean bean) {
        // Only previews the background; nothing here saves it.
        ImageLoader.loadImage(this, ivBg, bean.getPicture());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void easeInit(EaseInitEvent event) {
        // An EaseInitEvent makes the template reload its seats.
        roomFragment.reloadPits();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomShowCat(RoomShowCatEvent event) {
        if (view() != null) {
            view().setShowCat(event.show);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomInputSend(RoomInputEvent event) {
        if (view() != null) {
            view().sendMesg(event.content, event.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedWheatGift(GiftBean bean) {
        if (view() != null) {
            view().showGift(bean.getPit_number(), bean.getGift_name());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void easeMesgEvent(EaseMesgEvent event) {
        newMessage = true;
        // The dot stays until sendMesg opens the input.
        vMessageDot.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void palyMusic(MusicTable music) {
        RoomMusicPlayer.getInstance().play(music);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netEvent(NetEvent event) {
        // A restored connection reloads the seats; a lost one only shows a toast and keeps the
        // room open.
        if (event.connected) {
            roomFragment.reloadPits();
        } else {
            ToastUtils.showShort("网络连接已断开");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        // Finishing runs onDestroy, which leaves the voice channel and quits the room on the
        // server.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomOut(RoomOutEvent event) {
        // Same path as logout: the room is left through onDestroy.
        finish();
    }
}
