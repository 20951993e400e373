/*
 * Runs the station room template: a host, four mics, a guard ranking and a host ranking.
 * BaseRoomFragment inflates and binds the layout, then in onViewCreated calls bindPresenter,
 * initView and initData in that order before asking the presenter to enter the room. The presenter
 * answers through the RoomFragmentContacts.View callbacks here. Seat state goes to
 * stationRoomView, and chat traffic goes to mTransEaseChatFragment, which exists only after
 * addChatRoom has run. Taps on the bottom bar and on seats are forwarded to the hosting
 * RoomFragmentListener. The EventBus subscription lasts from onCreateView until onDestroyView.
 */
package com.mirovik.xqipao.ui.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.support.constraint.ConstraintLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.ui.fragment1.trans.TransEaseChatFragment;
import com.mirovik.fvoice.util.ImageLoader;
import com.mirovik.xqipao.data.FaceBean;
import com.mirovik.xqipao.data.RoomBannerModel;
import com.mirovik.xqipao.data.SignSwitchModel;
import com.mirovik.xqipao.data.even.ApplyWheatSuccessEvent;
import com.mirovik.xqipao.ui.h5.BossGameDialog;
import com.mirovik.xqipao.ui.room.contacts.RoomFragmentContacts;
import com.mirovik.xqipao.ui.room.presenter.RoomFragmentPresenter;
import com.mirovik.xqipao.utils.view.room.template.StationRoomOnClickListener;
import com.mirovik.xqipao.utils.view.room.template.StationRoomView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 电台房模板的房间页：主持、四个麦位、守护和主持榜
 */
public class StationRoomFragment extends BaseRoomFragment<RoomFragmentPresenter>
        implements StationRoomOnClickListener, XBanner.OnItemClickListener, RoomFragmentContacts.View {

    // 消息
    @BindView(R.id.iv_mesg)
    ImageView ivMesg;
    // 表情
    @BindView(R.id.iv_emoj)
    ImageView ivEmoj;
    /**
     * Shown only while setUserData reports a non-zero state; setWheatState sets its image level,
     * and tapping it calls closedWheat on the host.
     */
    @BindView(R.id.iv_wheat)
    ImageView ivWheat;
    /**
     * Bound only by ButterKnife; equipmentMute switches its image level between 1 and 0.
     */
    @BindView(R.id.iv_external_release)
    ImageView ivExternalRelease;
    // 更多
    @BindView(R.id.iv_mores)
    ImageView ivMores;

    /**
     * Shows the mic queue count from setMaiXuCount; it is hidden when setMaiXu gets "1", and
     * tapping it calls rowWheat.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The id comes from the rtc module's R class, not the app's.
     */
    @BindView(com.torbeno.rtc.R.id.iv_gift)
    ImageView ivGift;

    /**
     * setUserData switches its text between "上麦" and "下麦".
     */
    @BindView(R.id.tv_mic_up)
    TextView tvMicUp;

    /**
     * Only made visible by showView.
     */
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Visible only after showBallGame(1).
     */
    @BindView(R.id.iv_qiu_game)
    ImageView ivQiuGame;

    /**
     * The seat grid; initData registers this fragment as its click listener, so seat taps come
     * back through wheatAdd, wheatLock, wheatHeadPicture and the list callbacks.
     */
    @BindView(R.id.emojicon_room_view)
    StationRoomView stationRoomView;

    /**
     * Its pages are rebuilt by setShowCat, and each page model is a RoomBannerModel.
     */
    @BindView(R.id.banner)
    XBanner mXBanner;

    /**
     * The container that addChatRoom fills with the chat fragment.
     */
    @BindView(R.id.rl_public_screen)
    RelativeLayout rlPublicScreen;

    /**
     * Bound only by ButterKnife; indexSwitch decides whether it shows and what a tap opens.
     */
    @BindView(R.id.iv_activity)
    ImageView mIvActivity;


    private static final String TAG = StationRoomFragment.class.getName();


    public static StationRoomFragment newInstance() {
        return new StationRoomFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_station;
    }

    /**
     * upOrDownWheat in the base class passes this to the presenter's freePit, so a free seat is
     * sought among four mics instead of the default eight.
     */
    @Override
    protected int seatCount() {
        return 4;
    }

    /**
     * Called from onViewCreated, so getActivity is already non-null here; the presenter reports
     * back to this fragment as its View.
     */
    @Override
    protected RoomFragmentPresenter bindPresenter() {
        return new RoomFragmentPresenter(this, getActivity());
    }

    /**
     * Looking up the same ids in the same view returns the views ButterKnife has already bound, so
     * the fields keep the same objects.
     */
    @Override
    protected void initView(View view) {
        rlPublicScreen = view.findViewById(R.id.rl_public_screen);
        ivMesg = view.findViewById(R.id.iv_mesg);
        ivEmoj = view.findViewById(R.id.iv_emoj);
        ivWheat = view.findViewById(R.id.iv_wheat);
        ivMores = view.findViewById(R.id.iv_mores);
        tvCount = view.findViewById(R.id.tv_count);
        ivGift = view.findViewById(com.torbeno.rtc.R.id.iv_gift);
        tvMicUp = view.findViewById(R.id.tv_mic_up);
        cl = view.findViewById(R.id.cl);
        ivQiuGame = view.findViewById(R.id.iv_qiu_game);
        stationRoomView = view.findViewById(R.id.emojicon_room_view);
        mXBanner = view.findViewById(R.id.banner);
    }


    /**
     * Registration happens before the base class inflates the layout, and onDestroyView undoes it,
     * so events only arrive while this view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Unregistering before super.onDestroyView, which detaches the presenter and unbinds the
     * views, stops any event from reaching views that are being torn down.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread; it marks the seat named by event.pitNumber as the user's own.
     * The null check covers an event that arrives before the view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyWheatSuccess(ApplyWheatSuccessEvent event) {
        if (stationRoomView != null) {
            stationRoomView.setSelfWheatData(event.pitNumber);
        }
    }


    /**
     * The seat listener and banner setup must be in place before this returns, because the base
     * class calls enterRoom right afterwards and seat data may follow. The indexSwitch request is
     * answered later through indexSwitch(children).
     */
    @Override
    protected void initData() {
        stationRoomView.addStationRoomOnClickListener(this);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast holds because setShowCat only ever puts RoomBannerModel items into the
                // banner.
                RoomBannerModel roomBannerModel = (RoomBannerModel) model;
                ((ImageView) view).setImageResource(roomBannerModel.res);
            }
        });
        mXBanner.setOnItemClickListener(this);
        MvpPre.indexSwitch();
    }


    /**
     * A state of 0 shows the "上麦" text and hides ivWheat; any other value shows "下麦" and ivWheat.
     */
    @Override
    public void setUserData(int roomState) {
        if (roomState == 0) {
            tvMicUp.setText("上麦");
            ivWheat.setVisibility(View.GONE);
        } else {
            tvMicUp.setText("下麦");
            ivWheat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setWheatData(List val) {
        // 麦位数据
        if (stationRoomView != null) {
            stationRoomView.setWheatData(val);
        }
    }

    /**
     * Creates the chat fragment that every send method uses. commitAllowingStateLoss lets this
     * callback arrive after the activity has saved its state without throwing, at the cost of that
     * transaction possibly not being restored.
     */
    @Override
    public void addChatRoom(String roomId, int uid) {
        mTransEaseChatFragment = TransEaseChatFragment.newInstance(roomId, uid);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.rl_public_screen, mTransEaseChatFragment)
                .commitAllowingStateLoss();

    }


    /**
     * Not null-checked, so this needs addChatRoom to have run first; the same holds for the
     * welcome, greeting, notice, text, emoji, draw and gift senders below.
     */
    @Override
    public void sendMesg(String mesgType, int type) {
        mTransEaseChatFragment.sendText(mesgType, type);
    }


    /**
     * This sender and the next four do nothing if the chat fragment has not been created yet.
     */
    @Override
    public void sendActionMessage(String val) {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.sendActionMessage(val);

        }

    }

    @Override
    public void sendOperationMessage(String val) {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.sendOperationMessage(val);
        }
    }

    @Override
    public void sendOpenGameQiuMsg(String ballType, String gid, String orderSn, String msg, String status) {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.sendOpenGameQiuMessage(ballType, gid, orderSn, msg, status);
        }
    }

    @Override
    public void sendStartGameCmdMsg(String msg) {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.sendStartGameCmdMessage(msg);
        }
    }

    @Override
    public void sendOverGameCmdMsg(String msg) {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.sendOverGameCmdMessage(msg);
        }
    }


    /**
     * The template shows no loading indicator, so both calls are ignored.
     */
    @Override
    public void disLoadings() {

    }

    @Override
    public void showLoadings() {

    }


    /**
     * All bottom-bar taps rely on the host activity implementing RoomFragmentListener, which
     * onAttach checks.
     */
    @OnClick(R.id.iv_mesg)
    public void onMesg() {
        mRoomFragmentListener.sendMesg();
    }

    @OnClick(R.id.iv_emoj)
    public void onEmoj() {
        mRoomFragmentListener.onEmoj();
    }

    @OnClick(R.id.tv_mic_up)
    public void upWheat() {
        mRoomFragmentListener.operationWheat();
    }

    // 切换所有远端音频的静音
    @OnClick(R.id.iv_external_release)
    public void equipmentMute() {
        // A trace of two taps: externalRelease starts true, so the first tap sets level 1, mutes
        // remote audio and flips the flag to false. The second tap sets level 0, unmutes and flips
        // the flag back to true.
        if (externalRelease) {
            ivExternalRelease.setImageLevel(1);
        } else {
            ivExternalRelease.setImageLevel(0);
        }
        mRoomFragmentListener.muteAllRemoteAudioStreams(externalRelease);
        externalRelease = !externalRelease;
    }

    @OnClick(R.id.iv_wheat)
    public void operationWheat() {
        mRoomFragmentListener.closedWheat();
    }

    @Override
    public void setWheatState(int wheat) {
        ivWheat.setImageLevel(wheat);
    }


    // 显示更多
    @OnClick(R.id.iv_mores)
    public void showMores() {
        mRoomFragmentListener.showRoomMore();
    }

    /**
     * Shows or hides the more button; tapping it, like playingClick, opens the host's room menu.
     */
    @Override
    public void showMore(boolean show) {
        if (show) {
            ivMores.setVisibility(View.VISIBLE);
        } else {
            ivMores.setVisibility(View.GONE);
        }
    }

    @Override
    public void roomDeleteCardiac(String pitNumber) {
        stationRoomView.deleteCardiac(pitNumber);
    }

    @Override
    public void roomDeleteAllCardiac() {
        stationRoomView.deleteAllCardiac();
    }

    @Override
    public void roomClosePit(String pitId, String pitNumber) {
        stationRoomView.closePit(pitId, pitNumber);
    }

    /**
     * Only a value of 1 loads the animated game icon and shows it; any other value hides it.
     */
    @Override
    public void showBallGame(int show) {
        if (show == 1) {
            ImageLoader.loadImage(mContext, ivQiuGame, "https://cdn.voiceroom.example/images/qiu.gif");
            ivQiuGame.setVisibility(View.VISIBLE);
        } else {
            ivQiuGame.setVisibility(View.GONE);
        }
    }


    @Override
    public void roomShutup(String pitId, int val) {
        stationRoomView.roomShutup(pitId, val);
    }

    @Override
    public void setWheatCardiac(String pitNumber, String path) {
        stationRoomView.setWheatCardiac(pitNumber, path);
    }

    @Override
    public void showPitCountDown(String val, String pitNumber) {
        stationRoomView.pitCountDown(val, pitNumber);
    }

    /**
     * The seat view's callbacks are forwarded to the host; wheatLock and wheatHeadPicture ignore
     * their boolean and pass only the seat number.
     */
    @Override
    public void wheatAdd(boolean val, String pitNumber) {
        mRoomFragmentListener.addWheat(val, pitNumber);
    }

    @Override
    public void wheatLock(boolean val, String pitNumber) {
        mRoomFragmentListener.showRoomWheat(pitNumber);
    }

    @Override
    public void wheatHeadPicture(boolean val, String pitNumber) {
        mRoomFragmentListener.getRoomUserInfo(pitNumber);
    }

    /**
     * The page list is rebuilt on each call: the cat page comes first when val is 1, then the
     * activity page when the application's labor flag is set. With val 1 and the flag set there
     * are two pages; with val 0 and the flag clear the banner gets an empty list.
     */
    @Override
    public void setShowCat(int val) {
        if (mXBanner != null) {
            List<RoomBannerModel> bannerModels = new ArrayList<>();
            if (val == 1) {
                bannerModels.add(new RoomBannerModel(R.mipmap.ic_room_cat));
            }
            if (MyApplication.getInstance().labor) {
                bannerModels.add( new RoomBannerModel(R.mipmap.ic_activity_51));
            }
            mXBanner.setBannerData(bannerModels);
        }
    }

    @Override
    public void setExpression(FaceBean val) {
        stationRoomView.setWheatExpression(val);
    }

    @Override
    public void setMaiXuCount(String pitCount) {
        tvCount.setText(pitCount);
    }

    /**
     * Only the exact string "1" hides the count; any other value shows it, and a null value throws
     * a NullPointerException from equals.
     */
    @Override
    public void setMaiXu(String maixu) {
        if (maixu.equals("1")) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void leaveChatRoom() {
        if (mTransEaseChatFragment != null) {
            mTransEaseChatFragment.leaveChatRoom();
        }

    }

    @Override
    public void sendWelcomeMessage(String message) {
        mTransEaseChatFragment.sendWelcomeMessage(message);
    }

    @Override
    public void sendGreetingMessage(String ucontent) {

        mTransEaseChatFragment.sendGreetingMessage(ucontent);

    }

    @Override
    public void sendOfficialNoticeMessage(String ucontent) {

        mTransEaseChatFragment.sendOfficialNoticeMessage(ucontent);

    }

    @Override
    public void sendText(String type, int content) {
        mTransEaseChatFragment.sendText(type, content);
    }

    @Override
    public void sendEmojiMessage(String type, String content, String showMessage, String tempFrom, String ucontent
            , boolean isRoomUser, int rid) {
        mTransEaseChatFragment.sendEmojiMessage(type, content, showMessage, tempFrom, ucontent, isRoomUser, rid);
    }

    @Override
    public void sendDrawMessage(String rid, int type) {
        mTransEaseChatFragment.sendDrawMessage(rid, type);
    }

    @Override
    public void sendGiftMessage(String content, String ucontent, String amount, String toId, String toMemberRole,
                                String noble, String effectUrl,
                                String giftId) {
        mTransEaseChatFragment.sendGiftMessage(content, ucontent, amount, toId, toMemberRole, noble, effectUrl, giftId);
    }


    // 显示礼物
    @Override
    public void showGift(int pitId, String showGift) {
        stationRoomView.showWheatGift(pitId, showGift);
    }

    @Override
    public void showView() {
        cl.setVisibility(View.VISIBLE);
    }

    // 显示贡献值
    @Override
    public void setContribution(String uid) {
        stationRoomView.setRoomContribution(uid);
    }


    @OnClick(R.id.iv_gift)
    public void gift() {
        mRoomFragmentListener.givingGifts("");
    }

    @OnClick(R.id.tv_count)
    public void paiMai() {
        mRoomFragmentListener.rowWheat();
    }

    @OnClick(R.id.iv_qiu_game)
    public void qiuGame() {
        mRoomFragmentListener.startQiuGame();
    }

    // 显示游戏
    @Override
    public void showGame(String gameList) {
        stationRoomView.showWheatGame(gameList);
    }

    // 游戏结束
    @Override
    public void overGame(String uid) {
        stationRoomView.overWheatGame(uid);
    }

    // 游戏开始
    @Override
    public void openGame(String uid, String wheatType, String appId, String token) {
        stationRoomView.openWheatGame(uid, wheatType, appId, token);
    }

    @Override
    public void showCardiac(int pitId) {
        stationRoomView.showWheatCardiac(pitId);
    }


    /**
     * Pages carry nothing but a drawable id, so that id picks the action. The cat page opens
     * BossGameDialog, the activity page opens the H5 screen with a fixed address and title, and
     * any other id does nothing.
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        RoomBannerModel roomBannerModel = (RoomBannerModel) model;
        if (roomBannerModel.res == R.mipmap.ic_room_cat) {
            BossGameDialog bossGameDialog = new BossGameDialog();
            bossGameDialog.show(getChildFragmentManager(), "BossGameDialog");
        } else if (roomBannerModel.res == R.mipmap.ic_activity_51) {
            ARouter.getInstance().build("/h5/H5Activity")
                    .withString("url", "http://api.voiceroom.example/home/banner/detail?id=20")
                    .withString("title", "五一活动")
                    .navigation();
        }
    }

    /**
     * A state of 1 shows the icon loaded from children and makes a tap open children's url in the
     * H5 screen; any other state hides it, but any click listener set earlier stays attached.
     */
    @Override
    public void indexSwitch(SignSwitchModel.Children children) {
        if (children.getState() == 1) {
            mIvActivity.setVisibility(View.VISIBLE);
            ImageLoader.loadHeadWithoutPlaceholder(MyApplication.getInstance(), mIvActivity, children.getIcon());
            mIvActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/h5/H5Activity").withString("url", children.getUrl())
                            .withString("title", "活动")
                            .navigation();

                }
            });
        } else {
            mIvActivity.setVisibility(View.GONE);
        }
    }


    // 守护榜
    @Override
    public void guardListClick() {
        RoomGuardListDialogFragment.newInstance(mRoomFragmentListener.getRoomId())
                .show(getChildFragmentManager(), "RoomGuardListDialogFragment");
    }

    // 主持榜
    @Override
    public void hostListClick() {
        RoomHostListDialogFragment.newInstance(mRoomFragmentListener.getRoomId())
                .show(getChildFragmentManager(), "RoomHostListDialogFragment");
    }

    // 正在播放的广告语
    @Override
    public void playingClick() {
        mRoomFragmentListener.showRoomMore();
    }
}
