/*
 * Runs the inside of a voice room. initView registers on the default EventBus, puts the seat
 * template chosen by room type into container and the public chat into ease_container, and draws
 * the bottom bar. The shared state is roomInfoResp: click handlers read it to pick a free seat, a
 * role or the demand, bus subscribers patch fields of it or replace it, and updateBottom redraws
 * the bar from it and sets myPit. Seat changes and many pushes go through the presenter's
 * downWheat, applyWheat and refreshRoomInfo. onDestroyView unregisters from the bus, pairing the
 * register in initView.
 */
package com.torbeno.room.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.toast.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.xbanner.XBanner;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.bean.DemandPushModel;
import com.torbeno.libcommon.bean.DiamondsModel;
import com.torbeno.libcommon.bean.RoomApplyWheatCountModel;
import com.torbeno.libcommon.bean.RoomBannedModel;
import com.torbeno.libcommon.bean.RoomDownWheatModel;
import com.torbeno.libcommon.bean.RoomFishingModel;
import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomJoinMountModel;
import com.torbeno.libcommon.bean.RoomJoinNobilityModel;
import com.torbeno.libcommon.bean.RoomManagerModel;
import com.torbeno.libcommon.bean.RoomNoticeModel;
import com.torbeno.libcommon.bean.RoomOrderDemand;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.bean.RoomStarModel;
import com.torbeno.libcommon.bean.RoomWheatModel;
import com.torbeno.libcommon.event.NewsMessageEvent;
import com.torbeno.libcommon.event.PublicScreenEvent;
import com.torbeno.libcommon.event.RechargeDialogEvent;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomGameEvent;
import com.torbeno.libcommon.event.RoomGuardEvent;
import com.torbeno.libcommon.event.RoomToneEvent;
import com.torbeno.libcommon.event.RoomUserBanWheatEvent;
import com.torbeno.libcommon.event.RoomWheatEvent;
import com.torbeno.libcommon.event.SugarGameEvent;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.libcommon.service.EmqttState;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.bean.ClosePhone;
import com.torbeno.room.bean.DownWheatEvent;
import com.torbeno.room.bean.EffectEvent;
import com.torbeno.room.bean.MusicIsPlay;
import com.torbeno.room.bean.RoomInputEvent;
import com.torbeno.room.bean.RoomVoiceState;
import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.contacts.RoomFragmentContacts;
import com.torbeno.room.dialog.RoomTipsView;
import com.torbeno.room.event.ApplyWaitEvent;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.event.RoomMixEvent;
import com.torbeno.room.event.RoomPlayingEvent;
import com.torbeno.room.event.UserDownWheatEvent;
import com.torbeno.room.presenter.RoomFragmentPresenter;
import com.torbeno.room.widget.BigGiftAnimView;
import com.torbeno.room.widget.GuardAnimView;
import com.torbeno.room.widget.RoomMessageInputMenu;
import com.torbeno.room.widget.SmallDiamondsAnimLayout;
import com.torbeno.room.widget.SmallGiftAnimLayout;
import com.torbeno.room.widget.SvgaAnimView;
import com.torbeno.rtc.RtcManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The inside of a room: the seat template for the room's type, the public screen, the gift and
 * entry effects and the bottom bar (mic, queue, chat, emoji, messages, tools, gifts), plus the
 * dispatch bar of order rooms. The room's pushes arrive here on the default bus.
 */
public class RoomFragment extends BaseMvpFragment<RoomFragmentPresenter> implements RoomFragmentContacts.View {


    @BindView(R2.id.container)
    FrameLayout mContainer;
    @BindView(R2.id.iv_message_dot)
    ImageView mIvMessageDot;
    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R2.id.ease_container)
    FrameLayout mEaseContainer;
    @BindView(R2.id.gav)
    GuardAnimView mGuardAnimView;
    @BindView(R2.id.bgav)
    BigGiftAnimView mBigGiftAnimView;
    @BindView(R2.id.sgal)
    SmallGiftAnimLayout mSmallGiftAnimLayout;
    @BindView(R2.id.sgal_diamonds)
    SmallDiamondsAnimLayout mSmallDiamondsAnimLayout;
    @BindView(R2.id.svga_gift)
    SvgaAnimView mSvgaGift;
    @BindView(R2.id.svga_ride)
    SvgaAnimView mSvgaRide;
    @BindView(R2.id.svga_nobility)
    SvgaAnimView mSvgaNobility;
    @BindView(R2.id.banner_b1)
    XBanner mXBanner;
    @BindView(R2.id.banner_b2)
    XBanner mXBanner2;
    @BindView(R2.id.banner_b3)
    XBanner mXBanner3;
    @BindView(R2.id.input_menu)
    RoomMessageInputMenu inputMenu;
    @BindView(R2.id.rl_wheat_op)
    RelativeLayout rlWheatOp;
    @BindView(R2.id.ll_order)
    LinearLayout llOrder;
    @BindView(R2.id.tv_hot)
    TextView tv_hot;
    @BindView(R2.id.tv_wheat)
    TextView mTvWheat;
    @BindView(R2.id.tv_wheat_queue)
    TextView mTvWheatQueue;
    @BindView(R2.id.iv_mic)
    ImageView mIvMic;
    @BindView(R2.id.iv_chat)
    ImageView mIvChat;
    @BindView(R2.id.rv_chat)
    RelativeLayout rv_chat;
    @BindView(R2.id.iv_emoji)
    ImageView mIvEmoji;
    @BindView(R2.id.iv_message)
    ImageView mIvMessage;
    @BindView(R2.id.iv_more)
    ImageView mIvMore;
    @BindView(R2.id.iv_gift)
    SVGAImageView mIvGift;
    @BindView(R2.id.ry_play)
    RelativeLayout mRvPlay;
    @BindView(R2.id.ry_paihangbang)
    RelativeLayout mPaiHangBang;
    @BindView(R2.id.ll_input)
    LinearLayout llMenu;
    @BindView(R2.id.iv_game_sugar)
    ImageView ivGameSugar;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_audition)
    TextView tvAudition;
    @BindView(R2.id.tv_end_order)
    TextView tvEndOrder;
    @BindView(R2.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R2.id.tv_order_apply_ing)
    TextView tvOrderApplyIng;
    @BindView(R2.id.tv_audition_apply_ing)
    TextView tvAuditionApplyIng;
    @BindView(R2.id.tv_order_down_wheat)
    TextView tvOrderDownWheat;
    @BindView(R2.id.tv_all_num)
    TextView tvAllNum;


    /**
     * Current room state. initArgs takes it from the arguments, roomInfo replaces it whole, and
     * several subscribers change its room_info or demand in place.
     */
    private RoomInfoResp roomInfoResp;
    private String roomId;
    /**
     * Kept only so that every refreshRoomInfo call can pass the room password again.
     */
    private String password;
    /** Seat the own user sits on, null when off the mic. */
    private String myPit;
    /**
     * Set by EffectEvent. While false, gift, diamond, guard, mount and nobility animations are
     * dropped as they arrive.
     */
    private boolean effectOpen = true;

    /**
     * Stores the room state as a Serializable and the password under the keys that initArgs reads.
     */
    public static RoomFragment newInstance(RoomInfoResp roomInfoResp, String password) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomInfo", roomInfoResp);
        bundle.putString("password", password);
        RoomFragment fragment = new RoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomInfoResp = (RoomInfoResp) bundle.getSerializable("roomInfo");
        password = bundle.getString("password");
        // Requires room_info to be present. The id is cached because most subscribers compare
        // pushed room ids against it.
        roomId = roomInfoResp.getRoom_info().getRoom_id();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room;
    }

    @Override
    protected RoomFragmentPresenter bindPresenter() {
        return new RoomFragmentPresenter(this, getActivity());
    }

    @Override
    protected void initView() {
        // Registers before any child is added. Sticky events already posted, such as
        // RoomStarModel, are delivered during this call.
        EventBus.getDefault().register(this);
        // Swaps both children in one transaction that runs synchronously and still goes through if
        // the state has already been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, templateFor(roomInfoResp))
                .replace(R.id.ease_container, PublicScreenEaseChatFragment.newInstance(roomId))
                .commitNowAllowingStateLoss();
        // The input panel starts hidden. The chat and emoji clicks show it, and hideInput hides it
        // again.
        llMenu.setVisibility(View.GONE);
        updateBottom();
    }

    /** Type "1" emotion (host+8), "2" personal (host+4), "3" station, anything else dispatch. */
    private static Fragment templateFor(RoomInfoResp resp) {
        // A null type also falls through to the order-room template, just as "4" or any other
        // value does.
        String type = resp.getRoom_info().getType();
        if ("1".equals(type)) {
            return EmotionRoomFragment.newInstance(resp);
        } else if ("2".equals(type)) {
            return EmotionPersnalRoomFragment.newInstance(resp);
        } else if ("3".equals(type)) {
            return StationRoomFragment.newInstance(resp);
        }
        return OrderRoomFragment.newInstance(resp);
    }

    private int role() {
        // Role code passed to the queue and seat-list dialogs: 2 for managers, 3 for everyone
        // else.
        return roomInfoResp.isManager() ? 2 : 3;
    }

    /** Finds the own seat in the room's seat list and shows the bottom bar for it. */
    private void updateBottom() {
        // Reset first so that when the own id is in no seat, the bar shows the take-seat state. If
        // the id appears in several seats, the last match wins.
        myPit = null;
        String me = SpUtils.getUserId();
        if (roomInfoResp.getRoom_info().getPit_list() != null) {
            for (RoomPitBean pit : roomInfoResp.getRoom_info().getPit_list()) {
                // An empty own id never matches a seat, so the user counts as off the mic.
                if (!TextUtils.isEmpty(me) && me.equals(pit.getUser_id())) {
                    myPit = pit.getPit_number();
                }
            }
        }
        mTvWheat.setText(myPit == null ? "上麦" : "下麦");
        mIvMic.setVisibility(myPit == null ? View.GONE : View.VISIBLE);
        // The mic icon follows what the engine reports, not a stored flag.
        mIvMic.setSelected(RtcManager.getInstance().isMicOpen());
        // The queue button is hidden in freedom mode, where tv_wheat applies for a seat directly
        // instead of joining the queue.
        mTvWheatQueue.setVisibility(roomInfoResp.isFreedomMode() ? View.GONE : View.VISIBLE);
        RoomOrderDemand demand = roomInfoResp.getDemand();
        // The order bar is shown only for type "4" or a null type.
        llOrder.setVisibility(roomInfoResp.getRoom_info().getType() == null || "4".equals(roomInfoResp.getRoom_info().getType()) ? View.VISIBLE : View.GONE);
        // End-order needs both an active demand and manager rights, while send-order shows only
        // when there is no demand.
        tvEndOrder.setVisibility(demand != null && roomInfoResp.isManager() ? View.VISIBLE : View.GONE);
        tvSendOrder.setVisibility(demand == null ? View.VISIBLE : View.GONE);
        // The order bar's leave-seat button follows myPit, just like the main mic button.
        tvOrderDownWheat.setVisibility(myPit == null ? View.GONE : View.VISIBLE);
    }

    @OnClick({R2.id.tv_wheat, R2.id.tv_wheat_queue, R2.id.iv_mic, R2.id.iv_chat, R2.id.rv_chat, R2.id.iv_emoji, R2.id.iv_message, R2.id.iv_more, R2.id.iv_gift, R2.id.ry_play, R2.id.ry_paihangbang, R2.id.ll_input})
    public void onViewClicked(View view) {
        int id = view.getId();
        // With a seat, this button leaves it. Without one, it applies for the first free seat,
        // directly in freedom mode or through the queue otherwise. It only toasts when no seat
        // qualifies.
        if (id == R.id.tv_wheat) {
            if (myPit != null) {
                MvpPre.downWheat(roomId);
            } else {
                String free = firstFreePit();
                if (free == null) {
                    ToastUtils.show("麦位已满");
                } else if (roomInfoResp.isFreedomMode()) {
                    MvpPre.applyWheat(roomId, free);
                } else {
                    MvpPre.applyWheatWait(roomId, free);
                }
            }
        } else if (id == R.id.tv_wheat_queue) {
            AuditionAndOrderDialogFragment.newInstance(roomId, role()).show(getChildFragmentManager());
        } else if (id == R.id.iv_mic) {
            RtcManager rtc = RtcManager.getInstance();
            // Toggles the mic and then reads the state back, so the icon, toast and events show
            // what the engine reports rather than the requested value.
            rtc.setMicOpen(!rtc.isMicOpen());
            boolean open = rtc.isMicOpen();
            mIvMic.setSelected(open);
            ToastUtils.show(open ? "麦克风已打开" : "麦克风已关闭");
            // ClosePhone carries the muted flag (the inverse of open) for the own user.
            // RoomVoiceState carries open, and this fragment's own subscriber sets the icon from
            // it again.
            EventBus.getDefault().post(new ClosePhone(SpUtils.getUserId(), !open));
            EventBus.getDefault().post(new RoomVoiceState(open));
        } else if (id == R.id.iv_chat || id == R.id.rv_chat) {
            // Shows the panel and focuses its edit text before asking for the keyboard, because
            // showSoftInput needs a focused view to attach to.
            llMenu.setVisibility(View.VISIBLE);
            inputMenu.getEditText().requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(inputMenu.getEditText(), InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (id == R.id.iv_emoji) {
            llMenu.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_message) {
            // Opening the messages clears the unread dot that newMessage sets.
            mIvMessageDot.setVisibility(View.GONE);
            RoomMessageDialogFragment.newInstance(roomId).show(getChildFragmentManager(), "RoomMessageDialogFragment");
        } else if (id == R.id.iv_more) {
            RoomToolDialogFragment.newInstance(roomInfoResp).show(getChildFragmentManager(), "RoomToolDialogFragment");
        } else if (id == R.id.iv_gift) {
            RoomGiftDialogFragment.newInstance(roomInfoResp, null).show(getChildFragmentManager(), "RoomGiftDialogFragment");
        } else if (id == R.id.ry_play) {
            // Passes the room name and the current playing text, which roomPlaying and the notice
            // subscriber keep up to date.
            RoomTipsView.show(getActivity(), mRvPlay, String.format("欢迎来到%s房间", roomInfoResp.getRoom_info().getRoom_name()), roomInfoResp.getRoom_info().getPlaying());
        } else if (id == R.id.ry_paihangbang) {
            RankingParentFragment.newInstance(roomId).show(getChildFragmentManager(), "RankingParentFragment");
        } else if (id == R.id.ll_input) {
            // Tapping the input area itself closes both the keyboard and the panel.
            hideInput();
        }
    }

    /**
     * Returns the first seat in list order that has no user (an empty or "0" id), a state other
     * than "1" and a number other than "9". It returns null when the list is null or no seat
     * qualifies. For example, seat 1 taken, seat 2 in state "1" and seat 3 empty gives "3".
     */
    private String firstFreePit() {
        if (roomInfoResp.getRoom_info().getPit_list() == null) {
            return null;
        }
        for (RoomPitBean pit : roomInfoResp.getRoom_info().getPit_list()) {
            boolean empty = TextUtils.isEmpty(pit.getUser_id()) || "0".equals(pit.getUser_id());
            if (empty && !"1".equals(pit.getState()) && !"9".equals(pit.getPit_number())) {
                return pit.getPit_number();
            }
        }
        return null;
    }

    private void hideInput() {
        // Hides the keyboard before hiding the panel that holds the edit text.
        KeyboardUtils.hideSoftInput(inputMenu);
        llMenu.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_game_sugar)
    public void onSugarGameClick() {
        ToastUtils.show("糖果游戏暂未开放");
    }

    @OnClick(R2.id.tv_order)
    public void clickOrder() {
        // clickOrder passes 2 and clickAudition passes 1 as the first argument to the same list
        // dialog, both with the caller's role.
        UserRowWheatDialogFragment.newInstance(2, roomId, role()).show(getChildFragmentManager(), "UserRowWheatDialogFragment");
    }

    @OnClick(R2.id.tv_audition)
    public void clickAudition() {
        UserRowWheatDialogFragment.newInstance(1, roomId, role()).show(getChildFragmentManager(), "UserRowWheatDialogFragment");
    }

    @OnClick(R2.id.tv_end_order)
    public void endOrder() {
        // Needs a demand with a detail. Without one, the tap does nothing.
        RoomOrderDemand demand = roomInfoResp.getDemand();
        if (demand != null && demand.getDetail() != null) {
            OrderPlayDialogFragment.newInstance(roomId, demand.getDetail().getId()).show(getChildFragmentManager(), "OrderPlayDialogFragment");
        }
    }

    @OnClick(R2.id.tv_send_order)
    public void sendOrderClick() {
        SendOrderDialogFragment.show(roomId);
    }

    @OnClick(R2.id.tv_order_apply_ing)
    public void orderApplyingClick() {
        // Both applying counters open the same queue dialog as the queue button, with the same
        // role.
        AuditionAndOrderDialogFragment.newInstance(roomId, role()).show(getChildFragmentManager());
    }

    @OnClick(R2.id.tv_audition_apply_ing)
    public void auditionApplyingClick() {
        AuditionAndOrderDialogFragment.newInstance(roomId, role()).show(getChildFragmentManager());
    }

    @OnClick(R2.id.tv_order_down_wheat)
    public void orderDownWheatClick() {
        // Takes the same presenter path as the main button when the user is seated.
        MvpPre.downWheat(roomId);
    }

    @OnClick(R2.id.tv_all_num)
    public void allNumClick() {
        Bundle bundle = new Bundle();
        bundle.putString("rood_id", roomId);
        RoomOnlineDiallogFragment online = new RoomOnlineDiallogFragment();
        online.setArguments(bundle);
        online.show(getChildFragmentManager(), "RoomOnlineDiallogFragment");
    }

    /**
     * Presenter callback after leaving a seat. It closes the mic and clears myPit at once, then
     * refetches the room so the bar and seats catch up.
     */
    @Override
    public void downWheatSuccess() {
        RtcManager.getInstance().setMicOpen(false);
        myPit = null;
        MvpPre.refreshRoomInfo(roomId, password);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super, so no bus event reaches views that are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // ---- the room's events ----

    /** Took a seat (success) or joined a seat's queue. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogOperationWheat(ApplyWaitEvent event) {
        // On success, opens the mic and refetches the room so updateBottom finds the new seat.
        // Otherwise, only the queue label changes.
        if (event.success) {
            RtcManager.getInstance().setMicOpen(true);
            MvpPre.refreshRoomInfo(roomId, password);
        } else {
            mTvWheatQueue.setText("排麦中");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogOperationWheat(DownWheatEvent event) {
        // Changes only the labels. myPit is cleared by the seat pushes and by downWheatSuccess,
        // not here.
        if (event.success) {
            mTvWheat.setText("上麦");
            mIvMic.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendTxtEvent(RoomInputEvent event) {
        hideInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void musicIsPlay(MusicIsPlay event) {
        if (event.isPlay) {
            // The play flag decides whether the engine resumes or pauses the music being mixed in.
            RtcManager.getInstance().resumeAudioMixing();
        } else {
            RtcManager.getInstance().pauseAudioMixing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomInfo(RoomInfoResp resp) {
        // Ignores responses without room_info or for another room, then adopts the whole response
        // and redraws the bar.
        if (resp.getRoom_info() == null || !roomId.equals(resp.getRoom_info().getRoom_id())) {
            return;
        }
        roomInfoResp = resp;
        updateBottom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomPlaying(RoomPlayingEvent event) {
        // Patched in place, so the tips popup on ry_play shows the new text without a refetch.
        roomInfoResp.getRoom_info().setPlaying(event.playing);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGiveGiftModel.GiftListBean gift) {
        if (!effectOpen) {
            return;
        }
        // The small animation runs for every gift while effects are on. The big and SVGA
        // animations run only when the gift carries a special effect.
        mSmallGiftAnimLayout.addGift(gift);
        if (!TextUtils.isEmpty(gift.getSpecial())) {
            mSvgaGift.addAnim(gift.getSpecial());
            mBigGiftAnimView.addAnim(gift);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(DiamondsModel model) {
        if (effectOpen) {
            mSmallDiamondsAnimLayout.addGift(model);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGuardEvent event) {
        if (effectOpen) {
            mGuardAnimView.addAnim(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomFishingModel model) {
        // Shown even while effects are off, because it is a toast and not an animation.
        ToastUtils.show(String.format("%s 钓到了 %s", model.getNickname(), model.getName()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomPopularity(RoomJoinNobilityModel model) {
        if (effectOpen) {
            mSvgaNobility.addAnim(model.getSvga());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomJoinMount(RoomJoinMountModel model) {
        if (effectOpen) {
            mSvgaRide.addAnim(model.getSvga());
        }
    }

    /** The own user was made or unmade a manager: the room is fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomManagerModel model) {
        // Only pushes about the own user matter. Type "1" is forwarded as true in BaoWheatEvent
        // before the room is refetched.
        if (SpUtils.getUserId().equals(model.getUser_id())) {
            EventBus.getDefault().post(new BaoWheatEvent("1".equals(model.getType())));
            MvpPre.refreshRoomInfo(roomId, password);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomUserBanWheatEvent event) {
        if (SpUtils.getUserId().equals(event.getUser_id())) {
            // Closes the engine mic and clears the icon, but keeps the seat and myPit.
            RtcManager.getInstance().setMicOpen(false);
            mIvMic.setSelected(false);
            ToastUtils.show("你已被禁麦");
        }
    }

    /**
     * Sticky: the latest value posted before registration arrives on register, so the heat label
     * is filled as the room opens, but only for this room's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscribeMessages(RoomStarModel model) {
        if (roomId.equals(model.getRoom_id())) {
            tv_hot.setText(model.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(PublicScreenEvent event) {
        // INVISIBLE keeps the chat's space in the layout while it is hidden.
        mEaseContainer.setVisibility(event.isOpen() ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatEvent event) {
        if (roomId.equals(event.getRoomId())) {
            // Keeps wheat ("1" when free, "2" otherwise) and the freedom flag in step, then
            // redraws so the queue button and the seat action follow.
            roomInfoResp.getRoom_info().setWheat(event.isFree() ? "1" : "2");
            roomInfoResp.setFreedomMode(event.isFree());
            updateBottom();
        }
    }

    /** The own user's chat was banned or allowed again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBannedModel model) {
        if (SpUtils.getUserId().equals(model.getUser_id())) {
            boolean banned = "1".equals(model.getType());
            // Both chat entry points are disabled together, so neither can open the input while
            // the user is banned.
            mIvChat.setEnabled(!banned);
            rv_chat.setEnabled(!banned);
            ToastUtils.show(banned ? "你已被禁言" : "你已被解除禁言");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomApplyWheatCountModel model) {
        // Counts are shown as received; for example, a count of 3 gives a queue label ending in
        // (3).
        mTvWheatQueue.setText(String.format("排麦(%s)", model.getCount()));
        tvAuditionApplyIng.setText(String.format("试音中(%s)", model.getAudition_count()));
        tvOrderApplyIng.setText(String.format("点单中(%s)", model.getOrder_count()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomWheatModel model) {
        // Stores the seat from the push so that the next tv_wheat click leaves it. The mic is not
        // opened here.
        if (SpUtils.getUserId().equals(model.getUser_id())) {
            myPit = model.getPit_number();
            mTvWheat.setText("下麦");
            mIvMic.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(UserDownWheatEvent event) {
        // Leaves the seat through the presenter, the same path as the down-mic button.
        MvpPre.downWheat(roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomDownWheatModel model) {
        // Forced off the seat: the state is reset locally, without a refetch.
        if (SpUtils.getUserId().equals(model.getUser_id())) {
            myPit = null;
            RtcManager.getInstance().setMicOpen(false);
            mTvWheat.setText("上麦");
            mIvMic.setVisibility(View.GONE);
        }
    }

    /** The push channel came back: what was missed is fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnectSuccess(EmqttState state) {
        MvpPre.refreshRoomInfo(roomId, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRoomInfo(UserInfoShowEvent event) {
        // Only handled for this room. The own user gets the own-info dialog, told whether they are
        // seated. Others get the user dialog with the manager flag and the current demand id, or 0
        // when there is none.
        if (!roomId.equals(event.getRoomId())) {
            return;
        }
        if (SpUtils.getUserId().equals(event.getUserId())) {
            MyInfoDialogFragment.newInstance(roomId, event.getUserId(), myPit != null).show(getChildFragmentManager(), "MyInfoDialogFragment");
        } else {
            UserInfoDialogFragment.newInstance(roomId, event.getUserId(), roomInfoResp.isManager(),
                    roomInfoResp.getDemand() != null && roomInfoResp.getDemand().getDetail() != null ? roomInfoResp.getDemand().getDetail().getId() : 0).show(getChildFragmentManager(), "UserInfoDialogFragment");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoomInfo(UpdateRoom event) {
        MvpPre.refreshRoomInfo(roomId, password);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomBeckoningEvent event) {
        if (roomId.equals(event.getRoomId())) {
            // Stored as 1 or 0 on the shared state, for whoever reads room_info later.
            roomInfoResp.getRoom_info().setCardiac(event.isBeckoning() ? 1 : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomVoiceState state) {
        mIvMic.setSelected(state.open);
    }

    /** Music stopped being mixed into the room (from the engine). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomMixEvent event) {
        if (!event.mixing) {
            // Clears the engine's music url once mixing has stopped.
            RtcManager.getInstance().setAudioUrl(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomNoticeModel event) {
        if (roomId.equals(event.getRoom_id())) {
            // Updates the playing text and greeting that the tips popup reads. Notices for other
            // rooms are ignored.
            roomInfoResp.getRoom_info().setPlaying(event.getPlaying());
            roomInfoResp.getRoom_info().setGreeting(event.getGreeting());
        }
    }

    /** The room's sound switch: off silences everyone else. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomToneEvent(RoomToneEvent event) {
        // The engine call takes true to mute, so the open flag is inverted.
        RtcManager.getInstance().muteAllRemoteAudioStreams(!event.isOpen());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEffectSwitch(EffectEvent event) {
        effectOpen = event.open;
        // Switching off also calls closeEffect on all six effect views. Switching on only lets new
        // events through.
        if (!effectOpen) {
            mSmallGiftAnimLayout.closeEffect();
            mSmallDiamondsAnimLayout.closeEffect();
            mBigGiftAnimView.closeEffect();
            mSvgaGift.closeEffect();
            mSvgaRide.closeEffect();
            mSvgaNobility.closeEffect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sugarGameEvent(SugarGameEvent event) {
        ivGameSugar.setVisibility(event.isOpen() ? View.VISIBLE : View.GONE);
    }

    /** An anchor was pushed for this user's demand: order them or refuse (the dialog's route injects pushModel from its argument). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDemandPush(DemandPushModel model) {
        // navigation() returns the routed object, and show runs only when it is a
        // ConfirmOrderDialogFragment, so a null or other result is ignored.
        Object dialog = ARouter.getInstance().build("/moduleRoom/ConfirmOrderDialog").withObject("pushModel", model).navigation();
        if (dialog instanceof ConfirmOrderDialogFragment) {
            ((ConfirmOrderDialogFragment) dialog).show(getChildFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDemandChanged(RoomOrderDemand demand) {
        // A null demand here makes the bar show send-order and hide end-order.
        roomInfoResp.setDemand(demand);
        updateBottom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMessage(NewsMessageEvent event) {
        // The dot stays visible until the messages dialog is opened.
        mIvMessageDot.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeDialog(RechargeDialogEvent event) {
        // Each event opens a new recharge sheet as a child of this fragment.
        RechargeDialogFragment.newInstance().show(getChildFragmentManager(), "RechargeDialogFragment");
    }

    /** The room's game switches changed: the room is fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(RoomGameEvent event) {
        MvpPre.refreshRoomInfo(roomId, password);
    }
}
