/*
 * Maps each room-module subscriber class to its event-handler methods for the greenrobot EventBus,
 * so registering one of these classes finds its handlers by name and parameter type from this
 * table instead of scanning the class. A static initializer builds one SimpleSubscriberInfo per
 * subscriber class and stores it through putIndex in one static HashMap keyed by that class.
 * EventBus calls getSubscriberInfo with the class being registered and gets that entry, or null
 * for a class not listed. The map is filled once during class initialization and only read
 * afterwards, and every listed handler runs on the main thread.
 */
package com.mirovik.fvoice;

import com.torbeno.libcommon.bean.DemandPushModel;
import com.torbeno.libcommon.bean.DiamondsModel;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.bean.RoomApplyWheatCountModel;
import com.torbeno.libcommon.bean.RoomBackgroundModel;
import com.torbeno.libcommon.bean.RoomBannedModel;
import com.torbeno.libcommon.bean.RoomClearCardiacAllModel;
import com.torbeno.libcommon.bean.RoomClearCardiacModel;
import com.torbeno.libcommon.bean.RoomClosePitModel;
import com.torbeno.libcommon.bean.RoomCountDownModel;
import com.torbeno.libcommon.bean.RoomDownWheatModel;
import com.torbeno.libcommon.bean.RoomFishingModel;
import com.torbeno.libcommon.bean.RoomGiveGiftModel;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomJoinMountModel;
import com.torbeno.libcommon.bean.RoomJoinNobilityModel;
import com.torbeno.libcommon.bean.RoomKickOutModel;
import com.torbeno.libcommon.bean.RoomManagerModel;
import com.torbeno.libcommon.bean.RoomNameModel;
import com.torbeno.libcommon.bean.RoomNoticeModel;
import com.torbeno.libcommon.bean.RoomOrderDemand;
import com.torbeno.libcommon.bean.RoomPitBean;
import com.torbeno.libcommon.bean.RoomPopularityModel;
import com.torbeno.libcommon.bean.RoomRollModel;
import com.torbeno.libcommon.bean.RoomStarModel;
import com.torbeno.libcommon.bean.RoomUserJoinModel;
import com.torbeno.libcommon.bean.RoomUserWheathModel;
import com.torbeno.libcommon.bean.RoomWheatModel;
import com.torbeno.libcommon.bean.UserSkillItem;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.libcommon.event.AllRoomGiftEvent;
import com.torbeno.libcommon.event.BalanceEvent;
import com.torbeno.libcommon.event.CloseAnimEvent;
import com.torbeno.libcommon.event.ConversationDelEvent;
import com.torbeno.libcommon.event.DiceGameOverEvent;
import com.torbeno.libcommon.event.DiceGameResultEvent;
import com.torbeno.libcommon.event.DiceGiftNoticeEvent;
import com.torbeno.libcommon.event.DiceKickEvent;
import com.torbeno.libcommon.event.DiceReadyNoticeEvent;
import com.torbeno.libcommon.event.DiceResultEvent;
import com.torbeno.libcommon.event.DiceShoutResultEvent;
import com.torbeno.libcommon.event.DiceStartEvent;
import com.torbeno.libcommon.event.LoginOutEvent;
import com.torbeno.libcommon.event.LootDissolveEvent;
import com.torbeno.libcommon.event.LootWelcomResp;
import com.torbeno.libcommon.event.MaoGiftEvent;
import com.torbeno.libcommon.event.NewsMessageEvent;
import com.torbeno.libcommon.event.PayBalanceEvent;
import com.torbeno.libcommon.event.PayWxBalanceEvent;
import com.torbeno.libcommon.event.PayWxEvent;
import com.torbeno.libcommon.event.PublicScreenEvent;
import com.torbeno.libcommon.event.QiuGameEndEvent;
import com.torbeno.libcommon.event.QiuGameResultEvent;
import com.torbeno.libcommon.event.QiuGameStartEvent;
import com.torbeno.libcommon.event.RechargeDialogEvent;
import com.torbeno.libcommon.event.RoomBanWheatEvent;
import com.torbeno.libcommon.event.RoomBeckoningEvent;
import com.torbeno.libcommon.event.RoomChatEvent;
import com.torbeno.libcommon.event.RoomFaceEvent;
import com.torbeno.libcommon.event.RoomGameEvent;
import com.torbeno.libcommon.event.RoomGiftEvent;
import com.torbeno.libcommon.event.RoomGuardEvent;
import com.torbeno.libcommon.event.RoomOutEvent;
import com.torbeno.libcommon.event.RoomPasswordEvent;
import com.torbeno.libcommon.event.RoomPepleNumEvent;
import com.torbeno.libcommon.event.RoomToneEvent;
import com.torbeno.libcommon.event.RoomUserBanWheatEvent;
import com.torbeno.libcommon.event.RoomWheatEvent;
import com.torbeno.libcommon.event.RoomWxEvent;
import com.torbeno.libcommon.event.SugarGameEvent;
import com.torbeno.libcommon.event.UserInfoShowEvent;
import com.torbeno.libcommon.event.WebRechargeEvent;
import com.torbeno.libcommon.event.ZegoLogUploadEvent;
import com.torbeno.libcommon.service.DiceShoutModelEvent;
import com.torbeno.libcommon.service.EmqttState;
import com.torbeno.room.activity.DiceGameMainActivity;
import com.torbeno.room.activity.RoomActivity;
import com.torbeno.room.activity.RoomInfoActivity;
import com.torbeno.room.bean.CloseOrderRowDialogEvent;
import com.torbeno.room.bean.ClosePhone;
import com.torbeno.room.bean.ClosePublicScreenEvent;
import com.torbeno.room.bean.CurrentMusic;
import com.torbeno.room.bean.DownWheatEvent;
import com.torbeno.room.bean.EffectEvent;
import com.torbeno.room.bean.EndMusicEvent;
import com.torbeno.room.bean.GiftBackResp;
import com.torbeno.room.bean.GiftEvent;
import com.torbeno.room.bean.MusicIsPlay;
import com.torbeno.room.bean.MusicPauseEvent;
import com.torbeno.room.bean.MusicPlayCompleteEvent;
import com.torbeno.room.bean.MusicStartEvent;
import com.torbeno.room.bean.NewsTabReEvent;
import com.torbeno.room.bean.OpenMusicEvent;
import com.torbeno.room.bean.OpenPublicScreenEvent;
import com.torbeno.room.bean.RoomBgBean;
import com.torbeno.room.bean.RoomInputEvent;
import com.torbeno.room.bean.RoomVoiceState;
import com.torbeno.room.bean.UpdateLoopTyp;
import com.torbeno.room.bean.UpdateMusicListEvent;
import com.torbeno.room.bean.UpdateRoom;
import com.torbeno.room.bean.UpdateRoomName;
import com.torbeno.room.event.AnchorListRefreshEvent;
import com.torbeno.room.event.ApplyWaitEvent;
import com.torbeno.room.event.BaoWheatEvent;
import com.torbeno.room.event.EnterOnLineRoomEvent;
import com.torbeno.room.event.GiftUserRefreshEvent;
import com.torbeno.room.event.OpenGuardEvent;
import com.torbeno.room.event.PasswordInputEvent;
import com.torbeno.room.event.RankingRefreshEvent;
import com.torbeno.room.event.RoomGoldCoinEvent;
import com.torbeno.room.event.RoomGreetingEvent;
import com.torbeno.room.event.RoomInfoUpdateEvent;
import com.torbeno.room.event.RoomInputHideEvent;
import com.torbeno.room.event.RoomMixEvent;
import com.torbeno.room.event.RoomPlayingEvent;
import com.torbeno.room.event.SendFaceEvent;
import com.torbeno.room.event.UserDownWheatEvent;
import com.torbeno.room.event.WheatAnimEvent;
import com.torbeno.room.fragment.AuditionAndOrderDialogFragment;
import com.torbeno.room.fragment.BaseRoomFragment;
import com.torbeno.room.fragment.EmotionPersnalRoomFragment;
import com.torbeno.room.fragment.EmotionRoomFragment;
import com.torbeno.room.fragment.GiftFragment;
import com.torbeno.room.fragment.MusicListDialogFragment;
import com.torbeno.room.fragment.OrderRoomFragment;
import com.torbeno.room.fragment.PublicScreenEaseChatFragment;
import com.torbeno.room.fragment.RankingChildFragment;
import com.torbeno.room.fragment.RoomFragment;
import com.torbeno.room.fragment.RoomGiftDialogFragment;
import com.torbeno.room.fragment.RoomHostListFragment;
import com.torbeno.room.fragment.RoomMessageDialogFragment;
import com.torbeno.room.fragment.RoomOnlineDiallogFragment;
import com.torbeno.room.fragment.RoomOnlineFragment;
import com.torbeno.room.fragment.SendOrderDialogFragment;
import com.torbeno.room.fragment.StationRoomFragment;
import com.torbeno.room.fragment.WebViewDialogFragment;
import com.torbeno.room.widget.BasePersonalWheatView;
import com.torbeno.room.widget.BaseWheatView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * As a SubscriberInfoIndex, an instance is handed to the EventBus builder through addIndex, after
 * which the bus asks it about each class passed to register. Instances hold no state of their own;
 * all data sits in the static map, so any number of instances give the same answers.
 */
public class ModuleRoomEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber Class object, with the value holding that class's handler
     * list. Lookups do not follow inheritance: a subclass of a listed class gets null unless it
     * has its own entry.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Created before any putIndex call so the helper has a map to fill. The static block runs
        // once, when the class is first initialized, and the JVM's class-initialization rules make
        // the finished map visible to every thread that later calls getSubscriberInfo.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each row pairs a handler method name with its event parameter type and thread mode, and
        // the true argument allows EventBus to go on to superclasses of the subscriber. On
        // register, EventBus resolves each name and type pair to a declared method by reflection,
        // so renaming a handler or changing its parameter type without editing this row fails with
        // an exception at register time. Here onSelectSkill receives every posted UserSkillItem on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(SendOrderDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSelectSkill", UserSkillItem.class, ThreadMode.MAIN),
        }));

        // One handler for RoomWheatEvent. The same event type is also listed for RoomFragment,
        // EmotionPersnalRoomFragment, OrderRoomFragment and StationRoomFragment, so a single post
        // reaches every one of them that is registered at that moment.
        putIndex(new SimpleSubscriberInfo(EmotionRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeMessages", RoomWheatEvent.class, ThreadMode.MAIN),
        }));

        // Several rows share the name subscribeMessages; they are separate Java overloads told
        // apart by parameter type, and each pair must match a declared method exactly. The
        // RoomUserJoinModel row uses the five-argument form with priority 0 and sticky true: on
        // register, the last RoomUserJoinModel sent with postSticky is delivered at once, so a
        // fragment registered after that post still receives it. The other rows default to
        // priority 0 and not sticky.
        putIndex(new SimpleSubscriberInfo(PublicScreenEaseChatFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("roomInfo", RoomInfoResp.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendFaceEvent", SendFaceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendTxtEvent", RoomInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomUserJoinModel.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("subscribeMessages", ClosePublicScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", OpenPublicScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", PublicScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setEffectSwitch", EffectEvent.class, ThreadMode.MAIN),
        }));

        // BaoWheatEvent goes here as wheatEvent, to RoomOnlineDiallogFragment under the same name
        // and to RoomActivity as baoEvent. Method names are resolved within each class, so one
        // event type can have differently named handlers in different subscribers.
        putIndex(new SimpleSubscriberInfo(RoomOnlineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wheatEvent", BaoWheatEvent.class, ThreadMode.MAIN),
        }));

        // ApplyWaitEvent and DownWheatEvent both go to overloads named dialogOperationWheat. The
        // RoomStarModel row is sticky, so registering delivers the most recent sticky
        // RoomStarModel right away. Here roomPopularity is bound to RoomJoinNobilityModel, while
        // RoomActivity's roomPopularity takes RoomPopularityModel; each name is matched within its
        // own class. Several types here (RoomInfoResp, RoomInputEvent, EffectEvent,
        // PublicScreenEvent, DiamondsModel) also reach other subscribers, and with every row at
        // priority 0, priority plays no part in their delivery order.
        putIndex(new SimpleSubscriberInfo(RoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("dialogOperationWheat", ApplyWaitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("dialogOperationWheat", DownWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendTxtEvent", RoomInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("musicIsPlay", MusicIsPlay.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomInfo", RoomInfoResp.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomPlaying", RoomPlayingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGiveGiftModel.GiftListBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", DiamondsModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGuardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomFishingModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomPopularity", RoomJoinNobilityModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomJoinMount", RoomJoinMountModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomManagerModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomUserBanWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomStarModel.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("subscribeMessages", PublicScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBannedModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomApplyWheatCountModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", UserDownWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomDownWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("reconnectSuccess", EmqttState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showRoomInfo", UserInfoShowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("updateRoomInfo", UpdateRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBeckoningEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomVoiceState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomMixEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomNoticeModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomToneEvent", RoomToneEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setEffectSwitch", EffectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sugarGameEvent", SugarGameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDemandPush", DemandPushModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDemandChanged", RoomOrderDemand.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("newMessage", NewsMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("rechargeDialog", RechargeDialogEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGameEvent.class, ThreadMode.MAIN),
        }));

        // RoomActivity receives password, exit, kick-out, login-out, music and gift events.
        // MusicTable, a database table type, is itself posted as an event and matched to a
        // subscribeMessages overload. Names such as EnterOnLineRoom keep their capital first
        // letter and must be written here exactly as declared, since reflection matches method
        // names case-sensitively. RoomNoticeModel also reaches RoomFragment and OrderRoomFragment.
        putIndex(new SimpleSubscriberInfo(RoomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("inputPasswordComplete", PasswordInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomBgPreview", RoomBgBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomGreeting", RoomGreetingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomOut", RoomOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomPasswordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomNameModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBackgroundModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomKickOutModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomUserWheathModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", MusicPauseEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", MusicStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", MusicPlayCompleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", MusicTable.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", CurrentMusic.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", UpdateLoopTyp.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", OpenMusicEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", EndMusicEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", ZegoLogUploadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loginOut", LoginOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("baoEvent", BaoWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("EnterOnLineRoom", EnterOnLineRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("hideInput", RoomInputHideEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomNoticeModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomPeple", RoomPepleNumEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomPopularity", RoomPopularityModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGiftEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", AllRoomGiftEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", MaoGiftEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendCoinMessage", RoomGoldCoinEvent.class, ThreadMode.MAIN),
        }));

        // Only updateMusicList, for UpdateMusicListEvent. The index says which method receives an
        // event, not when the class subscribes, so the dialog gets posts only while it is
        // registered.
        putIndex(new SimpleSubscriberInfo(MusicListDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateMusicList", UpdateMusicListEvent.class, ThreadMode.MAIN),
        }));

        // Same single RoomWheatEvent handler as EmotionRoomFragment. The two classes are keyed
        // separately, and a lookup for one never returns the other's entry.
        putIndex(new SimpleSubscriberInfo(EmotionPersnalRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeMessages", RoomWheatEvent.class, ThreadMode.MAIN),
        }));

        // GiftEvent goes only to giftEvent here; no other class in this table subscribes to
        // GiftEvent.
        putIndex(new SimpleSubscriberInfo(GiftFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("giftEvent", GiftEvent.class, ThreadMode.MAIN),
        }));

        // Keyed on BaseRoomFragment itself. Because lookups match exact classes, this row is what
        // EventBus finds for the roomInfo handler whether BaseRoomFragment is registered directly
        // or reached while EventBus moves up from a registered subclass.
        putIndex(new SimpleSubscriberInfo(BaseRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("roomInfo", RoomInfoResp.class, ThreadMode.MAIN),
        }));

        // BalanceEvent, PayBalanceEvent, PayWxBalanceEvent, RoomWxEvent, PayWxEvent and PayEvent
        // each map to their own handler, next to the gift-back and user-refresh handlers. A method
        // named PayEvent taking a PayEvent is legal Java because method and type names live in
        // different namespaces. PayWxBalanceEvent is also delivered to WebViewDialogFragment, so
        // one post reaches both when both are registered.
        putIndex(new SimpleSubscriberInfo(RoomGiftDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGiftBack", GiftBackResp.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("userRefresh", GiftUserRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("balanceEvent", BalanceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("payBalanceEvent", PayBalanceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("payWxBalanceEvent", PayWxBalanceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomWx", RoomWxEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("PayWx", PayWxEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", DiamondsModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("PayEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        // closeEvent receives CloseOrderRowDialogEvent, a type no other class in this table
        // subscribes to.
        putIndex(new SimpleSubscriberInfo(AuditionAndOrderDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("closeEvent", CloseOrderRowDialogEvent.class, ThreadMode.MAIN),
        }));

        // OrderRoomFragment shares onDemandChanged for RoomOrderDemand with RoomFragment and
        // roomGreeting for RoomGreetingEvent with RoomActivity; each class resolves those names
        // against its own declared methods.
        putIndex(new SimpleSubscriberInfo(OrderRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDemandChanged", RoomOrderDemand.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomGreeting", RoomGreetingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomNoticeModel.class, ThreadMode.MAIN),
        }));

        // onRefreshEvent for RankingRefreshEvent. The index lists methods per class, not per
        // instance, so every registered RankingChildFragment instance receives each post.
        putIndex(new SimpleSubscriberInfo(RankingChildFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshEvent", RankingRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers, for tab reselect, room chat and conversation deletion events, each a
        // type only this class subscribes to here.
        putIndex(new SimpleSubscriberInfo(RoomMessageDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReSelect", NewsTabReEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showRoomChat", RoomChatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteConversation", ConversationDelEvent.class, ThreadMode.MAIN),
        }));

        // Same row as RoomOnlineFragment: wheatEvent for BaoWheatEvent, resolved against this
        // class's own methods.
        putIndex(new SimpleSubscriberInfo(RoomOnlineDiallogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wheatEvent", BaoWheatEvent.class, ThreadMode.MAIN),
        }));

        // openGuardEvent for OpenGuardEvent, plus the RoomWheatEvent overload of subscribeMessages
        // shared with the other room fragments above.
        putIndex(new SimpleSubscriberInfo(StationRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("openGuardEvent", OpenGuardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatEvent.class, ThreadMode.MAIN),
        }));

        // onRefresh for AnchorListRefreshEvent, the only subscriber of that type in this table.
        putIndex(new SimpleSubscriberInfo(RoomHostListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", AnchorListRefreshEvent.class, ThreadMode.MAIN),
        }));

        // roomSettingPassword takes java.lang.String, and EventBus matches by type alone, so any
        // String posted on the bus while this activity is registered is delivered to it.
        // modifyRoomName takes UpdateRoomName and refresh takes RoomInfoUpdateEvent.
        putIndex(new SimpleSubscriberInfo(RoomInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refresh", RoomInfoUpdateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomSettingPassword", String.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("modifyRoomName", UpdateRoomName.class, ThreadMode.MAIN),
        }));

        // Seat data arrives through setData as RoomPitBean, gifts through showGift, and
        // seat-state, cardiac, face, roll and Qiu game events through subscribeMessages overloads.
        // Each registered instance receives every post of these types. BaseWheatView below lists
        // the same handler names and event types in the same order.
        putIndex(new SimpleSubscriberInfo(BasePersonalWheatView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setData", RoomPitBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showGift", RoomGiveGiftModel.GiftListBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBeckoningEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGiveGiftModel.CardiacListBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClearCardiacModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClearCardiacAllModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomDownWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomCountDownModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBanWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClosePitModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", ClosePhone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomFaceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomRollModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("giftAnimEvent", WheatAnimEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", CloseAnimEvent.class, ThreadMode.MAIN),
        }));

        // The LootWelcomResp row is sticky, so on register the activity immediately gets the last
        // LootWelcomResp sent with postSticky, if the bus holds one. The remaining dice rows are
        // ordinary handlers, one per event type.
        putIndex(new SimpleSubscriberInfo(DiceGameMainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("subscribeMessages", LootWelcomResp.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("diceGiftNotice", DiceGiftNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceReadyNotice", DiceReadyNoticeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceStart", DiceStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceResult", DiceResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceShoutResult", DiceShoutResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("LootDissolveRoom", LootDissolveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceGameResult", DiceGameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceGameOver", DiceGameOverEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceShoutModel", DiceShoutModelEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("diceKick", DiceKickEvent.class, ThreadMode.MAIN),
        }));

        // Row for row the same as BasePersonalWheatView. The two entries are independent, so a
        // handler change in either class needs a matching edit to that class's own row here.
        putIndex(new SimpleSubscriberInfo(BaseWheatView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setData", RoomPitBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("showGift", RoomGiveGiftModel.GiftListBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBeckoningEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomGiveGiftModel.CardiacListBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClearCardiacModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClearCardiacAllModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomDownWheatModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomCountDownModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomBanWheatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomClosePitModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", ClosePhone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomFaceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", RoomRollModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", QiuGameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("giftAnimEvent", WheatAnimEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("subscribeMessages", CloseAnimEvent.class, ThreadMode.MAIN),
        }));

        // webBalanceEvent for WebRechargeEvent and payWxBalanceEvent for PayWxBalanceEvent, the
        // latter shared with RoomGiftDialogFragment.
        putIndex(new SimpleSubscriberInfo(WebViewDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("webBalanceEvent", WebRechargeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("payWxBalanceEvent", PayWxBalanceEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores an entry under the class it describes, with the key taken from
     * info.getSubscriberClass() so key and value cannot disagree. HashMap.put replaces any earlier
     * entry for the same class, and each class is put only once here.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this for each class it looks up during register. A non-null result supplies
     * that class's handler list; null means this index has no entry, after which EventBus asks any
     * other added index and otherwise scans that class by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-match HashMap lookup. A null argument simply finds no entry and yields null,
        // because the map holds no null key.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return the looked-up value, so the result equals
        // SUBSCRIBER_INDEX.get(subscriberClass) in every case.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
