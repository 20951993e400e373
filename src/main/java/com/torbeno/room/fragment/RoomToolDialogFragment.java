/*
 * Shows a full-width bottom menu built from a serialized RoomInfoResp. initView sets each label
 * from the current state: the three static switches, the room's mic mode and heart-value flag, and
 * RtcManager's speaker. It also hides the manager-only rows from other users. A tap runs one
 * action and then closes the menu: it flips a local switch and posts an event, calls ApiClient or
 * the RoomToolPresenter, opens another dialog, or routes with ARouter. The heart-value toggle is
 * the exception and waits for the presenter's setRoomCardiacSuccess callback. Game entries are
 * split between two click handlers, and both end in dismiss.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomOutEvent;
import com.torbeno.libcommon.event.RoomToneEvent;
import com.torbeno.libcommon.event.RoomWheatEvent;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.api.ApiClient;
import com.torbeno.room.bean.ClosePublicScreenEvent;
import com.torbeno.room.bean.EffectEvent;
import com.torbeno.room.bean.OpenPublicScreenEvent;
import com.torbeno.room.contacts.RoomToolContacts;
import com.torbeno.room.dialog.RoomGuideDialog;
import com.torbeno.room.presenter.RoomToolPresenter;
import com.torbeno.rtc.RtcManager;
import org.greenrobot.eventbus.EventBus;

/**
 * The room's tools menu. Everyone: clear the screen, effects, sound, speaker, music, revenue log,
 * feedback, report, exit, the guide, the room's games. Managers also: mic-queue mode, password, heart
 * values on/off, clear all heart values, notice and info, background.
 */
public class RoomToolDialogFragment extends BaseMvpDialogFragment<RoomToolPresenter> implements RoomToolContacts.View {


    @BindView(R2.id.tv_tool_txt)
    TextView tvToolTxt;
    @BindView(R2.id.iv_room_cleancontent_tool)
    ImageView ivRoomCleancontentTool;
    @BindView(R2.id.iv_room_row_wheat_tool)
    ImageView ivRoomRowWheatTool;
    @BindView(R2.id.iv_room_music_tool)
    ImageView ivRoomMusicTool;
    @BindView(R2.id.iv_room_setpassword_tool)
    ImageView ivRoomSetpasswordTool;
    @BindView(R2.id.iv_room_heartvalue_tool)
    ImageView ivRoomHeartvalueTool;
    @BindView(R2.id.iv_room_clean_all_value_tool)
    ImageView ivRoomCleanAllValueTool;
    @BindView(R2.id.iv_room_notice_tool)
    ImageView ivRoomNoticeTool;
    @BindView(R2.id.iv_room_info_tool)
    ImageView ivRoomInfoTool;
    @BindView(R2.id.iv_room_effect_tool)
    ImageView ivRoomEffectTool;
    @BindView(R2.id.iv_room_sound_tool)
    ImageView ivRoomSoundTool;
    @BindView(R2.id.iv_room_image_tool)
    ImageView ivRoomImageTool;
    @BindView(R2.id.iv_room_sound_console_tool)
    ImageView ivRoomSoundConsoleTool;
    @BindView(R2.id.tv_tool_operation)
    TextView tvToolOperation;
    @BindView(R2.id.iv_room_feedback_tool)
    ImageView ivRoomFeedbackTool;
    @BindView(R2.id.iv_room_report_tool)
    ImageView ivRoomReportTool;
    @BindView(R2.id.iv_room_exit_tool)
    ImageView ivRoomExitTool;
    @BindView(R2.id.tv_room_cleancontent_tool)
    TextView tvRoomCleancontentTool;
    @BindView(R2.id.tv_room_row_wheat_tool)
    TextView tvRoomRowWheatTool;
    @BindView(R2.id.tv_room_music_tool)
    TextView tvRoomMusicTool;
    @BindView(R2.id.tv_room_setpassword_tool)
    TextView tvRoomSetpasswordTool;
    @BindView(R2.id.tv_room_heartvalue_tool)
    TextView tvRoomHeartvalueTool;
    @BindView(R2.id.tv_room_clean_all_value_tool)
    TextView tvRoomCleanAllValueTool;
    @BindView(R2.id.tv_room_notice_tool)
    TextView tvRoomNoticeTool;
    @BindView(R2.id.tv_room_info_tool)
    TextView tvRoomInfoTool;
    @BindView(R2.id.tv_room_effect_tool)
    TextView tvRoomEffectTool;
    @BindView(R2.id.tv_room_sound_tool)
    TextView tvRoomSoundTool;
    @BindView(R2.id.tv_room_image_tool)
    TextView tvRoomImageTool;
    @BindView(R2.id.tv_room_sound_console_tool)
    TextView tvRoomSoundConsoleTool;
    @BindView(R2.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R2.id.ll_wheat)
    LinearLayout llWheat;
    @BindView(R2.id.ll_music)
    LinearLayout llMusic;
    @BindView(R2.id.ll_passwd)
    LinearLayout llPasswd;
    @BindView(R2.id.ll_heart)
    LinearLayout llHeart;
    @BindView(R2.id.ll_clean_all)
    LinearLayout llCleanAll;
    @BindView(R2.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R2.id.ll_info)
    LinearLayout llInfo;
    @BindView(R2.id.ll_effect)
    LinearLayout llEffect;
    @BindView(R2.id.ll_sound)
    LinearLayout llSound;
    @BindView(R2.id.ll_image)
    LinearLayout llImage;
    @BindView(R2.id.ll_sound_console)
    LinearLayout llSoundConsole;
    @BindView(R2.id.ll_mic_place)
    LinearLayout llMicPlace;
    @BindView(R2.id.ll_feedback_)
    LinearLayout llFeedback;
    @BindView(R2.id.ll_report)
    LinearLayout llReport;
    @BindView(R2.id.ll_exit)
    LinearLayout llExit;
    @BindView(R2.id.ll_game_place)
    LinearLayout ll_game_place;

    /** Switches kept for the visit (they are not server state). */
    private static boolean screenOpen = true;
    /**
     * Like screenOpen and soundOpen, this is static. All three switches are shared by every
     * instance of this menu in the process and outlive each dismiss, so a new menu reads the value
     * left by the last tap. Each starts on.
     */
    private static boolean effectOpen = true;
    private static boolean soundOpen = true;

    /**
     * Read from the arguments in initArgs. Every later use assumes it and its room info are
     * non-null.
     */
    private RoomInfoResp roomInfoResp;
    private String roomId;
    /** The heart values' switch sent with the last tap (1 on, 0 off). */
    private int cardiac;

    public static RoomToolDialogFragment newInstance(RoomInfoResp roomInfoResp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        RoomToolDialogFragment fragment = new RoomToolDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        // Throws if the "roomInfo" argument is missing, because both getters are called on it
        // unconditionally.
        roomId = roomInfoResp.getRoom_info().getRoom_id();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_tool_dialog;
    }

    @Override
    protected RoomToolPresenter bindPresenter() {
        return new RoomToolPresenter(this, getActivity());
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as its content, anchored at the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        tvToolTxt.setText("房间工具");
        tvToolOperation.setText("更多操作");
        // Each toggle label names the action a tap would take. While the public screen is open it
        // offers clearing; once cleared it offers restoring.
        tvRoomCleancontentTool.setText(screenOpen ? "清屏" : "恢复公屏");
        // A room in free mode is offered queue mode, and a room in queue mode is offered free
        // mode.
        tvRoomRowWheatTool.setText(roomInfoResp.isFreedomMode() ? "排麦模式" : "自由模式");
        tvRoomMusicTool.setText("音乐");
        tvRoomSetpasswordTool.setText("房间密码");
        // cardiac 1 means heart values are on, so the label offers turning them off; any other
        // value offers turning them on.
        tvRoomHeartvalueTool.setText(roomInfoResp.getRoom_info().getCardiac() == 1 ? "关闭心动值" : "开启心动值");
        tvRoomCleanAllValueTool.setText("清空心动值");
        tvRoomNoticeTool.setText("公告");
        tvRoomInfoTool.setText("房间信息");
        tvRoomEffectTool.setText(effectOpen ? "关闭特效" : "开启特效");
        tvRoomSoundTool.setText(soundOpen ? "关闭声音" : "开启声音");
        tvRoomImageTool.setText("背景");
        // Read live from RtcManager rather than from a local field. The label names the output a
        // tap would switch to.
        tvRoomSoundConsoleTool.setText(RtcManager.getInstance().isSpeakerOn() ? "听筒" : "扬声器");
        // For non-managers, seven rows are GONE and take no space: mic mode, password, heart
        // values, clear all, notice, info and background. Every other row stays visible for
        // everyone.
        int managerOnly = roomInfoResp.isManager() ? View.VISIBLE : View.GONE;
        for (View v : new View[]{llWheat, llPasswd, llHeart, llCleanAll, llNotice, llInfo, llImage}) {
            v.setVisibility(managerOnly);
        }
    }

    @OnClick({R2.id.ll_screen, R2.id.ll_wheat, R2.id.ll_music, R2.id.ll_passwd, R2.id.ll_heart, R2.id.ll_clean_all, R2.id.ll_notice, R2.id.ll_info, R2.id.ll_effect, R2.id.ll_sound, R2.id.ll_image, R2.id.ll_sound_console, R2.id.ll_mic_place, R2.id.ll_feedback_, R2.id.ll_report, R2.id.ll_exit, R2.id.ll_game_place, R2.id.ll_zy, R2.id.ll_game_red, R2.id.ll_game_egg, R2.id.ll_game_mole, R2.id.ll_game_gash, R2.id.ll_game_dice})
    public void onViewClicked(View view) {
        // Every branch except ll_heart falls through to the dismiss at the end, so the menu closes
        // even while a request it started is still running.
        int id = view.getId();
        if (id == R.id.ll_screen) {
            // The flip happens before the post so the event carries the new state. For example,
            // open screen, then a tap: screenOpen becomes false, a ClosePublicScreenEvent goes
            // out, and the next menu labels the row as restore.
            screenOpen = !screenOpen;
            EventBus.getDefault().post(screenOpen ? new OpenPublicScreenEvent() : new ClosePublicScreenEvent());
        } else if (id == R.id.ll_wheat) {
            // The target mode is the opposite of the current one. A free room gives free false and
            // sends 2 (queue); a queue room sends 1.
            final boolean free = !roomInfoResp.isFreedomMode();
            ApiClient.getInstance().setWheatMode(roomId, free ? 1 : 2, new BaseObserver<String>() {
                @Override
                public void onNext(String s) {
                }

                @Override
                public void onComplete() {
                    // The event and toast wait for the server to complete, which can happen after
                    // this menu is dismissed. StationRoomFragment listens for RoomWheatEvent and
                    // updates its cached mode from it.
                    RoomWheatEvent event = new RoomWheatEvent();
                    event.setRoomId(roomId);
                    event.setFree(free);
                    EventBus.getDefault().post(event);
                    ToastUtils.show(free ? "已切换为自由模式" : "已切换为排麦模式");
                }
            });
        } else if (id == R.id.ll_music) {
            new MusicListDialogFragment().show(getFragmentManager(), "MusicListDialogFragment");
        } else if (id == R.id.ll_passwd) {
            // The same password dialog, opened in set mode for this room.
            RoomPasswordSetDialogFragment.newInstance(roomId, RoomPasswordSetDialogFragment.TYPE_SET).show(getFragmentManager(), "RoomPasswordSetDialogFragment");
        } else if (id == R.id.ll_heart) {
            // Dismissed from setRoomCardiacSuccess.
            cardiac = roomInfoResp.getRoom_info().getCardiac() == 1 ? 0 : 1;
            // cardiac holds the requested value until setRoomCardiacSuccess reads it. For example,
            // current 1 sends 0. A second tap before the callback computes the same value, because
            // roomInfoResp is not changed until then.
            MvpPre.setRoomCardiac(roomId, cardiac);
            return;
        } else if (id == R.id.ll_clean_all) {
            // Clears the heart values of the whole room through the presenter. Nothing local
            // changes and the menu closes right away.
            MvpPre.clearRoomCardiac(roomId);
        } else if (id == R.id.ll_notice || id == R.id.ll_info) {
            // Notice and info share one route and differ only in sceneType: 1 for notice, 0 for
            // info.
            ARouter.getInstance().build("/moduleRoom/RoomInfo")
                    .withString("roomId", roomId)
                    .withInt("sceneType", id == R.id.ll_notice ? 1 : 0)
                    .navigation();
        } else if (id == R.id.ll_effect) {
            effectOpen = !effectOpen;
            // EffectEvent carries the switch's new value.
            EventBus.getDefault().post(new EffectEvent(effectOpen));
        } else if (id == R.id.ll_sound) {
            soundOpen = !soundOpen;
            RoomToneEvent event = new RoomToneEvent();
            event.setOpen(soundOpen);
            EventBus.getDefault().post(event);
        } else if (id == R.id.ll_image) {
            RoomBackgroundDialogFragment.newInstance(roomId).show(getFragmentManager(), "RoomBackgroundDialogFragment");
        } else if (id == R.id.ll_sound_console) {
            // Toggles directly on RtcManager with no event. The next menu's label reads the new
            // state.
            RtcManager.getInstance().setSpeakerOn(!RtcManager.getInstance().isSpeakerOn());
        } else if (id == R.id.ll_mic_place) {
            RoomMicPlaceDialogFragment.newInstance(roomId).show(getFragmentManager(), "RoomMicPlaceDialogFragment");
        } else if (id == R.id.ll_feedback_) {
            ARouter.getInstance().build("/me/HelpActivity").navigation();
        } else if (id == R.id.ll_report) {
            ARouter.getInstance().build("/chat/RoomReportActivity").withString("roomId", roomId).navigation();
        } else if (id == R.id.ll_exit) {
            // Leaving the room is left entirely to RoomOutEvent subscribers.
            EventBus.getDefault().post(new RoomOutEvent());
        } else if (id == R.id.ll_game_place) {
            // The route's result is shown only if it is a DialogFragment; any other result is
            // ignored.
            Object game = ARouter.getInstance().build("/me/RoomGameDialogActivity").withString("room_id", roomId).navigation();
            if (game instanceof DialogFragment) {
                ((DialogFragment) game).show(getFragmentManager(), "RoomGameDialogFragment");
            }
        } else if (id == R.id.ll_game_red) {
            com.renvalor.game.fudai.fragment.RedEnvelopesDialogFragment red = new com.renvalor.game.fudai.fragment.RedEnvelopesDialogFragment();
            red.setRoomId(roomId);
            red.setOwnerRoomId("");
            // The red-envelope dialog gets the room id and the user's manager flag from the room
            // info.
            red.setManager(roomInfoResp.isManager());
            red.show(getFragmentManager());
        } else if (id == R.id.ll_game_egg) {
            new com.renvalor.game.fudai.fragment.EggGameDialogFragment().show(getFragmentManager());
        } else if (id == R.id.ll_game_mole) {
            new com.soldaren.game.fudai.fragment.MoleGameDialogFragment().show(getFragmentManager());
        } else if (id == R.id.ll_game_gash) {
            com.solravex.game.fudai.fragment.GashGameDialogFragment gash = new com.solravex.game.fudai.fragment.GashGameDialogFragment();
            gash.setRoom_id(roomId);
            gash.show(getFragmentManager());
        } else if (id == R.id.ll_game_dice) {
            ARouter.getInstance().build("/moduleRoom/DiceUserActivity").withString("roomId", roomId).navigation();
        } else if (id == R.id.ll_zy) {
            // The guide is a plain dialog built on this fragment's context and shown before the
            // menu dismisses.
            new RoomGuideDialog(getContext()).show();
        }
        dismiss();
    }

    /** The ball game, the cat game (/liveRoom/BossGame) and cat fishing (/liveRoom/CatFishActivity, back returns to this room). */
    @OnClick({R2.id.ll_game_ball, R2.id.ll_game_cat, R2.id.ll_game_fish})
    public void onCatGameClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_game_ball) {
            new GameDialogFragment().show(getFragmentManager(), "GameDialogFragment");
        } else if (id == R.id.ll_game_cat) {
            Object boss = ARouter.getInstance().build("/liveRoom/BossGame").navigation();
            if (boss instanceof DialogFragment) {
                ((DialogFragment) boss).show(getFragmentManager(), "BossGameDialog");
            }
        } else if (id == R.id.ll_game_fish) {
            // Routed with this fragment's context. returnRoom true asks the target to come back to
            // this room.
            ARouter.getInstance().build("/liveRoom/CatFishActivity").withBoolean("returnRoom", true).navigation(getContext());
        }
        // Like the main handler, each of the three game taps closes the menu.
        dismiss();
    }

    @Override
    public void setRoomCardiacSuccess() {
        // Runs only after the presenter reports that setRoomCardiac succeeded, with cardiac still
        // holding the value sent from the tap. Writing it into roomInfoResp makes the label flip
        // on the next initView. The RoomBeckoningEvent, the same type StationRoomFragment posts to
        // its seats, carries whether heart values are now on.
        boolean open = cardiac == 1;
        roomInfoResp.getRoom_info().setCardiac(cardiac);
        EventBus.getDefault().post(new RoomBeckoningEvent(roomId, open));
        dismiss();
    }
}
