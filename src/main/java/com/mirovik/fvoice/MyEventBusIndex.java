/*
 * Tells EventBus, without scanning for annotations at run time, which handler methods each UI
 * class has and which event type each one takes. A single static map, keyed by subscriber class,
 * is filled once while the class initializes and is only read after that. When an object
 * registers, EventBus asks this index for the object's class through getSubscriberInfo. For each
 * entry it finds the named method that takes the listed event type, then sends matching posts to
 * that method. If a class is not listed, the lookup returns null, and EventBus falls back to
 * reflection for that class when its configuration allows it.
 */
package com.mirovik.fvoice;

import com.mirovik.xqipao.data.EaseMsgErrorEvent;
import com.mirovik.xqipao.data.GiftBean;
import com.mirovik.xqipao.data.OrderSkillSelectItem;
import com.mirovik.xqipao.data.RoomBgBean;
import com.mirovik.xqipao.data.SkillPriceSet;
import com.mirovik.xqipao.data.SkillSection;
import com.mirovik.xqipao.data.even.AnchorListRefreshEvent;
import com.mirovik.xqipao.data.even.ApplyStepChangeEvent;
import com.mirovik.xqipao.data.even.ApplyWheatSuccessEvent;
import com.mirovik.xqipao.data.even.EaseInitEvent;
import com.mirovik.xqipao.data.even.EaseMesgEvent;
import com.mirovik.xqipao.data.even.GiftEvent;
import com.mirovik.xqipao.data.even.LoginFinishEvent;
import com.mirovik.xqipao.data.even.MusicDownEvent;
import com.mirovik.xqipao.data.even.NameIdentifySuccessEvent;
import com.mirovik.xqipao.data.even.PlayMusicEvent;
import com.mirovik.xqipao.data.even.RoomInputEvent;
import com.mirovik.xqipao.data.even.RoomOutEvent;
import com.mirovik.xqipao.data.even.RoomShowCatEvent;
import com.mirovik.xqipao.data.even.SplashFinishEvent;
import com.mirovik.xqipao.data.socket.RoomApproachModel;
import com.torbeno.libcommon.bean.DemandMsgModel;
import com.torbeno.libcommon.bean.PayEvent;
import com.torbeno.libcommon.db.table.MusicTable;
import com.torbeno.libcommon.event.BackHomeEvent;
import com.torbeno.libcommon.event.BindPhoneEvent;
import com.torbeno.libcommon.event.BossMsgEvent;
import com.torbeno.libcommon.event.CancleChatDialogEvent;
import com.torbeno.libcommon.event.CloseRoomFailEvent;
import com.torbeno.libcommon.event.CloseRoomSucessEvent;
import com.torbeno.libcommon.event.ConversationDelEvent;
import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.event.LoginOutEvent;
import com.torbeno.libcommon.event.NewsMessageEvent;
import com.torbeno.libcommon.event.NewsTabReEvent;
import com.torbeno.libcommon.event.PullOrderMsgEvent;
import com.torbeno.module_news.event.GiftMsgEvent;
import com.torbeno.module_news.event.GoldCoinEvent;
import com.torbeno.room.event.NetEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * An instance is useful only after it has been added to an EventBus builder as an index; every
 * instance reads the same static table.
 */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Maps each subscriber class to the full description of its handlers; with HashMap, a second
     * entry for the same class would replace the first.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // All entries below are built inside this static block, so the map is complete before
        // getSubscriberInfo can be called.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The second argument, true, makes EventBus also look up the superclass's info, so
        // handlers declared in a parent class are found too. In each SubscriberMethodInfo, the
        // method name and event type must match a method in the subscriber class exactly: EventBus
        // looks the method up by that name and parameter type, and a mismatch fails when the
        // object registers. ThreadMode.MAIN means a post from a background thread is queued onto
        // the main thread, while a post from the main thread calls the handler directly. For
        // example, when a worker thread posts a RoomOutEvent, roomOut later runs on the main
        // thread of any registered LiveRoomActivity.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.activity.LiveRoomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("roomApproach", RoomApproachModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomBgPreview", RoomBgBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("easeInit", EaseInitEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomShowCat", RoomShowCatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomInputSend", RoomInputEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("receivedWheatGift", GiftBean.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("easeMesgEvent", EaseMesgEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("palyMusic", MusicTable.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("netEvent", NetEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loginOut", LoginOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("roomOut", RoomOutEvent.class, ThreadMode.MAIN),
        }));

        // The same event type can have several subscribers; posting one ApplyWheatSuccessEvent
        // reaches this fragment and EmotionRoomFragment below, if both are registered.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.fragment.StationRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("applyWheatSuccess", ApplyWheatSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.fragment.GiftFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("giftEvent", GiftEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.fragment.EmotionRoomFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("applyWheatSuccess", ApplyWheatSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.chart.fragment.RoomEaseChatFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("sendGiftMessage", GiftMsgEvent.class, ThreadMode.MAIN),
        }));

        // LoginFinishEvent is listed for three login screens, each under the handler name
        // finishEvent, so one post can reach every one of them that is registered.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.login.activity.CodeLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishEvent", LoginFinishEvent.class, ThreadMode.MAIN),
        }));

        // The PayEvent handler onDataSynEvent is listed here and for four more classes further
        // down, so a single payment event is sent to each of them that is currently registered.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.RoomGameDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataSynEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.fragment.MusicListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("playMusicEvent", PlayMusicEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.NameIdentifyAcitivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("identifySuccess", NameIdentifySuccessEvent.class, ThreadMode.MAIN),
        }));

        // Seven handlers for this class, each keyed by its own event type; names such as
        // CloseRoomFail must be kept with their capital letter to match the declared methods.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.home.activity.HomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("orderDemandEvent", DemandMsgModel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("newMessage", NewsMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("logOut", LogOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("CloseRoomFail", CloseRoomFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("CloseRoomSucess", CloseRoomSucessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("backHomeEvent", BackHomeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bindPhoneEvent", BindPhoneEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.chart.activity.ChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("msgSendError", EaseMsgErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pullOrderMsg", PullOrderMsgEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.room.fragment.RoomHostListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefresh", AnchorListRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.home.fragment.NewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReSelect", NewsTabReEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDeleteConversation", ConversationDelEvent.class, ThreadMode.MAIN),
        }));

        // Lists the same two handlers as ChatActivity plus cancleChatDialog, so error and
        // order-pull events reach both classes while registered.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.chart.fragment.RoomChatDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("msgSendError", EaseMsgErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pullOrderMsg", PullOrderMsgEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("cancleChatDialog", CancleChatDialogEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.RoomBalanceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataSynEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.login.activity.InputCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishEvent", LoginFinishEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.h5.BossGameDialog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBossMsg", BossMsgEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.live.fragment.MusicFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("downMp3", MusicDownEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.RechargeDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataSynEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.BalanceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataSynEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.MakeTaskDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDataSynEvent", PayEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.QualificationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("stepChanged", ApplyStepChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.SplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishEvent", SplashFinishEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.ApplySettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updatePrice", SkillPriceSet.class, ThreadMode.MAIN),
        }));

        // The event type is a nested class, so posting a SkillSection.Item object itself, not a
        // SkillSection, triggers skillClick.
        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.me.activity.SkillSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("skillClick", SkillSection.Item.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.order.activity.ConfirmOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onSelectSkill", OrderSkillSelectItem.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.chart.fragment.EaseChatFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("sendGiftMessage", GiftMsgEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("sendCoinMessage", GoldCoinEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.mirovik.xqipao.ui.login.activity.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("finishEvent", LoginFinishEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys the entry by the class that the info itself reports, so the key and the described
     * subscriber always agree.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus each time an object registers, and again for its superclasses when
     * shouldCheckSuperclass is true.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Uses exact class identity: a subclass of a listed class finds nothing here unless it is
        // listed too.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Either branch gives the same result as the map lookup: the stored info, or null for a
        // class with no entry.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
