package com.mirovik.fvoice;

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
import com.google.gson.JsonParser;
import com.mirovik.backend.Backend;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The in-room games, each opened from the tools menu of a room entered from the lobby. The owner's
 * game switch (/me/RoomGameDialogActivity) is not in the build yet: the owner switches red envelopes
 * on from another phone, with the request that switch sends.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private static final String ROOM = "8001";

    /** From the launcher: logs a new number in with its SMS code, completes the profile, lands on Home. */
    private static HomeActivity home(String mobile, String nickname) {
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        login.findViewById(R.id.rel_login).performClick();
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(backend().store().lastSms(mobile));
        input.findViewById(R.id.tv_login).performClick();
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText(nickname);
        improve.findViewById(R.id.rel_nan).performClick();
        AppHost.waitFor(() -> false, 50);
        improve.findViewById(R.id.rel_login).performClick();
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** Logs in, taps the lobby's 深夜交友厅 (room 8001) and waits until its seats show. */
    private static RoomActivity room(String mobile, String nickname) {
        HomeActivity home = home(mobile, nickname);
        home.findViewById(R.id.rb_live).performClick();
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = row(home.getWindow().getDecorView(), "深夜交友厅")) != null, 3000));
        row[0].performClick();
        Intent[] intent = new Intent[1];
        AppHost.waitFor(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        Activity room = AppHost.start(intent[0]);
        assertTrue(room instanceof RoomActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 3000));
        return (RoomActivity) room;
    }

    /** The room's tools menu (更多), then a game's entry: the game's dialog once shown. */
    private static <T extends DialogFragment> T openGame(RoomActivity room, int entry, Class<T> type) {
        room.findViewById(R.id.iv_more).performClick();
        RoomToolDialogFragment tools = child(room, RoomToolDialogFragment.class);
        AppHost.waitFor(() -> false, 20);
        tools.getView().findViewById(entry).performClick();
        return child(room, type);
    }

    private static <T extends Fragment> T child(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppHost.waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && ((Fragment) found[0]).getView() != null, 3000);
        assertTrue(type.getSimpleName() + " is not shown", found[0] != null);
        return type.cast(found[0]);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The row of a list whose texts include text. */
    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getParent() instanceof RecyclerView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Another phone (the room's owner), signed in on its own, calling the same server. */
    private static final class Phone {
        final String token;

        Phone(String mobile, String nickname) throws Exception {
            call("/Api/PublicApi/smsCode", "{\"mobile\":\"" + mobile + "\"}", null);
            JsonObject user = call("/Api/PublicApi/login", "{\"mobile\":\"" + mobile + "\",\"code\":\""
                    + backend().store().lastSms(mobile) + "\"}", null).getAsJsonObject("data");
            token = user.get("token").getAsString();
            call("/api/user/fill", "{\"nickname\":\"" + nickname + "\",\"sex\":\"1\"}", token);
        }

        JsonObject post(String path, String json) throws Exception {
            return call(path, json, token);
        }

        private static JsonObject call(String path, String json, String token) throws Exception {
            Request.Builder request = new Request.Builder().url(backend().url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json));
            if (token != null) {
                request.header("token", token);
            }
            try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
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

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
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
        f.getView().findViewById(id).performClick();
        AppHost.waitFor(() -> false, 20);
    }

    private static boolean toast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    @Test
    public void redEnvelopes_ownerOpens_userBuysCoins_joins_readsRecordsAndRules() throws Exception {
        Phone owner = new Phone("13900000501", "红包房主");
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
        game.onResume();
        assertTrue(AppHost.waitFor(() -> shows(game, "1/2") && shows(game, "余额：20"), 3000));

        // the owner joins too: the room is full and its three rounds are dealt
        assertEquals(2, owner.post("/api/RoomRed/JoinGame", "{\"roomId\":\"" + ROOM + "\"}").get("status").getAsInt());
        backend().store().setBalance("13900000501", 100);
        assertEquals(1, owner.post("/api/RoomRed/Change", "{\"count\":\"30\"}").get("status").getAsInt());
        assertEquals(1, owner.post("/api/RoomRed/JoinGame", "{\"roomId\":\"" + ROOM + "\"}").get("status").getAsInt());

        // records: this issue, with what the players sent and the three rounds
        click(game, R.id.click_record);
        com.renvalor.game.fudai.fragment.RedEnvelopesLogDialogFragment log =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesLogDialogFragment.class);
        // each round: 2 x 10 in, 5% (1) to the owner, 19 taken
        assertTrue(AppHost.waitFor(() -> shows(log, "发出红包： 57"), 3000));
        assertTrue(shows(log, "参与次数:  3"));

        // rules
        click(game, R.id.click_rule);
        com.renvalor.game.fudai.fragment.RedEnvelopesGameRuleDialogFragment rule =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.RedEnvelopesGameRuleDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(rule, "红包接龙规则"), 3000));
    }

    @Test
    public void eggGame_drawsOnceAndTenTimes_showsPoolAndLog() throws Exception {
        RoomActivity room = room("13900000511", "砸蛋的人");
        backend().store().setBalance("13900000511", 1000);
        com.renvalor.game.fudai.fragment.EggGameDialogFragment game = openGame(room, R.id.ll_game_egg, com.renvalor.game.fudai.fragment.EggGameDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(game, "1000.00"), 3000));

        // the second box (50 a draw; the one whose pool and log the dialogs show): one draw, then ten
        click(game, R.id.click_haigou);
        click(game, R.id.tv_1);
        assertTrue(AppHost.waitFor(() -> shows(game, "950.00"), 3000));
        click(game, R.id.tv_10);
        assertTrue(AppHost.waitFor(() -> shows(game, "450.00"), 3000));
        assertEquals(450, backend().store().user("13900000511").get("balance").getAsDouble(), 0.001);

        // the pool lists the prizes with their prices
        click(game, R.id.click_pool);
        com.renvalor.game.fudai.fragment.PollDialogFragment pool =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.PollDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(pool, "城堡"), 3000));
        assertTrue(texts(pool.getView()).containsAll(java.util.Arrays.asList("玫瑰", "5", "告白气球", "20")));
        pool.dismiss();

        // the log lists the eleven prizes drawn
        click(game, R.id.click_yin);
        com.renvalor.game.fudai.fragment.LogDialogFragment log =
                child(game.getChildFragmentManager(), com.renvalor.game.fudai.fragment.LogDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(log, " × "), 3000));
        int drawn = 0;
        for (String row : texts(log.getView())) {
            drawn += row.contains(" × ") ? Integer.parseInt(row.substring(row.indexOf(" × ") + 3)) : 0;
        }
        assertEquals(11, drawn);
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
        AppHost.waitFor(() -> false, 1000);
        assertEquals(50, backend().store().user("13900000521").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void gashGame_buysCoinsRefusedPastTheBalance_andDraws() throws Exception {
        RoomActivity room = room("13900000531", "扭蛋的人");
        backend().store().setBalance("13900000531", 30);
        com.solravex.game.fudai.fragment.GashGameDialogFragment game = openGame(room, R.id.ll_game_gash, com.solravex.game.fudai.fragment.GashGameDialogFragment.class);
        android.widget.TextView coins = game.getView().findViewById(R.id.tv_balance);
        assertTrue(AppHost.waitFor(() -> "0".equals(coins.getText().toString()), 3000));

        // a gash coin costs 10 gold: 5 is past the 30 held and is refused, 3 is bought
        click(game, R.id.iv_recharge);
        com.solravex.game.fudai.fragment.GashPurchaseDialogFragment buy =
                child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.GashPurchaseDialogFragment.class);
        ((EditText) buy.getView().findViewById(R.id.et_gash_custom)).setText("5");
        click(buy, R.id.iv_sure);
        assertTrue(toast("金币余额不足"));
        assertEquals(30, backend().store().user("13900000531").get("balance").getAsDouble(), 0.001);
        ((EditText) buy.getView().findViewById(R.id.et_gash_custom)).setText("3");
        click(buy, R.id.iv_sure);
        assertTrue(AppHost.waitFor(() -> shows(buy, "金币余额： 0.00"), 3000));
        assertTrue(AppHost.waitFor(() -> "3".equals(coins.getText().toString()), 3000));

        // one draw takes one coin and shows what came out
        click(game, R.id.tv_1);
        // the draw is sent 500 ms after the ball starts rolling: the main looper's clock is moved on
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(AppHost.waitFor(() -> "2".equals(coins.getText().toString()), 3000));
        child(game.getChildFragmentManager(), com.solravex.game.fudai.fragment.ResultDialogFragment.class);
    }
}
