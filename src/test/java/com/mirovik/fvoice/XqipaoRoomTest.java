package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.shown;
import static com.mirovik.fvoice.AppHost.row;
import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirovik.backend.Backend;
import com.mirovik.fvoice.AppHost.Phone;
import com.mirovik.xqipao.ui.game.activity.CatFishingActivity;
import com.mirovik.xqipao.ui.h5.BossGameDialog;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.room.activity.RoomActivity;
import com.mirovik.xqipao.utils.dialog.room.ShareRoomDialog;
import com.torbeno.room.fragment.AuditionAndOrderFragment;
import com.torbeno.room.fragment.GameDialogFragment;
import com.torbeno.room.fragment.RoomGuardListDialogFragment;
import com.torbeno.room.fragment.RoomHostListFragment;
import com.torbeno.room.fragment.RoomToolDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;



/**
 * The app package's older room screens, reached as a user reaches them. Their emotion and station
 * rooms, mic queue, input, gifts and lists are the same jobs as the room that the lobby opens
 * (README, "One job under two names"); what the older generation adds runs from that room: the FM
 * station's guard and anchor lists, and the ball game, the cat game and cat fishing from its tools menu.
 */
@RunWith(RobolectricTestRunner.class)
public class XqipaoRoomTest {

    /** The next activity the app starts, waiting longer than AppHost does (the first start of a run is slow). */
    private static Activity next() {
        android.content.Intent[] intent = new android.content.Intent[1];
        AppHost.waitFor(() -> (intent[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        return intent[0] == null ? null : AppHost.start(intent[0]);
    }

    /** Logs in, taps the room's row in the lobby (on the 电台 tab when radio) and waits until its seats show. */
    private static RoomActivity enter(String mobile, String nickname, String roomName, boolean radio) {
        return tapRoom(AppHost.home(mobile, nickname), roomName, radio);
    }

    private static RoomActivity tapRoom(HomeActivity home, String roomName, boolean radio) {
        AppHost.tap(home.findViewById(R.id.rb_live));
        if (radio) {
            assertTrue(AppHost.waitFor(() -> row(home.getWindow().getDecorView(), "深夜交友厅") != null, 3000));
            AppHost.tap(tab(home.findViewById(R.id.coustom_sliding_tab_layout), "电台"));
        }
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(home.getWindow().getDecorView(), roomName)) != null, 3000));
        AppHost.tap(row[0]);
        Activity room = next();
        assertTrue(room instanceof RoomActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 3000));
        return (RoomActivity) room;
    }

    /** The room's tools menu (更多), then one of its entries. */
    private static void tools(RoomActivity room, int entry) {
        AppHost.tap(AppHost.find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomFragment.class).getView().findViewById(R.id.iv_more));
        RoomToolDialogFragment tools = shown(room, RoomToolDialogFragment.class);
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(AppHost.scrollTo(tools.getView().findViewById(entry)));
        AppHost.waitFor(() -> false, 20);
    }

    private static View tab(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tab(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    private static boolean toast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    private static Backend backend() {
        try {
            return Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }


    /** ButterKnife's click listeners share one "enabled" flag that a posted runnable sets again. */
    @After
    public void runPostedWork() {
        ShadowLooper.idleMainLooper();
    }

    /** The FM station: its anchor list ranks the host; a guard is refused without the gold, then opened and listed. */
    @Test
    public void stationRoomListsItsAnchorsAndGuards() throws Exception {
        RoomActivity room = enter("13900001501", "守护者", "晚安电台", true);
        AppHost.tap(room.findViewById(R.id.iv_anchor_list));
        RoomHostListFragment anchors = shown(room, RoomHostListFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(anchors.getView(), "夜猫"), 3000));

        AppHost.waitFor(() -> false, 20);
        AppHost.tap(room.findViewById(R.id.iv_guard_list));
        RoomGuardListDialogFragment guards = shown(room, RoomGuardListDialogFragment.class);
        assertTrue(shows(guards.getView(), "未上榜"));
        AppHost.tap(guards.getView().findViewById(R.id.btn_action));
        AppHost.waitFor(() -> false, 20);
        android.app.Dialog open = ShadowDialog.getLatestDialog();
        AppHost.tap(open.findViewById(R.id.tv_action));
        assertTrue(toast("余额不足"));

        backend().store().setBalance("13900001501", 600);
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(open.findViewById(R.id.tv_action));
        assertTrue(toast("开通成功"));
        assertEquals(80, backend().store().user("13900001501").get("balance").getAsDouble(), 0.001);
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(room.findViewById(R.id.iv_guard_list));
        AppHost.waitFor(() -> false, 50);
        RoomGuardListDialogFragment again = shown(room, RoomGuardListDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(again.getView(), "第1名  守护值 520"), 3000));
    }

    /** The room's owner opens the mic queue (排麦), sees who waits for a seat and lets them up. */
    @Test
    public void theOwnerLetsAQueuedUserUpFromTheMicQueue() throws Exception {
        Phone other = new Phone("13900001506", "等麦人");
        assertEquals(1, other.post("/api/room/join", "{\"room_id\":\"8002\"}").get("code").getAsInt());
        assertEquals(1, other.post("/api/room/applyWheatWait", "{\"room_id\":\"8002\",\"pit_number\":\"3\"}").get("code").getAsInt());
        HomeActivity home = AppHost.home("13900001507", "房主");
        backend().store().setRoomOwner("8002", "13900001507");
        RoomActivity room = tapRoom(home, "星光派对", false);
        AppHost.tap(room.findViewById(R.id.tv_wheat_queue));
        AuditionAndOrderFragment queue = shown(room, AuditionAndOrderFragment.class);
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = row(queue.getView(), "等麦人")) != null, 3000));
        AppHost.tap(row[0].findViewById(R.id.tv_up));
        assertTrue(AppHost.waitFor(() -> row(queue.getView(), "等麦人") == null, 3000));
        JsonObject info = other.post("/api/room/info", "{\"room_id\":\"8002\"}").getAsJsonObject("data").getAsJsonObject("room_info");
        boolean up = false;
        for (com.google.gson.JsonElement pit : info.getAsJsonArray("pit_list")) {
            up |= "3".equals(pit.getAsJsonObject().get("pit_number").getAsString())
                    && "等麦人".equals(pit.getAsJsonObject().get("nickname").getAsString());
        }
        assertTrue(up);
    }

    /** The room's share button: the platforms, and the share SDK's answer (no share service here). */
    @Test
    public void sharesTheRoom() {
        RoomActivity room = enter("13900001508", "分享人", "深夜交友厅", false);
        AppHost.tap(room.findViewById(R.id.iv_room_share));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareRoomDialog && share.isShowing());
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(share.findViewById(R.id.ll_weixin));
        assertFalse(share.isShowing());
        assertTrue(toast("分享失败"));
    }

    /** The ball game from the tools menu: start rolls, stop draws a ball into each box, over ends the round. */
    @Test
    public void ballGameDrawsThreeBalls() {
        RoomActivity room = enter("13900001502", "抽球人", "深夜交友厅", false);
        tools(room, R.id.ll_game_ball);
        GameDialogFragment game = shown(room, GameDialogFragment.class);
        AppHost.tap(game.getView().findViewById(R.id.iv_start));
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(game.getView().findViewById(R.id.iv_stop));
        for (int box : new int[]{R.id.rl_box1, R.id.rl_box2, R.id.rl_box3}) {
            RelativeLayout balls = game.getView().findViewById(box);
            assertEquals(1, balls.getChildCount());
            assertTrue(((TextView) balls.getChildAt(0)).getText().toString().matches("\\d"));
        }
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(game.getView().findViewById(R.id.iv_over));
        AppHost.waitFor(() -> false, 50);
        assertFalse(game.isAdded());
    }

    /** Cat fishing from the tools menu: refused past the gold held, then a cast lands a fish and costs 20; back is the room. */
    @Test
    public void catFishingCostsGoldAndLandsAFish() {
        RoomActivity room = enter("13900001503", "钓鱼人", "深夜交友厅", false);
        tools(room, R.id.ll_game_fish);
        Activity fishing = next();
        assertTrue(fishing instanceof CatFishingActivity);
        assertTrue(AppHost.waitFor(() -> shows(fishing.findViewById(R.id.tv_info), "每次 20 金币，已钓 0 次"), 3000));
        AppHost.tap(fishing.findViewById(R.id.tv_fish_one));
        assertTrue(toast("金币余额不足"));

        backend().store().setBalance("13900001503", 100);
        int told = ShadowToast.shownToastCount();
        AppHost.tap(fishing.findViewById(R.id.tv_fish_ten));
        // refused again: a second 金币余额不足
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > told && "金币余额不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(100, backend().store().user("13900001503").get("balance").getAsDouble(), 0.001);
        AppHost.tap(fishing.findViewById(R.id.tv_fish_one));
        assertTrue(AppHost.waitFor(() -> shows(fishing.findViewById(R.id.tv_result), "钓到："), 3000));
        assertTrue(AppHost.waitFor(() -> shows(fishing.findViewById(R.id.tv_info), "已钓 1 次"), 3000));
        assertEquals(80, backend().store().user("13900001503").get("balance").getAsDouble(), 0.001);
        AppHost.tap(fishing.findViewById(R.id.iv_back));
        assertTrue(fishing.isFinishing());
        assertFalse(room.isFinishing());
    }

    /** The cat game from the tools menu: its rules, and the jackpot lists what another player landed. */
    @Test
    public void catGameShowsItsRulesAndTheJackpot() throws Exception {
        Phone other = new Phone("13900001504", "老渔夫");
        backend().store().setBalance("13900001504", 100);
        JsonObject cast = other.post("/api/fish/fishing", "{\"number\":\"2\"}");
        assertEquals(1, cast.get("code").getAsInt());
        String fish = cast.getAsJsonArray("data").get(0).getAsJsonObject().get("gift_name").getAsString();

        RoomActivity room = enter("13900001505", "看客", "深夜交友厅", false);
        tools(room, R.id.ll_game_cat);
        BossGameDialog game = shown(room, BossGameDialog.class);
        assertTrue(AppHost.waitFor(() -> shows(game.getView().findViewById(R.id.tv_content), "猫咪钓鱼：每次 20 金币"), 3000));
        assertTrue(AppHost.waitFor(() -> row(game.getView(), "老渔夫") != null, 3000));
        assertTrue(shows(game.getView(), fish + " x1"));
    }
}
