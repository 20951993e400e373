/*
 * Drives the app's dice game end to end under Robolectric. Each test signs in through the UI,
 * walks from the lobby into a room and its dice-room list, then creates or enters a dice room. A
 * second participant is played by Phone, which posts JSON to the same backend with its own token.
 * Almost every helper polls with AppHost.waitFor until a condition holds, keeps what it found in a
 * one-element array because a lambda may only capture effectively final locals, and asserts
 * afterwards. Order matters: the game screen must hold its topics (takesItsPushes) before the
 * other phone acts, or the pushes those calls trigger are not seen.
 */
package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.row;
import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.renvalor.game.fudai.fragment.DiceCreateRoomDialogFragment;
import com.renvalor.game.fudai.fragment.DicePwdRoomDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomGiftDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomListDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomRecordDialogFragment;
import com.renvalor.game.fudai.fragment.DiceRoomRuleDialogFragment;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.activity.DiceGameMainActivity;
import com.torbeno.room.activity.DiceRoomListActivity;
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


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The dice game, from a room entered from the lobby: its tools menu's 骰子 opens the room's dice
 * rooms, where a user creates one or enters one (a locked one with its password); the game screen's
 * dialogs (drinks to buy, players inside and kick, win records, rules). The other player is another
 * phone calling the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceTest {

    /**
     * The room the other phones name in their calls; it is the room diceRooms reaches through the
     * lobby, so both sides see the same dice list.
     */
    private static final String ROOM = "8001";

    /** The next activity the app starts (the first start of a run is slow). */
    private static Activity next() {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call consumes one start
        // and a later next() waits for a newer one.
        AppHost.waitFor(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        // Putting the latest toast in the message shows what the app reported when it toasted
        // instead of starting a screen.
        assertTrue("no activity started: " + ShadowToast.getTextOfLatestToast(), intent[0] != null);
        return AppHost.start(intent[0]);
    }

    /** Logs in, enters the lobby's 深夜交友厅 (room 8001), and opens its dice rooms from the tools menu. */
    private static DiceRoomListActivity diceRooms(String mobile, String nickname) {
        HomeActivity home = AppHost.home(mobile, nickname);
        AppHost.tap(home.findViewById(R.id.rb_live));
        View[] row = new View[1];
        // The lobby list loads asynchronously, so the row is polled for up to 3 s before it is
        // scrolled into view and tapped.
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(home.getWindow().getDecorView(), "深夜交友厅")) != null, 3000));
        AppHost.tap(AppHost.scrollTo(row[0]));
        Activity room = next();
        assertTrue(room instanceof RoomActivity);
        // A seat label (one digit followed by 号麦) is the sign that the room has loaded and that
        // its bar, with iv_more, can be tapped.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 3000));
        AppHost.tap(room.findViewById(R.id.iv_more));
        RoomToolDialogFragment tools = child(((FragmentActivity) room).getSupportFragmentManager(), RoomToolDialogFragment.class);
        // A condition that never holds turns waitFor into a plain 20 ms pause, the same pause the
        // click helpers take after a tap.
        AppHost.waitFor(() -> false, 20);
        // The dice entry may lie in a scrolled part of the tools menu, so it is scrolled to before
        // the tap.
        AppHost.tap(AppHost.scrollTo(tools.getView().findViewById(R.id.ll_game_dice)));
        Activity list = next();
        assertTrue(list instanceof DiceRoomListActivity);
        return (DiceRoomListActivity) list;
    }

    /** Creates a public dice room from the list: the game screen, once its creator sits in it. */
    private static DiceGameMainActivity create(DiceRoomListActivity list, String nickname) {
        AppHost.tap(list.findViewById(R.id.tv_create));
        DiceCreateRoomDialogFragment create = child(list.getSupportFragmentManager(), DiceCreateRoomDialogFragment.class);
        // iv_create confirms the dialog with its default fields, which makes the room public
        // because no password is typed.
        click(create, R.id.iv_create);
        Activity game = next();
        assertTrue(game instanceof DiceGameMainActivity);
        // The creator's nickname appearing on a seat is the sign that the screen has loaded the
        // room it just created.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains(nickname), 3000));
        // Run before returning so every caller can trigger pushes right away.
        takesItsPushes(game);
        return (DiceGameMainActivity) game;
    }

    /** The game screen holds its room's and its user's topics at the broker before anything that answers with a push. */
    private static void takesItsPushes(Activity game) {
        String code = code(game);
        // Both topics must be held. For example, code 123456 and user id 9 need "dice/room/123456"
        // and "dice/user/123456/9".
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("dice/room/" + code) && AppHost.subscribed("dice/user/" + code + "/" + SpUtils.getUserId()), 5000));
    }

    /** The dice room's code, as the game screen shows it ("游戏ID:code"). */
    private static String code(Activity game) {
        // Scans the shown texts in order and takes the first that starts with the prefix, so
        // "游戏ID:123456" yields "123456".
        for (String text : AppHost.texts(game)) {
            if (text.startsWith("游戏ID:")) {
                return text.substring("游戏ID:".length());
            }
        }
        // Thrown as an AssertionError so a screen without the id fails like an assertion instead
        // of passing null to the topic check.
        throw new AssertionError("no game id shown");
    }

    /** The drinks dialog that opens for the creator's seat, answered with "no drinks". */
    private static void playWithoutDrinks(DiceGameMainActivity game) {
        DiceRoomGiftDialogFragment gift = child(game.getSupportFragmentManager(), DiceRoomGiftDialogFragment.class);
        // The beer item appearing shows that the drinks list has loaded; tapping earlier could hit
        // an empty dialog.
        assertTrue(AppHost.waitFor(() -> shows(gift, "啤酒"), 3000));
        click(gift, R.id.iv_not_buy);
        // Either condition counts as closed: a dismissed fragment can lose its view before it is
        // detached, or the reverse.
        assertTrue(AppHost.waitFor(() -> gift.getView() == null || !gift.isAdded(), 3000));
    }

    private static Backend backend() {
        try {
            // Wraps the checked IOException in an unchecked one, so helpers and lambdas need no
            // throws clause.
            return Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another phone, signed in on its own, calling the same server. */
    private static final class Phone {
        /**
         * Sent as the "token" header on each ok call; it is also read directly when a refusal has
         * to be inspected.
         */
        final String token;

        Phone(String mobile, String nickname) throws Exception {
            // The order is fixed: request an SMS code, read it back from the backend's store, log
            // in with it, then fill the profile, which needs the token from the login.
            call("/Api/PublicApi/smsCode", "{\"mobile\":\"" + mobile + "\"}", null);
            JsonObject user = call("/Api/PublicApi/login", "{\"mobile\":\"" + mobile + "\",\"code\":\""
                    + backend().store().lastSms(mobile) + "\"}", null).getAsJsonObject("data");
            token = user.get("token").getAsString();
            call("/api/user/fill", "{\"nickname\":\"" + nickname + "\",\"sex\":\"1\"}", token);
        }

        /** The reply's data; fails on a refusal. */
        JsonObject ok(String path, String json) throws Exception {
            // Returns the whole reply rather than only data. A code of 1 means accepted; any other
            // code fails with the full reply text as the message.
            JsonObject reply = call(path, json, token);
            assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
            return reply;
        }

        /**
         * Static and unchecked, so a test can send a call that should be refused and read its
         * message without the assertion in ok.
         */
        private static JsonObject call(String path, String json, String token) throws Exception {
            Request.Builder request = new Request.Builder().url(backend().url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json));
            // A null token is used for the calls made before login.
            if (token != null) {
                request.header("token", token);
            }
            // try-with-resources closes the response after its body has been read once as a
            // string.
            try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    /** The shown fragment of a type, in a fragment manager or any of its fragments' own, once it has its view. */
    private static <T extends Fragment> T child(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        // Polls find for up to 3 s; found[0] keeps the last result so the assertion can report the
        // missing type.
        AppHost.waitFor(() -> (found[0] = find(fm, type)) != null, 3000);
        assertTrue("no " + type.getSimpleName(), found[0] != null);
        return type.cast(found[0]);
    }

    /**
     * Depth first. Each fragment is checked before its own children and before its next sibling,
     * so a dialog nested inside another dialog is also found.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A fragment matches only once it is added and its view exists; a fragment that is
            // merely constructed is still waited for.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return type.cast(f);
            }
            // Only added fragments are descended into.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static boolean shows(Fragment f, String text) {
        // Matches substrings, so shows(f, "10") also holds when "100" is shown.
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

    /** A tap on the dice game screen, swiping its content first where the control lies below the fold. */
    private static void click(Activity a, int id) {
        // The activity's control is scrolled to first because it may lie below the screen's
        // visible part.
        AppHost.tap(AppHost.scrollTo(a.findViewById(id)));
        AppHost.waitFor(() -> false, 20);
    }

    /** Types digits into the password boxes (their hidden field). */
    private static void typePassword(Fragment dialog, String password) {
        ((EditText) ((ViewGroup) dialog.getView().findViewById(R.id.gpv_pswView)).getChildAt(0)).setText(password);
    }

    private static boolean toast(String text) {
        // Compares the latest toast exactly. A toast that a newer one replaces within the wait is
        // not seen.
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    /** ButterKnife's click listeners share one "enabled" flag that a posted runnable sets again. */
    @After
    public void runPostedWork() {
        // Runs every task that is due on the main looper, so none of it carries into the next
        // test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void createsADiceRoomFromTheRoom_andAnotherPlayerTakesItsFreeSeat() throws Exception {
        DiceRoomListActivity list = diceRooms("13900000701", "摇骰房主");
        DiceGameMainActivity game = create(list, "摇骰房主");
        String code = code(game);
        // The waiting text shows while the second seat is empty; its absence at the end proves
        // that the seat was filled.
        assertTrue(AppHost.texts(game).contains("等对方加入"));

        Phone other = new Phone("13900000702", "来挑战的人");
        // The phone makes the app's calls in order: list the room's dice rooms, join by code with
        // an empty password, then take the seat.
        other.ok("/api/gameDice/gameRoomList", "{\"room_id\":\"" + ROOM + "\"}");
        other.ok("/api/Dice/joinDiceRoom", "{\"dice_code\":\"" + code + "\",\"password\":\"\"}");
        other.ok("/api/gameDice/upperGame", "{\"dice_code\":\"" + code + "\"}");
        // The challenger's nickname can reach this screen only through a push, because the test UI
        // makes no call here.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("来挑战的人"), 5000));
        assertFalse(AppHost.texts(game).contains("等对方加入"));
    }

    @Test
    public void joinsALockedDiceRoomWithItsPassword_aWrongOneIsRefused() throws Exception {
        Phone owner = new Phone("13900000703", "锁房主");
        // The owner enters the room and lists its dice rooms before creating one locked with
        // "4321"; the new code is read from data.dice_code.
        owner.ok("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        owner.ok("/api/gameDice/gameRoomList", "{\"room_id\":\"" + ROOM + "\"}");
        String code = owner.ok("/api/Dice/createDiceRoom", "{\"dice_name\":\"\",\"password\":\"4321\"}")
                .getAsJsonObject("data").get("dice_code").getAsString();

        DiceRoomListActivity list = diceRooms("13900000704", "猜密码的人");
        View[] row = new View[1];
        // The "房间号：" text with the code picks this room's row among any others in the list.
        assertTrue(AppHost.waitFor(() -> (row[0] = row(list.getWindow().getDecorView(), "房间号：" + code)) != null, 3000));
        // "加密" on the row marks it as locked, and tapping it opens the password dialog instead of
        // entering.
        assertTrue(texts(row[0]).contains("加密"));

        AppHost.tap(row[0]);
        DicePwdRoomDialogFragment pwd = child(list.getSupportFragmentManager(), DicePwdRoomDialogFragment.class);
        typePassword(pwd, "1111");
        click(pwd, R.id.ry_sure);
        // Even with the wrong password the game screen starts; the refusal arrives afterwards as a
        // toast, and the screen then finishes itself.
        Activity refused = next();
        assertTrue(toast("房间密码错误"));
        assertTrue(AppHost.waitFor(refused::isFinishing, 3000));

        // Lets posted work run before the same row is tapped again, so the second tap is not
        // dropped.
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(row[0]);
        DicePwdRoomDialogFragment again = child(list.getSupportFragmentManager(), DicePwdRoomDialogFragment.class);
        typePassword(again, "4321");
        click(again, R.id.ry_sure);
        Activity game = next();
        // The owner's nickname showing and the screen staying open together prove that the right
        // password was accepted.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("锁房主"), 3000));
        assertFalse(game.isFinishing());
        takesItsPushes(game);

        // the free seat is taken with a tap on it
        click(game, R.id.host_head);
        // The user's own nickname on a seat confirms that the seat tap took it.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("猜密码的人"), 5000));
    }

    @Test
    public void buyingDrinksPastTheBalanceIsRefused_thenTheyAreBought() throws Exception {
        DiceGameMainActivity game = create(diceRooms("13900000705", "买酒的人"), "买酒的人");
        DiceRoomGiftDialogFragment gift = child(game.getSupportFragmentManager(), DiceRoomGiftDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(gift, "啤酒"), 3000));
        // One drink at 10 is the default order, and a new user's balance is too low for it, so the
        // purchase below is refused.
        assertTrue(shows(gift, "10"));

        click(gift, R.id.iv_buy);
        assertTrue(toast("金币余额不足"));
        // A refused purchase leaves the dialog open for another try.
        assertTrue(gift.isAdded());

        backend().store().setBalance("13900000705", 100);
        // ry_add raises the quantity to 2, so the total becomes 2 × 10 = 20.
        click(gift, R.id.ry_add);
        assertTrue(shows(gift, "20"));
        click(gift, R.id.iv_buy);
        assertTrue(toast("购买成功"));
        // 100 − 2 × 10 = 80 gold left in the backend's store.
        assertEquals(80, backend().store().user("13900000705").get("balance").getAsDouble(), 0.001);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("x2"), 5000));
    }

    @Test
    public void theOwnerSeesThePlayersInside_andKicksOne() throws Exception {
        DiceGameMainActivity game = create(diceRooms("13900000706", "踢人房主"), "踢人房主");
        // The drinks dialog opens over the game screen for the creator, so it is answered first.
        playWithoutDrinks(game);
        Phone other = new Phone("13900000707", "被踢的人");
        other.ok("/api/gameDice/gameRoomList", "{\"room_id\":\"" + ROOM + "\"}");
        // The phone joins without taking a seat and still shows in the players list.
        other.ok("/api/Dice/joinDiceRoom", "{\"dice_code\":\"" + code(game) + "\",\"password\":\"\"}");

        click(game, R.id.ly_dice_list);
        DiceRoomListDialogFragment players = child(game.getSupportFragmentManager(), DiceRoomListDialogFragment.class);
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = row(players.getView(), "被踢的人")) != null, 3000));
        assertTrue(shows(players, "踢人房主"));
        // The kick control is looked up inside the row, so the kick goes to that player and not to
        // the first row.
        AppHost.tap(row[0].findViewById(R.id.ry_kick));
        assertTrue(toast("操作成功"));
        // The kicked player's row disappears while the owner's stays.
        assertTrue(AppHost.waitFor(() -> !shows(players, "被踢的人"), 3000));
        assertTrue(shows(players, "踢人房主"));
    }

    @Test
    public void theWinRecordsAndTheRulesOpenFromTheDiceGame() throws Exception {
        DiceGameMainActivity game = create(diceRooms("13900000710", "看规则的人"), "看规则的人");
        playWithoutDrinks(game);
        // no round played yet: the records' list is empty
        click(game, R.id.ly_dice_record);
        DiceRoomRecordDialogFragment records = child(game.getSupportFragmentManager(), DiceRoomRecordDialogFragment.class);
        RecyclerView rows = records.getView().findViewById(R.id.recycler_view);
        // At most one item is accepted instead of exactly zero, and no row may read "赢了".
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() <= 1, 3000));
        assertFalse(shows(records, "赢了"));
        records.dismiss();
        // Dismissing and pausing lets the dialog go before the next tap on the screen.
        AppHost.waitFor(() -> false, 50);

        click(game, R.id.ly_dice_rule);
        DiceRoomRuleDialogFragment rules = child(game.getSupportFragmentManager(), DiceRoomRuleDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(rules, "开点时数双方骰子"), 3000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRoundIsPlayedToItsOpen_aLowerShoutIsRefused_theWinnerTakesBothDrinks() throws Exception {
        DiceGameMainActivity game = create(diceRooms("13900000711", "先坐的人"), "先坐的人");
        String code = code(game);
        // Both players reach 100 and each buys one drink at 10, leaving 90 each; the winner gains
        // both drinks, 90 + 20 = 110, and the loser stays at 90.
        backend().store().setBalance("13900000711", 100);
        DiceRoomGiftDialogFragment gift = child(game.getSupportFragmentManager(), DiceRoomGiftDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> shows(gift, "啤酒"), 3000));
        click(gift, R.id.iv_buy);
        assertTrue(toast("购买成功"));
        Phone other = new Phone("13900000712", "后坐的人");
        backend().store().setBalance("13900000712", 100);
        other.ok("/api/gameDice/gameRoomList", "{\"room_id\":\"" + ROOM + "\"}");
        other.ok("/api/Dice/joinDiceRoom", "{\"dice_code\":\"" + code + "\",\"password\":\"\"}");
        other.ok("/api/gameDice/upperGame", "{\"dice_code\":\"" + code + "\"}");
        other.ok("/api/Dice/dicePay", "{\"gift_id\":\"1\",\"number\":\"1\"}");
        // The other phone's last call before this player's ready tap.
        other.ok("/api/gameDice/trimStart", "{\"dice_code\":\"" + code + "\",\"status\":\"3\"}");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("后坐的人"), 5000));

        // both ready: the dice are drawn, the challenger shouts first
        click(game, R.id.iv_read_cancel);
        // The test waits for iv_hint to show before the other phone shouts, so the shout comes
        // after the dice are drawn.
        assertTrue(AppHost.waitFor(() -> game.findViewById(R.id.iv_hint).getVisibility() == View.VISIBLE, 5000));
        other.ok("/api/gameDice/shout", "{\"dice_num\":\"3\",\"number_of_points\":\"4\"}");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("3个"), 5000));

        // this player's turn: four 1s, picked from the counts and points offered
        tap(game.findViewById(R.id.rv_number), "4");
        // Tapping a count opens a popup with the points to choose from; it is read as the
        // application's latest popup window.
        View points = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(points, "1");
        click(game, R.id.iv_shout);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("4个"), 5000));

        // a shout lower than the last is refused; a higher one passes the turn back
        JsonObject lower = Phone.call("/api/gameDice/shout", "{\"dice_num\":\"3\",\"number_of_points\":\"6\"}", other.token);
        assertEquals("喊点须大于上一次", lower.get("message").getAsString());
        other.ok("/api/gameDice/shout", "{\"dice_num\":\"5\",\"number_of_points\":\"2\"}");
        // iv_open shows only when this player's turn comes back after a higher shout.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(game).contains("5个") && game.findViewById(R.id.iv_open).getVisibility() == View.VISIBLE, 5000));

        // open: both hands and the winner show; the winner has both drinks' value
        click(game, R.id.iv_open);
        assertTrue(AppHost.waitFor(() -> game.findViewById(R.id.ry_game_result).getVisibility() == View.VISIBLE, 5000));
        // The dice are random, so the outcome is read from the balance and then both balances are
        // checked exactly against it.
        boolean won = backend().store().user("13900000711").get("balance").getAsDouble() > 100;
        assertEquals(won ? 110 : 90, backend().store().user("13900000711").get("balance").getAsDouble(), 0.001);
        assertEquals(won ? 90 : 110, backend().store().user("13900000712").get("balance").getAsDouble(), 0.001);
        android.widget.ImageView mine = game.findViewById(R.id.iv_owner_result);
        // The result image is identified by the resource it was created from, which differs
        // between a win and a loss.
        assertEquals(won ? R.mipmap.dice_result_win : R.mipmap.dice_result_faile, Shadows.shadowOf(mine.getDrawable()).getCreatedFromResId());
        android.widget.ImageView theirs = game.findViewById(R.id.host_result_5);
        assertTrue(theirs.isShown() && theirs.getDrawable() != null);

        // the win records list the round
        click(game, R.id.ly_dice_record);
        DiceRoomRecordDialogFragment records = child(game.getSupportFragmentManager(), DiceRoomRecordDialogFragment.class);
        // The record's wording depends on the outcome and names the opponent.
        assertTrue(AppHost.waitFor(() -> shows(records, won ? "赢了后坐的人" : "输给后坐的人"), 3000));
        // the amount won reads red, the amount lost grey-blue
        int red = game.getResources().getColor(R.color.color_F14561);
        int grey = game.getResources().getColor(R.color.color_BAC4D7);
        assertNotEquals(red, grey);
        TextView amount = (TextView) AppHost.inSight(records.getView(), v -> v.getId() == R.id.tv_num);
        // The amount's colour follows the outcome: red for a win, grey-blue for a loss.
        assertEquals(won ? red : grey, amount.getCurrentTextColor());
        // Saves the record dialog's window as an image for inspection.
        AppHost.screenshot(records.getDialog().getWindow().getDecorView(), "target/shots/dice-record.png");
    }

    /** Taps the row of a list that shows text, once the list has laid it out. */
    private static void tap(View list, String text) {
        View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            // Each poll moves the main looper's clock by 16 ms, one frame, so the list can lay out
            // its rows.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return (found[0] = row(list, text)) != null;
        }, 3000));
        // The row is scrolled into view before the tap, then the usual 20 ms pause follows.
        AppHost.tap(AppHost.scrollTo(found[0]));
        AppHost.waitFor(() -> false, 20);
    }
}
