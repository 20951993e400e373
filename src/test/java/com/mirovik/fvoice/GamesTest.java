package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.row;
import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirovik.backend.Backend;
import com.mirovik.fvoice.AppHost.Phone;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.renvalor.game.fudai.fragment.RedEnvelopesDialogFragment;
import com.torbeno.room.activity.RoomActivity;
import com.torbeno.room.fragment.RoomToolDialogFragment;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;



/**
 * The in-room games, each opened from the tools menu of a room entered from the lobby. The room's
 * owner turns red envelopes on in the room's games (/me/RoomGameDialogActivity, the menu's games
 * entry); other players are other phones calling the same server. Pushes come from the server
 * stand-in through the MQTT broker that the host starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private static final String ROOM = "8001";

    /** Logs in, taps the lobby's 深夜交友厅 (room 8001) and waits until its seats show. */
    private static RoomActivity room(String mobile, String nickname) {
        return enter(AppHost.home(mobile, nickname), "深夜交友厅");
    }

    /** From Home: the lobby's room of that name, entered, once its seats show. */
    private static RoomActivity enter(HomeActivity home, String name) {
        AppHost.tap(home.findViewById(R.id.rb_live));
        View[] row = new View[1];
        assertTrue("no row " + name, AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(home.getWindow().getDecorView(), name)) != null, 3000));
        AppHost.tap(AppHost.scrollTo(row[0]));
        Intent[] intent = new Intent[1];
        AppHost.waitFor(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        Activity room = AppHost.start(intent[0]);
        assertTrue(room instanceof RoomActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 3000));
        return (RoomActivity) room;
    }

    /** The room's tools menu (更多), then a game's entry: the game's dialog once shown. */
    private static <T extends DialogFragment> T openGame(RoomActivity room, int entry, Class<T> type) {
        assertTrue(AppHost.waitFor(() -> room.findViewById(R.id.iv_more) != null, 3000)); // the bar comes with the room's template
        AppHost.tap(room.findViewById(R.id.iv_more));
        RoomToolDialogFragment tools = child(room, RoomToolDialogFragment.class);
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(AppHost.scrollTo(tools.getView().findViewById(entry)));
        AppHost.waitFor(() -> false, 20);
        return child(room, type);
    }

    /** The dialog (not a fragment) shown last, e.g. a game's more menu or its rules. */
    private static android.app.Dialog latestDialog() {
        AppHost.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 3000);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Waits for a new dialog (other than the one given) to be shown, and returns it. */
    private static android.app.Dialog nextDialog(android.app.Dialog before) {
        assertTrue(AppHost.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 3000));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The row of a list (in a fragment) whose texts include one containing text, once loaded. */
    private static View rowIn(Fragment f, String text) {
        View[] found = new View[1];
        // lists are laid out on the next frames: the main looper's clock is moved on a frame at a time
        AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return (found[0] = rowContaining(f.getView(), text)) != null;
        }, 3000);
        assertTrue("no row with " + text + " in " + texts(f.getView()), found[0] != null);
        return found[0];
    }

    private static View rowContaining(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getParent() instanceof RecyclerView) {
            for (String t : texts(view)) {
                if (t.contains(text)) {
                    return view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T child(FragmentActivity activity, Class<T> type) {
        return AppHost.shown(activity, type);
    }

    /** ButterKnife's click listeners share one "enabled" flag that a posted runnable sets again. */
    @After
    public void runPostedWork() {
        ShadowLooper.idleMainLooper();
    }

    private static Backend backend() {
        try {
            return Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }


    /** The dialog of a type that a fragment (or the activity) has shown, once it has its view. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        AppHost.waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }, 3000);
        assertTrue("no " + type.getSimpleName(), found[0] != null);
        return (T) found[0];
    }

    private static boolean shows(Fragment f, String text) {
        for (String t : texts(f.getView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a view of a fragment and lets the main looper run (ButterKnife drops a tap that follows another at once). */
    private static void click(Fragment f, int id) {
        AppHost.tap(f.getView().findViewById(id));
        AppHost.waitFor(() -> false, 20);
    }

    private static boolean toast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void redEnvelopes_ownerOpens_userBuysCoins_joins_readsRecordsAndRules() throws Exception {
        Phone owner = new Phone("13900000501", "红包房主");
        backend().store().setRoomOwner(ROOM, "13900000501");
        assertEquals(1, owner.post("/api/RoomRed/Switch", "{\"opened\":true,\"roomId\":\"" + ROOM + "\"}").get("status").getAsInt());

        RedEnvelopesDialogFragment game = openGame(room("13900000502", "抢红包的人"), R.id.ll_game_red, RedEnvelopesDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "余额：0"), 3000));
        assertTrue(shows(game, "0/2"));

        // buying red coins past the gold balance is refused
        click(game, R.id.iv_recharge);
        com.renvalor.game.fudai.fragment.RedEnvelopesPurchaseDialogFragment buy =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesPurchaseDialogFragment.class);
        ((EditText) buy.getView().findViewById(R.id.ed_custom)).setText("50");
        click(buy, R.id.iv_purchase);
        assertTrue(toast("金币余额不足"));
        backend().store().setBalance("13900000502", 100);
        click(buy, R.id.iv_purchase);
        assertTrue(toast("兑换红包币成功"));
        assertTrue(AppHost.waitFor(() -> shows(game, "余额：50"), 3000));
        assertEquals(50, backend().store().user("13900000502").get("balance").getAsDouble(), 0.001);

        // join: the bond is 3 rounds of 10
        click(game, R.id.svgav);
        com.renvalor.game.fudai.fragment.RedEnvelopesUnPackDialogFragment unpack =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesUnPackDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(unpack, "30"), 3000));
        click(unpack, R.id.iv_sure);
        assertTrue(AppHost.waitFor(() -> unpack.getView() == null || !unpack.isAdded(), 3000));
        assertTrue(AppHost.waitFor(() -> shows(game, "1/2") && shows(game, "余额：20"), 3000));

        // the owner joins too: the room is full and its three rounds are dealt
        assertEquals(2, owner.post("/api/RoomRed/JoinGame", "{\"roomId\":\"" + ROOM + "\"}").get("status").getAsInt());
        backend().store().setBalance("13900000501", 100);
        assertEquals(1, owner.post("/api/RoomRed/Change", "{\"count\":\"30\"}").get("status").getAsInt());
        assertEquals(1, owner.post("/api/RoomRed/JoinGame", "{\"roomId\":\"" + ROOM + "\"}").get("status").getAsInt());

        // game over: the result of the issue is pushed to the room and shown, one row per round
        com.renvalor.game.fudai.fragment.RedEnvelopesGameOverDialogFragment over =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesGameOverDialogFragment.class);
        rowIn(over, "第1次");
        rowIn(over, "第3次");
        // each envelope shows who took it
        View result = over.getDialog().getWindow().getDecorView();
        AppHost.legible(result, "抢红包的人");
        AppHost.legible(result, "红包房主");
        AppHost.screenshot(result, "target/shots/red-result.png");
        over.dismiss();

        // records: this issue, with what the players sent and the three rounds
        click(game, R.id.click_record);
        com.renvalor.game.fudai.fragment.RedEnvelopesLogDialogFragment log =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesLogDialogFragment.class);
        // each round: 2 x 10 in, 5% (1) to the owner, 19 taken
        assertTrue(AppHost.waitFor(() -> shows(log, "发出红包： 57"), 3000));
        assertTrue(shows(log, "参与次数:  3"));
        // a round opened shows who took each envelope
        AppHost.tap(rowIn(log, "第1次"));
        View records = log.getDialog().getWindow().getDecorView();
        assertTrue(inSightRow(records, "抢红包的人"));
        AppHost.legible(records, "抢红包的人");
        AppHost.legible(records, "红包房主");
        log.dismiss();

        // rules
        click(game, R.id.click_rule);
        com.renvalor.game.fudai.fragment.RedEnvelopesGameRuleDialogFragment rule =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesGameRuleDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(rule, "红包接龙规则"), 3000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eggGame_drawsOnceAndTenTimes_showsPoolAndLog() throws Exception {
        RoomActivity room = room("13900000511", "砸蛋的人");
        backend().store().setBalance("13900000511", 1000);
        com.renvalor.game.fudai.fragment.EggGameDialogFragment game = openGame(room, R.id.ll_game_egg, com.renvalor.game.fudai.fragment.EggGameDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "1000.00"), 3000));

        // the second box (50 a draw; the one whose pool and log the dialogs show): one draw, then ten
        click(game, R.id.click_haigou);
        click(game, R.id.tv_1);
        assertTrue(AppHost.waitFor(() -> shows(game, "950.00"), 3000));
        // the prize is thrown to the grid below the box, from the box's x on
        ViewGroup thrown = game.getView().findViewById(R.id.game_result);
        View box = game.getView().findViewById(R.id.game_icon);
        assertTrue(AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return thrown.getChildCount() > 0 && thrown.getChildAt(0).getTranslationX() >= box.getX() + com.blankj.utilcode.util.SizeUtils.dp2px(30);
        }, 3000));
        click(game, R.id.tv_10);
        assertTrue(AppHost.waitFor(() -> shows(game, "450.00"), 3000));
        assertEquals(450, backend().store().user("13900000511").get("balance").getAsDouble(), 0.001);

        // the pool lists the prizes with their prices
        click(game, R.id.click_pool);
        com.renvalor.game.fudai.fragment.PollDialogFragment pool =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.PollDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(pool, "城堡"), 3000));
        assertTrue(texts(pool.getView()).containsAll(java.util.Arrays.asList("玫瑰", "5", "告白气球", "20")));
        View prizes = pool.getDialog().getWindow().getDecorView();
        for (String prize : new String[]{"玫瑰", "告白气球", "城堡"}) {
            AppHost.legible(prizes, prize);
        }
        AppHost.screenshot(prizes, "target/shots/egg-pool.png");
        pool.dismiss();

        // the log lists the eleven prizes drawn
        click(game, R.id.click_yin);
        com.renvalor.game.fudai.fragment.LogDialogFragment log =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.LogDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(log, " × "), 3000));
        // the rows past the dialog's height come into sight as the user swipes the list down
        RecyclerView list = listIn(log.getView());
        java.util.Map<Integer, Integer> rows = new java.util.HashMap<>();
        int swipes = 0;
        do {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                for (String text : texts(row)) {
                    if (text.contains(" × ")) {
                        rows.put(list.getChildAdapterPosition(row), Integer.parseInt(text.substring(text.indexOf(" × ") + 3)));
                    }
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            ShadowLooper.idleMainLooper();
        } while (rows.size() < list.getAdapter().getItemCount() && ++swipes < 20);
        assertEquals(11, rows.values().stream().mapToInt(Integer::intValue).sum());
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void moleGame_playsOnceAndTenTimes() throws Exception {
        RoomActivity room = room("13900000521", "打地鼠的人");
        backend().store().setBalance("13900000521", 500);
        com.soldaren.game.fudai.fragment.MoleGameDialogFragment game = openGame(room, R.id.ll_game_mole, com.soldaren.game.fudai.fragment.MoleGameDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "500.00"), 3000));
        // the dialog loads its info twice (initData and onResume): both replies are let in first
        AppHost.waitFor(() -> false, 500);

        // a hammer blow costs 10: the draw is sent once the hammer's animation has started
        click(game, R.id.tv_1);
        assertTrue(AppHost.waitFor(() -> shows(game, "490.00"), 3000));
        child(game.getChildFragmentManager(), com.soldaren.game.fudai.fragment.ResultDialogFragment.class);
        AppHost.waitFor(() -> false, 300);
        click(game, R.id.tv_10);
        assertTrue(AppHost.waitFor(() -> shows(game, "390.00"), 3000));
        assertEquals(390, backend().store().user("13900000521").get("balance").getAsDouble(), 0.001);

        // past the balance: the server refuses and nothing is taken
        AppHost.waitFor(() -> false, 300);
        backend().store().setBalance("13900000521", 50);
        click(game, R.id.tv_100);
        assertTrue(toast("金币余额不足"));
        assertEquals(50, backend().store().user("13900000521").get("balance").getAsDouble(), 0.001);
    }

    /**
     * Waits as a phone does, its main looper's clock moving on while it waits (timers started late,
     * after a file read on another thread, still come due); false on time-out.
     */
    private static boolean whileTheClockRuns(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + 3 * millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return true;
    }

    @Test
    public void gashGame_buysCoinsRefusedPastTheBalance_andDraws() throws Exception {
        RoomActivity room = room("13900000531", "扭蛋的人");
        backend().store().setBalance("13900000531", 200);
        com.solravex.game.fudai.fragment.GashGameDialogFragment game = openGame(room, R.id.ll_game_gash, com.solravex.game.fudai.fragment.GashGameDialogFragment.class);
        android.widget.TextView coins = game.getView().findViewById(R.id.tv_balance);
        assertTrue(AppHost.waitFor(() -> "0".equals(coins.getText().toString()), 3000));

        // a gash coin costs 10 gold: 25 is past the 200 held and is refused, 11 are bought
        click(game, R.id.iv_recharge);
        com.solravex.game.fudai.fragment.GashPurchaseDialogFragment buy =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.GashPurchaseDialogFragment.class);
        ((EditText) buy.getView().findViewById(R.id.et_gash_custom)).setText("25");
        click(buy, R.id.iv_sure);
        assertTrue(toast("金币余额不足"));
        assertEquals(200, backend().store().user("13900000531").get("balance").getAsDouble(), 0.001);
        ((EditText) buy.getView().findViewById(R.id.et_gash_custom)).setText("11");
        click(buy, R.id.iv_sure);
        assertTrue(AppHost.waitFor(() -> shows(buy, "金币余额： 90.00"), 3000));
        assertTrue(AppHost.waitFor(() -> "11".equals(coins.getText().toString()), 3000));
        buy.dismiss();

        // one draw takes one coin and shows what came out, ten take ten
        click(game, R.id.tv_1);
        // the draw is sent 500 ms after the ball starts rolling (once its animation file is read)
        assertTrue(whileTheClockRuns(() -> "10".equals(coins.getText().toString()), 3000));
        com.solravex.game.fudai.fragment.ResultDialogFragment once = child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.ResultDialogFragment.class);
        assertTrue(shows(once, "x1"));
        once.dismiss();
        AppHost.waitFor(() -> false, 300);
        click(game, R.id.tv_10);
        assertTrue(whileTheClockRuns(() -> "0".equals(coins.getText().toString()), 3000));
        com.solravex.game.fudai.fragment.ResultDialogFragment ten = child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.ResultDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(ten, "x10"), 3000));
        ten.dismiss();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void gashGame_readsPoolLogRankingPlayerCardAndRules() throws Exception {
        RoomActivity room = room("13900000532", "扭蛋榜上的人");
        backend().store().setBalance("13900000532", 20);
        com.solravex.game.fudai.fragment.GashGameDialogFragment game = openGame(room, R.id.ll_game_gash, com.solravex.game.fudai.fragment.GashGameDialogFragment.class);
        TextView coins = game.getView().findViewById(R.id.tv_balance);
        assertTrue(AppHost.waitFor(() -> "0".equals(coins.getText().toString()), 3000));
        click(game, R.id.iv_recharge);
        com.solravex.game.fudai.fragment.GashPurchaseDialogFragment buy =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.GashPurchaseDialogFragment.class);
        ((EditText) buy.getView().findViewById(R.id.et_gash_custom)).setText("1");
        click(buy, R.id.iv_sure);
        assertTrue(AppHost.waitFor(() -> "1".equals(coins.getText().toString()), 3000));
        buy.dismiss();
        click(game, R.id.tv_1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(AppHost.waitFor(() -> "0".equals(coins.getText().toString()), 3000));
        child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.ResultDialogFragment.class).dismiss();
        AppHost.waitFor(() -> false, 300);

        // the pool: each prize with its chance
        click(game, R.id.click_zuan);
        com.solravex.game.fudai.fragment.PollDialogFragment pool =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.PollDialogFragment.class);
        rowIn(pool, "小熊扭蛋");
        rowIn(pool, "中奖率60.0%");
        pool.dismiss();

        // the log: the one prize drawn
        click(game, R.id.click_yin);
        com.solravex.game.fudai.fragment.LogDialogFragment log =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.LogDialogFragment.class);
        rowIn(log, " × 1");
        log.dismiss();

        // the ranking lists the player by the value drawn today, and this week, month and in all
        click(game, R.id.click_rank);
        com.solravex.game.fudai.fragment.GashRankDialogFragment rank = child(room, com.solravex.game.fudai.fragment.GashRankDialogFragment.class);
        View ranks = rank.getDialog().getWindow().getDecorView();
        assertTrue(inSightRow(ranks, "扭蛋榜上的人"));
        chosen(ranks, R.id.tv_rank_day); // on opening, as after a tap on 日榜
        int[][] tabs = {{R.id.ry_rank_week, R.id.tv_rank_week}, {R.id.ry_rank_month, R.id.tv_rank_month},
                {R.id.ry_rank_total, R.id.tv_rank_total}, {R.id.ry_rank_day, R.id.tv_rank_day}};
        for (int[] tab : tabs) {
            View tabbed = inSight(ranks, tab[0]);
            AppHost.tap(tabbed);
            turned(tabbed);
            assertTrue(inSightRow(ranks, "扭蛋榜上的人"));
            chosen(ranks, tab[1]);
        }
        // the player's own line is first today
        AppHost.legible(ranks, "-第1名-");
        AppHost.screenshot(ranks, "target/shots/gash-rank.png");
        // 上期: yesterday's list, where nothing was drawn; the player's own line is not on it
        View flag = inSight(ranks, R.id.iv_flag);
        AppHost.tap(flag);
        turned(flag);
        // the tab's word and the emptied list come before the reply: the own line it brings is waited for too
        assertTrue(AppHost.waitFor(() -> "昨日榜".contentEquals(((TextView) inSight(ranks, R.id.tv_rank_day)).getText()) && AppHost.shownRow(ranks, "扭蛋榜上的人") == null
                && shows(rank, "-暂未上榜-"), 3000));
        AppHost.legible(ranks, "扭蛋榜上的人");
        AppHost.legible(ranks, "-暂未上榜-");
        // 土豪榜 turns to the gash board, whose rows say 扭蛋
        View rich = inSight(ranks, R.id.ry_rank_rich);
        AppHost.tap(rich);
        turned(rich);
        assertTrue(AppHost.waitFor(() -> AppHost.inSight(ranks, v -> v.getId() == R.id.tv_name_type && "扭蛋".contentEquals(((TextView) v).getText())) != null, 3000));
        rank.dismiss();

        // the player card: one draw made, level 1
        click(game, R.id.riv_user_head);
        com.solravex.game.fudai.fragment.GashUserDialogFragment card =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.GashUserDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(card, "扭蛋榜上的人") && shows(card, "LV.1") && shows(card, "当前参与1次"), 3000));
        View cardWindow = card.getDialog().getWindow().getDecorView();
        AppHost.screenshot(cardWindow, "target/shots/gash-player-card.png");
        for (String line : new String[]{"扭蛋榜上的人", "LV.1", "当前参与1次，距离升级LV.2还需99次", "LV.2"}) {
            AppHost.legible(cardWindow, line);
        }
        card.dismiss();

        // the rules page
        click(game, R.id.click_jin);
        com.solravex.game.fudai.fragment.MyGashRuleDialogFragment rules =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.MyGashRuleDialogFragment.class);
        android.webkit.WebView page = findView(rules.getView(), android.webkit.WebView.class);
        assertEquals("https://rules.example/ndj_help.html", Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void gashGame_closedByTheOperator_showsTheClosedNotice() throws Exception {
        RoomActivity room = room("13900000533", "扭蛋关门");
        backend().store().setGameOpen("gash", false);
        try {
            com.solravex.game.fudai.fragment.GashGameDialogFragment game = openGame(room, R.id.ll_game_gash, com.solravex.game.fudai.fragment.GashGameDialogFragment.class);
            assertTrue(AppHost.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.torbeno.libcommon.widget.dialog.GashCloseDialog, 3000));
            android.app.Dialog notice = latestDialog();
            assertTrue(notice.isShowing());
            assertEquals(View.INVISIBLE, game.getView().findViewById(R.id.ly_type).getVisibility());
            // its button closes the notice and the game
            AppHost.waitFor(() -> false, 300);
            AppHost.tap(notice.findViewById(R.id.rel_known));
            assertTrue(AppHost.waitFor(() -> !notice.isShowing() && !game.isAdded(), 3000));
        } finally {
            backend().store().setGameOpen("gash", true);
        }
    }

    @Test
    public void moleGame_readsPoolLogRankRulesAndLatestDraws_togglesPush_recharges() throws Exception {
        RoomActivity room = room("13900000522", "地鼠榜上的人");
        backend().store().setBalance("13900000522", 100);
        com.soldaren.game.fudai.fragment.MoleGameDialogFragment game = openGame(room, R.id.ll_game_mole, com.soldaren.game.fudai.fragment.MoleGameDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "100.00"), 3000));
        AppHost.waitFor(() -> false, 500);
        click(game, R.id.tv_1);
        assertTrue(AppHost.waitFor(() -> shows(game, "90.00"), 3000));
        child(game.getChildFragmentManager(), com.soldaren.game.fudai.fragment.ResultDialogFragment.class).dismiss();
        AppHost.waitFor(() -> false, 300);

        // the pool of the first hammer
        click(game, R.id.click_zuan);
        com.soldaren.game.fudai.fragment.PollDialogFragment pool =
                child(game.getChildFragmentManager(), com.soldaren.game.fudai.fragment.PollDialogFragment.class);
        rowIn(pool, "棒棒糖");
        pool.dismiss();

        // the log: the one prize drawn
        click(game, R.id.click_yin);
        com.soldaren.game.fudai.fragment.LogDialogFragment log =
                child(game.getChildFragmentManager(), com.soldaren.game.fudai.fragment.LogDialogFragment.class);
        rowIn(log, " × 1");
        log.dismiss();

        // the lucky rank
        click(game, R.id.tv_list);
        com.soldaren.game.fudai.fragment.GameRankDialogFragment rank = child(room, com.soldaren.game.fudai.fragment.GameRankDialogFragment.class);
        rowIn(rank, "地鼠榜上的人");
        rank.dismiss();

        // the mole's rules
        click(game, R.id.click_jin);
        assertTrue(AppHost.waitFor(() -> texts(latestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("打地鼠规则")), 3000));
        android.app.Dialog rules = latestDialog();
        rules.dismiss();

        // more: the game's help, then the latest draws
        click(game, R.id.tv_more);
        android.app.Dialog more = nextDialog(rules);
        AppHost.tap(more.findViewById(R.id.tv_more_rule));
        android.app.Dialog help = nextDialog(more);
        assertTrue(AppHost.waitFor(() -> texts(help.getWindow().getDecorView()).contains("玩法说明"), 3000));
        help.dismiss();
        click(game, R.id.tv_more);
        android.app.Dialog more2 = nextDialog(help);
        AppHost.tap(more2.findViewById(R.id.tv_more_log));
        com.soldaren.game.fudai.fragment.GameLogDialogFragment latest = child(room, com.soldaren.game.fudai.fragment.GameLogDialogFragment.class);
        rowIn(latest, "地鼠榜上的人");
        latest.dismiss();

        // the screen push toggles on, and off again
        click(game, R.id.click_push);
        assertTrue(toast("飘屏开启"));
        click(game, R.id.click_push);
        assertTrue(toast("飘屏关闭"));

        // recharge goes to the wallet's recharge screen
        click(game, R.id.iv_recharge);
        Activity balance = AppHost.next();
        assertTrue(balance instanceof com.mirovik.xqipao.ui.me.activity.BalanceActivity);
    }

    @Test
    public void redEnvelopes_joiningIsRefusedWhileTheOwnerHasNotTurnedItOn() throws Exception {
        HomeActivity home = AppHost.home("13900000551", "来早了的人");
        backend().store().setBalance("13900000551", 100);
        RedEnvelopesDialogFragment game = openGame(enter(home, "晚安电台"), R.id.ll_game_red, RedEnvelopesDialogFragment.class);
        click(game, R.id.iv_recharge);
        com.renvalor.game.fudai.fragment.RedEnvelopesPurchaseDialogFragment buy =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesPurchaseDialogFragment.class);
        ((EditText) buy.getView().findViewById(R.id.ed_custom)).setText("30");
        click(buy, R.id.iv_purchase);
        assertTrue(toast("兑换红包币成功"));
        buy.dismiss();

        click(game, R.id.svgav);
        com.renvalor.game.fudai.fragment.RedEnvelopesUnPackDialogFragment unpack =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesUnPackDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(unpack, "30"), 3000));
        click(unpack, R.id.iv_sure);
        assertTrue(toast("房主未开启红包接龙"));
        assertEquals(30, backend().store().user("13900000551").get("red_coin").getAsInt());
    }

    /** The gash rank's chosen tab reads in yellow (color_FFDA0F), the three others in faint white (color_66FFFFFF). */
    private static void chosen(View ranks, int chosen) {
        for (int tab : new int[]{R.id.tv_rank_day, R.id.tv_rank_week, R.id.tv_rank_month, R.id.tv_rank_total}) {
            assertEquals(tab == chosen ? 0xFFFFDA0F : 0x66FFFFFF, ((TextView) inSight(ranks, tab)).getCurrentTextColor());
        }
    }

    /** The game status the red envelopes dialog keeps from its latest status reply. */
    private static Object keptStatus(RedEnvelopesDialogFragment game) {
        try {
            java.lang.reflect.Field status = RedEnvelopesDialogFragment.class.getDeclaredField("redGameStatusResp");
            status.setAccessible(true);
            return status.get(game);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of that id which is on the screen (not on a page of a pager out of sight). */
    private static View inSight(View view, int id) {
        return AppHost.inSight(view, v -> v.getId() == id);
    }

    /** The page a tab turned its pager to, in sight once the slide ends (the slide's animation does not run on the test's clock). */
    private static void turned(View tab) {
        android.support.v4.view.ViewPager pager = findView((View) tab.getParent().getParent(), android.support.v4.view.ViewPager.class);
        AppHost.waitFor(() -> false, 50);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                AppHost.scrollTo(pager.getChildAt(i));
            }
        }
    }

    /** Whether a list row in sight shows text, once the lists and pagers have had their frames. */
    private static boolean inSightRow(View root, String text) {
        return AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return AppHost.shownRow(root, text) != null;
        }, 1000);
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    @Test
    public void redEnvelopes_ownerTurnsItOnInRoomGames_setsRounds_kicks_takesCommission() throws Exception {
        HomeActivity home = AppHost.home("13900000541", "星光房主");
        backend().store().setRoomOwner("8002", "13900000541");
        RoomActivity room = enter(home, "星光派对");

        // the room's games (tools menu): the owner starts red envelopes
        com.mirovik.xqipao.ui.me.activity.RoomGameDialogFragment games =
                openGame(room, R.id.ll_game_place, com.mirovik.xqipao.ui.me.activity.RoomGameDialogFragment.class);
        TextView action = games.getView().findViewById(R.id.tv_action);
        // the layout's own 开始游戏 shows at once; the button answers once the status has landed and given it the closed game's colour
        int closed = ((android.graphics.drawable.GradientDrawable) room.getResources().getDrawable(R.drawable.shape_game_switch_off)).getColor().getDefaultColor();
        assertTrue(AppHost.waitFor(() -> "开始游戏".contentEquals(action.getText()) && action.getBackground() instanceof android.graphics.drawable.GradientDrawable
                && closed == ((android.graphics.drawable.GradientDrawable) action.getBackground()).getColor().getDefaultColor(), 3000));
        click(games, R.id.tv_action);
        assertTrue(toast("红包游戏开启"));
        assertEquals("关闭游戏", action.getText().toString());
        games.dismiss();

        // settings: one round a game instead of three
        RedEnvelopesDialogFragment game = openGame(room, R.id.ll_game_red, RedEnvelopesDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "0/3"), 3000));
        click(game, R.id.iv_setting);
        com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment setting =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(setting, "3次") && shows(setting, "30"), 3000));
        click(setting, R.id.ry_wave);
        android.widget.PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View choices = pop.getContentView();
        View[] one = new View[1];
        assertTrue(AppHost.waitFor(() -> (one[0] = AppHost.rowInSight(choices, "1")) != null, 3000));
        AppHost.tap(AppHost.scrollTo(one[0]));
        assertTrue(shows(setting, "1次") && shows(setting, "10"));
        Object kept = keptStatus(game);
        click(setting, R.id.iv_sure);
        assertTrue(toast("更新配置成功"));
        assertTrue(AppHost.waitFor(() -> shows(game, "0/1"), 3000));
        // the dialog's own refresh after saving lands before anyone joins, or its count, older than the join, is drawn
        // after the join's push; it draws the same texts as the settings' push, so it is told landed by the status it leaves
        assertTrue(AppHost.waitFor(() -> keptStatus(game) != kept, 3000));

        // a player joins (the count is pushed to the room); the owner kicks them, and their bond comes back
        Phone player = new Phone("13900000542", "被踢的玩家");
        backend().store().setBalance("13900000542", 100);
        assertEquals(1, player.post("/api/RoomRed/Change", "{\"count\":\"20\"}").get("status").getAsInt());
        assertEquals(1, player.post("/api/RoomRed/JoinGame", "{\"roomId\":\"8002\"}").get("status").getAsInt());
        assertEquals(10, backend().store().user("13900000542").get("red_coin").getAsInt());
        assertTrue(AppHost.waitFor(() -> shows(game, "1/2"), 3000));
        click(game, R.id.ly_kicking);
        com.renvalor.game.fudai.fragment.RedEnvelopesKickingDialogFragment kick =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesKickingDialogFragment.class);
        AppHost.tap(rowIn(kick, "被踢的玩家"));
        assertTrue(toast("操作成功"));
        assertTrue(AppHost.waitFor(() -> shows(game, "0/2"), 3000));
        assertEquals(20, backend().store().user("13900000542").get("red_coin").getAsInt());
        kick.dismiss();

        // a game is played: 2 x 10 in, 5% (1) is the owner's commission
        Phone other = new Phone("13900000543", "另一位玩家");
        backend().store().setBalance("13900000543", 100);
        assertEquals(1, other.post("/api/RoomRed/Change", "{\"count\":\"10\"}").get("status").getAsInt());
        assertEquals(1, player.post("/api/RoomRed/JoinGame", "{\"roomId\":\"8002\"}").get("status").getAsInt());
        assertEquals(1, other.post("/api/RoomRed/JoinGame", "{\"roomId\":\"8002\"}").get("status").getAsInt());

        // commission: more than earned is refused, then 1 is taken into the owner's gold
        backend().store().setBalance("13900000541", 0);
        click(game, R.id.iv_commission);
        com.renvalor.game.fudai.fragment.RedEnvelopesCommisionDialogFragment commission =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesCommisionDialogFragment.class);
        TextView earned = commission.getView().findViewById(R.id.tv_red_envelope_coin);
        assertTrue(AppHost.waitFor(() -> "1".contentEquals(earned.getText()), 3000));
        click(commission, R.id.tv_withDrawal);
        com.renvalor.game.fudai.fragment.RedEnvelopesDrawalDialogFragment drawal =
                child(commission.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesDrawalDialogFragment.class);
        ((EditText) drawal.getView().findViewById(R.id.et_custom)).setText("5");
        click(drawal, R.id.iv_my_drawal);
        assertTrue(toast("可提取收益不足"));
        ((EditText) drawal.getView().findViewById(R.id.et_custom)).setText("1");
        click(drawal, R.id.iv_my_drawal);
        assertTrue(toast("提取成功"));
        assertTrue(AppHost.waitFor(() -> "0".contentEquals(earned.getText()), 3000));
        assertEquals(1, backend().store().user("13900000541").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void eggGame_luckyRankAndLatestDraws() throws Exception {
        RoomActivity room = room("13900000512", "幸运榜上的人");
        backend().store().setBalance("13900000512", 100);
        com.renvalor.game.fudai.fragment.EggGameDialogFragment game = openGame(room, R.id.ll_game_egg, com.renvalor.game.fudai.fragment.EggGameDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "100.00"), 3000));
        click(game, R.id.tv_1);
        assertTrue(AppHost.waitFor(() -> shows(game, "90.00"), 3000));
        AppHost.waitFor(() -> false, 300);

        // the lucky rank lists the user with the value of what was drawn
        click(game, R.id.tv_list);
        com.renvalor.game.fudai.fragment.GameRankDialogFragment rank = child(room, com.renvalor.game.fudai.fragment.GameRankDialogFragment.class);
        rowIn(rank, "幸运榜上的人");
        rank.dismiss();

        // more: latest draws, one row per draw made in the games
        click(game, R.id.tv_more);
        android.app.Dialog more = latestDialog();
        AppHost.tap(more.findViewById(R.id.tv_more_log));
        com.renvalor.game.fudai.fragment.GameLogDialogFragment latest = child(room, com.renvalor.game.fudai.fragment.GameLogDialogFragment.class);
        rowIn(latest, "幸运榜上的人");
    }
    @Test
    public void redEnvelopes_theOwnerPicksEachSettingFromItsList_andItIsKept() throws Exception {
        HomeActivity home = AppHost.home("13900000561", "车队房主");
        backend().store().setRoomOwner("8005", "13900000561");
        // the lobby's 游戏 tab: its dispatch room
        AppHost.tap(home.findViewById(R.id.rb_live));
        assertTrue(AppHost.waitFor(() -> row(home.getWindow().getDecorView(), "深夜交友厅") != null, 3000));
        AppHost.tap(labelled(home.findViewById(R.id.coustom_sliding_tab_layout), "游戏"));
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(home.getWindow().getDecorView(), "王者开黑车队")) != null, 3000));
        AppHost.tap(AppHost.scrollTo(row[0]));
        RoomActivity room = (RoomActivity) AppHost.next();
        AppHost.waitFor(() -> false, 300);

        RedEnvelopesDialogFragment game = openGame(room, R.id.ll_game_red, RedEnvelopesDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "0/3"), 3000));
        click(game, R.id.iv_setting);
        com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment setting =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(setting, "3次") && shows(setting, "5%"), 3000));
        pick(setting, R.id.ry_wave, "5");
        pick(setting, R.id.ry_red, "510");
        pick(setting, R.id.ry_people_num, "8");
        pick(setting, R.id.ry_yj, "15");
        // the bond is the stake times the rounds
        assertTrue(shows(setting, "2550"));
        click(setting, R.id.iv_sure);
        assertTrue(toast("更新配置成功"));
        assertTrue(AppHost.waitFor(() -> shows(game, "0/5") && shows(game, "0/8"), 3000));

        // opened again, the settings show what was kept
        AppHost.waitFor(() -> false, 300);
        click(game, R.id.iv_setting);
        com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment again =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesSettingDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(again, "5次") && shows(again, "510") && shows(again, "8人") && shows(again, "15%"), 3000));
    }

    private static View labelled(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens a setting's list and picks the value shown as text. */
    private static void pick(Fragment setting, int field, String text) {
        click(setting, field);
        View choices = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View[] choice = new View[1];
        assertTrue("no choice " + text + " in " + texts(choices), AppHost.waitFor(() -> (choice[0] = AppHost.rowInSight(choices, text)) != null, 3000));
        AppHost.tap(AppHost.scrollTo(choice[0]));
        AppHost.waitFor(() -> false, 20);
    }
}
