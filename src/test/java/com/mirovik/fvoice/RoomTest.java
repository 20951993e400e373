/*
 * Drives the app under Robolectric through its lobby and room screens, one scenario per test. Each
 * test logs in through AppHost.home and opens a room from a lobby tab, waits until the seat
 * template shows, then taps views and asserts on texts, toasts, RtcManager state or the Backend
 * store. Other users act through AppHost.Phone objects that post to the room API. Before those
 * posts, tests wait for the app to subscribe to the room/<id> push topic, so the resulting pushes
 * reach this screen. The tests use distinct phone numbers but share rooms such as 8001, so a test
 * that holds a seat frees it again.
 */
package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.find;
import static com.mirovik.fvoice.AppHost.shown;
import static com.mirovik.fvoice.AppHost.row;
import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.room.activity.RoomActivity;
import com.torbeno.rtc.RtcManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomTest {

    /** The next activity the app starts, waiting longer than AppHost does (the first start of a run is slow). */
    private static Activity next() {
        // A one-slot array lets the polling lambda hand back the intent it finds, since a lambda
        // can only capture effectively final locals.
        android.content.Intent[] intent = new android.content.Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so the poll keeps the first non-null one it sees.
        AppHost.waitFor(() -> (intent[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        // When nothing starts within 15 s, null comes back; callers then fail on their instanceof
        // check.
        return intent[0] == null ? null : AppHost.start(intent[0]);
    }

    /** Home's 房间 tab, then a tap on the room's row: the room screen that opens (not yet entered). */
    private static Activity tapRoom(HomeActivity home, String roomName) {
        // Delegates with radio false, so the 交友 tab is the one chosen.
        return tapRoom(home, roomName, false);
    }

    /** The same on the lobby's 交友 tab, or its 电台 tab when radio is set. */
    private static Activity tapRoom(HomeActivity home, String roomName, boolean radio) {
        // rb_live switches home to the lobby; the lobby counts as loaded once a row reading 深夜交友厅
        // exists anywhere under the window, whichever tab shows it.
        AppHost.tap(home.findViewById(R.id.rb_live));
        assertTrue(AppHost.waitFor(() -> row(home.getWindow().getDecorView(), "深夜交友厅") != null, 3000));
        View tabs = home.findViewById(R.id.coustom_sliding_tab_layout);
        // tab() returns the first TextView whose text equals the label.
        AppHost.tap(tab(tabs, radio ? "电台" : "交友"));
        View[] row = new View[1];
        // shownRow is used instead of row because neighbouring tab pages also hold rows with the
        // same text; only a row that is on screen after scrolling counts.
        assertTrue(AppHost.waitFor(() -> (row[0] = shownRow(home.getWindow().getDecorView(), roomName)) != null, 3000));
        AppHost.tap(row[0]);
        // AppHost.next is used here, not this class's slower next().
        Activity room = AppHost.next();
        assertTrue(room instanceof RoomActivity);
        return room;
    }

    /** Whether the view shows on its screen (a list row may be scrolled away or being laid out again). */
    private static boolean onScreen(View view) {
        // getGlobalVisibleRect is false when no part of the view is visible; the non-empty check
        // also rejects a row clipped down to nothing.
        android.graphics.Rect rect = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(rect) && !rect.isEmpty();
    }

    /** The row with the text brought into sight with a swipe (the lobby's tab pages beside it hold rows too). */
    private static View shownRow(View view, String text) {
        // A subtree that is not VISIBLE is skipped as a whole, which drops hidden tab pages and
        // everything in them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only direct children of a RecyclerView are candidates. A matching row that still is not
        // on screen after scrolling yields null, without searching inside it, and the loop goes on
        // to its siblings.
        if (view.getParent() instanceof RecyclerView && texts(view).contains(text)) {
            return onScreen(AppHost.scrollTo(view)) ? view : null;
        }
        // Children are searched depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in, taps the room in the lobby and waits until its seats show. */
    private static RoomActivity enter(String mobile, String nickname, String roomName) throws Exception {
        RoomActivity room = (RoomActivity) tapRoom(AppHost.home(mobile, nickname), roomName);
        // The seats load after the screen opens, so the empty-seat label is polled for.
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        return room;
    }

    /** Whether the room's seat template shows (an empty seat reads "N号麦"). */
    private static boolean seatsShown(Activity room) {
        for (String text : AppHost.texts(room)) {
            // matches needs the whole text to be one digit followed by 号麦. So "3号麦" counts, while
            // a nickname or "10号麦" does not. A room whose seats are all taken would never pass
            // this check.
            if (text.matches("\\d号麦")) {
                return true;
            }
        }
        return false;
    }

    private static View tab(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled tab text matches too; the
        // match must be exact.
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

    /**
     * ButterKnife's click listeners share one "enabled" flag that a posted runnable sets again: it
     * must run before the looper is dropped, or the next test's first click is lost.
     */
    @After
    public void runPostedWork() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void entersARoomFromTheLobbyAndSeesItsSeatsAndOnlineUsers() throws Exception {
        RoomActivity room = enter("13900000301", "进房用户", "深夜交友厅");
        // The room's name, its number 8001, and the users already seated there (清风, 糖糖) are all
        // expected on entry.
        List<String> shown = AppHost.texts(room);
        assertTrue(shown.contains("深夜交友厅"));
        assertTrue(shown.contains("8001"));
        assertTrue(shown.contains("清风"));
        assertTrue(shown.contains("糖糖"));
        assertTrue(shown.contains("2号麦"));
        assertTrue(texts(room.findViewById(R.id.dhv4)).contains("4号麦")); // only seat 8 is the boss seat

        // The NATIVE graphics mode on this test is what gives the screenshot real pixels.
        AppHost.screenshot(room, "target/shots/room.png");
        AppHost.tap(room.findViewById(R.id.ly_room_onLine));
        com.torbeno.room.fragment.RoomOnlineDiallogFragment online = shown(room, com.torbeno.room.fragment.RoomOnlineDiallogFragment.class);
        // The online list fills in asynchronously, so the own nickname is polled for before the
        // other users are checked at once.
        assertTrue(AppHost.waitFor(() -> texts(online.getView()).contains("进房用户"), 3000));
        assertTrue(texts(online.getView()).contains("清风"));
        assertTrue(texts(online.getView()).contains("糖糖"));
    }

    private static String userId(String mobile) throws Exception {
        // Reads this phone number's record in the backend store and returns its user_id as a
        // string, used to name the user in API bodies and store checks.
        return Backend.start().store().user(mobile).get("user_id").getAsString();
    }

    @Test
    public void takesAFreeSeat() throws Exception {
        RoomActivity room = enter("13900000302", "上麦用户", "深夜交友厅");
        // dhv2 is a free seat in this room; scrollTo brings it into view first so the tap lands on
        // it.
        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv2)));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).contains("上麦用户"), 3000));
        // Once seated, the nickname replaces the seat's 2号麦 label, the bar offers 下麦, and the mic
        // icon shows.
        assertFalse(AppHost.texts(room).contains("2号麦"));
        assertTrue(AppHost.texts(room).contains("下麦"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_mic).getVisibility());
    }

    @Test
    public void mutesAndUnmutesTheMic() throws Exception {
        RoomActivity room = enter("13900000303", "开麦用户", "深夜交友厅");
        // tv_wheat is the bar's 上麦/下麦 button; here it takes a seat.
        AppHost.tap(room.findViewById(R.id.tv_wheat));
        // the seat's push may show the user before the reply opens the mic
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).contains("开麦用户") && RtcManager.getInstance().isMicOpen(), 3000));
        View mic = room.findViewById(R.id.iv_mic);
        AppHost.tap(mic);
        AppHost.waitFor(() -> true, 0); // the click listener takes clicks again once the looper has run
        // The first tap on the mic closes it, unselects the icon and shows a toast. The second tap
        // reverses all three, which is checked with no further wait.
        assertFalse(RtcManager.getInstance().isMicOpen());
        assertFalse(mic.isSelected());
        assertEquals("麦克风已关闭", ShadowToast.getTextOfLatestToast());
        AppHost.tap(mic);
        assertTrue(RtcManager.getInstance().isMicOpen());
        assertTrue(mic.isSelected());
        assertEquals("麦克风已打开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinsTheQueueOfASeatInAQueueModeRoom() throws Exception {
        // 星光派对 is a queue-mode room, so a seat tap asks for confirmation instead of seating the
        // user.
        RoomActivity room = enter("13900000304", "排麦用户", "星光派对");
        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv3)));
        // getLatestDialog returns that confirmation dialog; tv_right is its confirming button.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否加入当前麦序队列"));
        AppHost.tap(confirm.findViewById(R.id.tv_right));
        assertTrue(AppHost.waitFor(() -> "已加入麦序队列".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // still off the mic; the queue list shows the user
        assertTrue(AppHost.texts(room).contains("3号麦"));
        assertFalse(AppHost.texts(room).contains("排麦用户"));
        AppHost.tap(room.findViewById(R.id.tv_wheat_queue));
        com.torbeno.room.fragment.AuditionAndOrderDialogFragment queue = shown(room, com.torbeno.room.fragment.AuditionAndOrderDialogFragment.class);
        // The queue list opened from tv_wheat_queue loads asynchronously.
        assertTrue(AppHost.waitFor(() -> texts(queue.getView()).contains("排麦用户"), 3000));
        View mine = row(queue.getView(), "排麦用户"); // a guest's row: no manager buttons (移除, 上麦)
        assertFalse(mine.findViewById(R.id.tv_remove).isShown() || mine.findViewById(R.id.tv_up).isShown());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void opensAnotherUsersCardAndFollowsThem() throws Exception {
        RoomActivity room = enter("13900000305", "关注用户", "深夜交友厅");
        // dhv1 holds 糖糖, whose user id 200002 is the one checked in the store below.
        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv1)));
        com.torbeno.room.fragment.UserInfoDialogFragment card = shown(room, com.torbeno.room.fragment.UserInfoDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> texts(card.getView()).contains("糖糖"), 3000));
        assertTrue(texts(card.getView()).contains("关注"));
        AppHost.screenshot(card.getDialog().getWindow().getDecorView(), "target/shots/user-card.png");
        AppHost.tap(card.getView().findViewById(R.id.ll_follow));
        // The follow is checked both on the card's label and in the backend store, as this user
        // following 200002.
        assertTrue(AppHost.waitFor(() -> texts(card.getView()).contains("已关注"), 3000));
        assertTrue(Backend.start().store().follows(userId("13900000305"), "200002"));
    }

    @Test
    public void followsTheRoom() throws Exception {
        RoomActivity room = enter("13900000306", "收藏用户", "深夜交友厅");
        TextView follow = room.findViewById(R.id.tv_follow);
        // The label starts as 收藏; the tap goes to ry_room_love, the row that contains it, after
        // which the label turns into 已收藏.
        assertEquals("收藏", follow.getText().toString());
        AppHost.tap(room.findViewById(R.id.ry_room_love));
        assertTrue(AppHost.waitFor(() -> "已收藏".contentEquals(follow.getText()), 3000));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavesTheRoom() throws Exception {
        RoomActivity room = enter("13900000307", "离开用户", "深夜交友厅");
        // Entering the room joins the RTC channel; closing the room must leave it, and that is
        // checked once the activity is finishing.
        assertTrue(RtcManager.getInstance().isInChannel());
        AppHost.tap(room.findViewById(R.id.iv_guanbi));
        assertTrue(AppHost.waitFor(room::isFinishing, 3000));
        assertFalse(RtcManager.getInstance().isInChannel());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aWrongRoomPasswordIsRefused() throws Exception {
        // 午后音乐台 is on the 电台 tab and has a password, so the room opens with the password dialog
        // rather than its seats.
        RoomActivity room = (RoomActivity) tapRoom(AppHost.home("13900000308", "密码用户"), "午后音乐台", true);
        com.torbeno.room.fragment.RoomPasswordSetDialogFragment ask = shown(room, com.torbeno.room.fragment.RoomPasswordSetDialogFragment.class);
        assertTrue(texts(ask.getView()).contains("请输入房间密码"));
        // 0000 is refused, with a toast and no seats shown.
        password(ask, "0000");
        assertTrue(AppHost.waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(seatsShown(room));

        // The dialog is looked up again for the second try instead of reusing ask; 1234 then lets
        // the seats load.
        com.torbeno.room.fragment.RoomPasswordSetDialogFragment again = shown(room, com.torbeno.room.fragment.RoomPasswordSetDialogFragment.class);
        password(again, "1234");
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        assertTrue(AppHost.texts(room).contains("午后音乐台"));
        AppHost.screenshot(room, "target/shots/station-room.png"); // a 电台 room: the guard and anchor lists' words
    }

    private static void password(DialogFragment dialog, String password) {
        // Types into the first child of gpv_pswView, which must be an EditText for the cast, then
        // taps bt_pw to submit.
        View view = dialog.getView();
        ((EditText) ((ViewGroup) view.findViewById(R.id.gpv_pswView)).getChildAt(0)).setText(password);
        AppHost.tap(view.findViewById(R.id.bt_pw));
    }

    @Test
    public void givesAGiftToASeatAndIsToldWhenTheBalanceIsShort() throws Exception {
        RoomActivity room = enter("13900000309", "送礼用户", "深夜交友厅");
        // bottomBar is used because some seats carry the same view ids as the bar.
        AppHost.tap(bottomBar(room, R.id.iv_gift));
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = shown(room, com.torbeno.room.fragment.RoomGiftDialogFragment.class);
        View[] rose = new View[1];
        assertTrue(AppHost.waitFor(() -> (rose[0] = row(gifts.getView(), "玫瑰")) != null, 3000));
        AppHost.tap(rose[0]);
        // The zero-length wait lets the sheet's posted work run before the next tap, as with the
        // other taps on the sheet.
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(row(gifts.getView(), "主持")); // the host seat: 清风
        AppHost.waitFor(() -> true, 0);

        AppHost.tap(gifts.getView().findViewById(R.id.tv_give));
        // This wait's result is not asserted; the assertEquals that follows reports the toast
        // actually shown.
        AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> true, 0);

        // The balance changes in the store while the sheet stays open. The second 赠送 then
        // succeeds, and one rose at 1 coin leaves 10 − 1 = 9.0.
        Backend.start().store().setBalance("13900000309", 10);
        AppHost.tap(gifts.getView().findViewById(R.id.tv_give));
        assertTrue(AppHost.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.waitFor(() -> texts(gifts.getView()).contains("金币：9.0"), 3000));
    }

    /** A view of the room's own bar or its strip of seat actions (the seats above use some of the same ids). */
    private static View bottomBar(FragmentActivity room, int id) {
        // RoomFragment must already be added here. The search stays inside its view, tries
        // ll_bottom first and then rl_wheat_op.
        View root = find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomFragment.class).getView();
        View found = root.findViewById(R.id.ll_bottom).findViewById(id);
        return found != null ? found : root.findViewById(R.id.rl_wheat_op).findViewById(id);
    }

    /** A tall screen: the room's public screen sits below its header, seats and bar. */
    @Test
    @Config(qualifiers = "w360dp-h6000dp")
    public void sendsTwoChatLinesAndSeesThem() throws Exception {
        RoomActivity room = enter("13900000310", "聊天用户", "深夜交友厅");
        for (String line : new String[]{"大家好", "今晚聊什么"}) {
            // Each round opens the input from iv_chat, types, sends, and lets posted work run, so
            // the second line is not sent while the first is still being handled.
            AppHost.tap(room.findViewById(R.id.iv_chat));
            AppHost.waitFor(() -> true, 0);
            ((EditText) room.findViewById(R.id.et_input_content)).setText(line);
            AppHost.tap(room.findViewById(R.id.tv_input_send));
            AppHost.waitFor(() -> true, 0);
        }
        View screen = room.findViewById(R.id.ease_container);
        // Each line shows on the public screen as the nickname, a full-width colon, then the text.
        AppHost.waitFor(() -> texts(screen).contains("聊天用户：大家好") && texts(screen).contains("聊天用户：今晚聊什么"), 3000);
        // On failure, the message carries the screen's texts and the latest toast.
        assertTrue(texts(screen).toString() + " " + ShadowToast.getTextOfLatestToast(), texts(screen).contains("聊天用户：大家好") && texts(screen).contains("聊天用户：今晚聊什么"));
    }

    /** Opens the gift sheet, picks the rose and the sheet's all-seats choice (全麦), then 赠送. */
    private static com.torbeno.room.fragment.RoomGiftDialogFragment giveRoseToAllSeats(RoomActivity room) {
        AppHost.tap(bottomBar(room, R.id.iv_gift));
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = shown(room, com.torbeno.room.fragment.RoomGiftDialogFragment.class);
        View[] rose = new View[1];
        assertTrue(AppHost.waitFor(() -> (rose[0] = row(gifts.getView(), "玫瑰")) != null, 3000));
        AppHost.tap(rose[0]);
        AppHost.waitFor(() -> true, 0);
        // tv_all_wheat selects every taken seat as the recipient.
        AppHost.tap(gifts.getView().findViewById(R.id.tv_all_wheat));
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(gifts.getView().findViewById(R.id.tv_give));
        // Returns the sheet without waiting for the reply, so callers check the toast and balance
        // themselves.
        return gifts;
    }

    @Test
    public void givesAGiftToAllSeatsAndIsToldWhenTheBalanceIsShort() throws Exception {
        RoomActivity room = enter("13900000311", "全麦送礼", "星光派对"); // two seats taken: 糖糖 (host) and 3
        // A rose to all seats costs one rose per taken seat. With a balance of 1 and two seats,
        // the gift is refused; at 10 it succeeds and leaves 10 − 2 = 8.0.
        Backend.start().store().setBalance("13900000311", 1); // one rose, two seats
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = giveRoseToAllSeats(room);
        assertTrue(AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        AppHost.waitFor(() -> true, 0);

        Backend.start().store().setBalance("13900000311", 10);
        // The same sheet, with the same choices, is submitted again after the balance is raised.
        AppHost.tap(gifts.getView().findViewById(R.id.tv_give));
        assertTrue(AppHost.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.waitFor(() -> texts(gifts.getView()).contains("金币：8.0"), 3000));
    }

    @Test
    public void searchesASongAndPlaysIt() throws Exception {
        RoomActivity room = enter("13900000312", "点歌用户", "深夜交友厅");
        AppHost.tap(bottomBar(room, R.id.iv_more));
        com.torbeno.room.fragment.RoomToolDialogFragment tools = shown(room, com.torbeno.room.fragment.RoomToolDialogFragment.class);
        AppHost.tap(tools.getView().findViewById(R.id.ll_music));
        com.torbeno.room.fragment.MusicListDialogFragment music = shown(room, com.torbeno.room.fragment.MusicListDialogFragment.class);
        // The music sheet's tv_music_upload entry starts the song search activity.
        AppHost.tap(music.getView().findViewById(R.id.tv_music_upload));
        Activity search = AppHost.next();
        EditText query = search.findViewById(R.id.edit_query);
        query.setText("晴天");
        // IME_ACTION_SEARCH submits the query the way the keyboard's search key would.
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View[] song = new View[1];
        // 晴天 must be present and 后来 absent, so the poll passes only once the list shows the
        // filtered results rather than an unfiltered one.
        assertTrue(AppHost.waitFor(() -> (song[0] = row(search.getWindow().getDecorView(), "晴天")) != null
                && row(search.getWindow().getDecorView(), "后来") == null, 3000));
        AppHost.tap(song[0]);
        AppHost.waitFor(() -> true, 0);
        // Tapping the song starts RtcManager's audio mixing from a URL ending in /media/song1.mp3,
        // and a toast names the song.
        assertTrue(RtcManager.getInstance().isAudioMixing());
        assertTrue(RtcManager.getInstance().getAudioUrl().endsWith("/media/song1.mp3"));
        assertEquals("正在播放：晴天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerRenamesTheRoomAndSetsAPassword() throws Exception {
        HomeActivity home = AppHost.home("13900000313", "房主用户");
        // Ownership is set in the store after login but before the room is opened, so the room
        // opens with this user as its owner.
        Backend.start().store().setRoomOwner("8003", "13900000313"); // the stand-in's owner of 晚安电台
        RoomActivity room = (RoomActivity) tapRoom(home, "晚安电台", true);
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        AppHost.tap(bottomBar(room, R.id.iv_more));
        com.torbeno.room.fragment.RoomToolDialogFragment tools = shown(room, com.torbeno.room.fragment.RoomToolDialogFragment.class);
        AppHost.tap(tools.getView().findViewById(R.id.ll_info));
        Activity info = AppHost.next();
        TextView name = info.findViewById(R.id.tv_room_info_name);
        // The info page's name loads after the page opens.
        assertTrue(AppHost.waitFor(() -> "晚安电台".contentEquals(name.getText()), 3000));
        AppHost.tap(name);
        Activity rename = AppHost.next();
        ((EditText) rename.findViewById(R.id.et_room_name)).setText("早安电台");
        AppHost.tap(rename.findViewById(R.id.tv_confirm));
        // The info page shows the new name right after 确认 in the rename screen, checked without a
        // wait.
        assertEquals("早安电台", name.getText().toString());
        // The second privacy choice is picked before the password field is filled.
        AppHost.tap(info.findViewById(R.id.rb_room_info_privacy_setting_rb2));
        ((EditText) info.findViewById(R.id.et_room_info_set_pw)).setText("5678");
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(info.findViewById(R.id.bt_room_info_set_submit));
        assertTrue(AppHost.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Saving writes 5678 for room 8003 to the store and finishes the info page.
        assertEquals("5678", Backend.start().store().roomPassword("8003"));
        assertTrue(info.isFinishing());
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(bottomBar(room, R.id.iv_more)); // the room's info, read again
        AppHost.tap(shown(room, com.torbeno.room.fragment.RoomToolDialogFragment.class).getView().findViewById(R.id.ll_info));
        TextView again = AppHost.next().findViewById(R.id.tv_room_info_name);
        // The info page opened a second time shows the renamed room, so the rename was kept.
        assertTrue(AppHost.waitFor(() -> "早安电台".contentEquals(again.getText()), 3000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void readsTheRankings() throws Exception {
        RoomActivity room = enter("13900000314", "榜单用户", "深夜交友厅");
        // A balance of 10 covers the rose to every seat, which puts this user on the contribution
        // ranking.
        Backend.start().store().setBalance("13900000314", 10);
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = giveRoseToAllSeats(room);
        assertTrue(AppHost.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        gifts.dismiss();
        AppHost.tap(bottomBar(room, R.id.ry_paihangbang));
        com.torbeno.room.fragment.RankingParentFragment ranks = shown(room, com.torbeno.room.fragment.RankingParentFragment.class);
        // The ranking's first page lists 糖糖; the 贡献榜 tab then lists this user.
        assertTrue(AppHost.waitFor(() -> texts(ranks.getView()).contains("糖糖"), 3000));
        AppHost.screenshot(ranks.getDialog().getWindow().getDecorView(), "target/shots/ranking.png");
        AppHost.tap(tab(ranks.getView().findViewById(R.id.sliding_tab_layout), "贡献榜"));
        assertTrue(AppHost.waitFor(() -> texts(ranks.getView()).contains("榜单用户"), 3000));
    }

    @Test
    public void theOwnerPostsAnOrderDemandAndPushesAnAnchorForIt() throws Exception {
        HomeActivity home = AppHost.home("13900000315", "派单房主");
        Backend.start().store().setRoomOwner("8005", "13900000315"); // 王者开黑车队, the dispatch room
        RoomActivity room = gameRoom(home);
        View[] bar = new View[1];
        // roomBar is null until RoomFragment is added, so it is fetched inside the poll together
        // with the visibility check.
        assertTrue(AppHost.waitFor(() -> (bar[0] = roomBar(room)) != null && bar[0].findViewById(R.id.tv_send_order).isShown(), 3000));
        AppHost.tap(AppHost.scrollTo(bar[0].findViewById(R.id.tv_send_order)));
        com.torbeno.room.fragment.SendOrderDialogFragment sheet = shown(room, com.torbeno.room.fragment.SendOrderDialogFragment.class);
        View form = sheet.getView();
        // Runs the sheet's posted work before the first submit.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppHost.tap(AppHost.scrollTo(form.findViewById(R.id.btn_action)));
        // Submitting the empty form is refused with 请完善派单信息.
        assertEquals("请完善派单信息", ShadowToast.getTextOfLatestToast());

        // the skill list comes from the server; a tap on the skill row opens it once it has come
        assertTrue(AppHost.waitFor(() -> {
            // Each round of the poll taps the skill row again. The check only accepts a
            // SkillChooseDialog that is the latest dialog and is showing.
            AppHost.tap(AppHost.scrollTo(form.findViewById(R.id.tv_skill)));
            return ShadowDialog.getLatestDialog() instanceof com.torbeno.libcommon.widget.dialog.SkillChooseDialog
                    && ShadowDialog.getLatestDialog().isShowing();
        }, 3000));
        // recycle_view is taken from that dialog, not from the form.
        RecyclerView skills = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view);
        assertTrue(AppHost.waitFor(() -> row(skills, "王者荣耀") != null, 3000));
        AppHost.tap(row(skills, "王者荣耀"));
        assertEquals("王者荣耀", ((TextView) form.findViewById(R.id.tv_skill)).getText().toString());
        ((TextView) form.findViewById(R.id.et_price)).setText("300");
        ((EditText) form.findViewById(R.id.et_remark)).setText("来个会打野的");
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(AppHost.scrollTo(form.findViewById(R.id.btn_action)));
        // A price of 300 is outside 600 to 30000, so it is refused with the range message; 800
        // then passes.
        assertTrue(AppHost.waitFor(() -> "请输入 600~30000之间数值".equals(ShadowToast.getTextOfLatestToast()), 3000));
        ((TextView) form.findViewById(R.id.et_price)).setText("800");
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(AppHost.scrollTo(form.findViewById(R.id.btn_action)));
        // Success also dismisses the sheet, so isAdded must turn false.
        assertTrue(AppHost.waitFor(() -> "派单成功".equals(ShadowToast.getTextOfLatestToast()) && !sheet.isAdded(), 3000));
        assertTrue(AppHost.waitFor(() -> texts(room.getWindow().getDecorView()).contains("王者荣耀 800 来个会打野的"), 3000)); // at once: the room's push

        // back in the room: the host's seat shows the demand, and the owner may end it
        AppHost.tap(room.findViewById(R.id.iv_guanbi));
        assertTrue(AppHost.waitFor(room::isFinishing, 3000));
        RoomActivity again = gameRoom(home);
        assertTrue(AppHost.waitFor(() -> texts(again.getWindow().getDecorView()).contains("王者荣耀 800 来个会打野的"), 3000));
        View barAgain = roomBar(again);
        assertTrue(barAgain.findViewById(R.id.tv_end_order).isShown());
        assertFalse(barAgain.findViewById(R.id.tv_send_order).isShown());

        // the owner pushes 夜猫 (on the host seat) for it from their card: the demand's poster is asked to order them
        AppHost.tap(AppHost.scrollTo(again.findViewById(R.id.dhv_host)));
        com.torbeno.room.fragment.UserInfoDialogFragment card = shown(again, com.torbeno.room.fragment.UserInfoDialogFragment.class);
        assertTrue(AppHost.waitFor(() -> texts(card.getView()).contains("夜猫"), 3000));
        for (int answer : new int[]{R.id.tv_left, R.id.tv_right}) { // 拒绝, then 接受
            AppHost.tap(AppHost.scrollTo(card.getView().findViewById(R.id.btn_push_order)));
            com.torbeno.room.fragment.ConfirmOrderDialogFragment ask = shown(again, com.torbeno.room.fragment.ConfirmOrderDialogFragment.class);
            assertTrue(texts(ask.getView()).containsAll(java.util.Arrays.asList("夜猫", "邀 Ta 一起玩王者荣耀")));
            AppHost.tap(ask.getView().findViewById(answer));
            // peekNextStartedActivity looks without consuming. So after 拒绝 nothing is queued, and
            // after 接受 the order page is still waiting for next().
            assertTrue(AppHost.waitFor(() -> !ask.isAdded(), 3000));
            if (answer == R.id.tv_left) {
                org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            }
        }
        // accepted: the order page for 夜猫's 王者荣耀 at the demand's price
        Activity order = next();
        assertTrue(order instanceof com.torbeno.module.me.activity.ConfirmOrderActivity);
        // The price text only has to start with 800, the demand's price.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(order).contains("夜猫") && AppHost.texts(order).stream().anyMatch(t -> t.startsWith("800")), 3000));
    }

    /** Whether the seat shows the locked seat's picture (grey; its pixels are drawn in NATIVE graphics). */
    private static boolean showsLock(View seat) {
        android.graphics.drawable.Drawable picture = ((android.widget.ImageView) seat.findViewById(R.id.riv)).getDrawable();
        // Only a BitmapDrawable is sampled; any other drawable, or none, counts as not locked.
        if (!(picture instanceof android.graphics.drawable.BitmapDrawable)) {
            return false;
        }
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) picture).getBitmap();
        // The centre pixel is compared with a fixed ARGB value. The test using this runs in NATIVE
        // graphics mode, so the bitmap has real pixels to sample.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == 0xFF757575;
    }

    /** The owner, on their phone, made owner of 深夜交友厅 and in it. */
    private static AppHost.Phone ownerOf8001(String mobile, String nickname) throws Exception {
        // The other phone joins 8001 first, and only then is made its owner in the store; the
        // returned phone posts the owner's API calls.
        AppHost.Phone owner = otherInRoom(mobile, nickname, "8001");
        Backend.start().store().setRoomOwner("8001", mobile);
        return owner;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void lockedAndUnlockedSeatsShowForEveryoneAtOnce() throws Exception {
        AppHost.Phone owner = ownerOf8001("13900000341", "锁麦房主");
        HomeActivity home = AppHost.home("13900000342", "锁麦管理");
        // This user is made a manager before opening the room, so the room opens with the
        // manager's seat menu.
        owner.post("/api/room/setManager", "{\"room_id\":\"8001\",\"user_id\":\"" + userId("13900000342") + "\"}");
        RoomActivity room = (RoomActivity) tapRoom(home, "深夜交友厅");
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        // Waits for the room topic before the owner's posts, so their pushes reach this screen.
        roomPushesTaken("8001");
        View three = room.findViewById(R.id.dhv3);

        // the owner locks seat 3 on their phone: this manager sees it locked, and its menu offers 解锁
        owner.post("/api/room/closePit", "{\"room_id\":\"8001\",\"pit_number\":\"3\",\"type\":\"1\"}");
        // closePit with type 1 locks seat 3; the lock shows on this screen as the seat picture.
        assertTrue(AppHost.waitFor(() -> showsLock(three), 3000));
        AppHost.tap(AppHost.scrollTo(three));
        com.torbeno.room.dialog.RoomWheatManageDialogFragment menu = shown(room, com.torbeno.room.dialog.RoomWheatManageDialogFragment.class);
        assertTrue(texts(menu.getView()).contains("解锁"));
        // The menu's ll_lock_wheat entry unlocks the seat it was opened on, here seat 3.
        AppHost.tap(menu.getView().findViewById(R.id.ll_lock_wheat));
        assertTrue(AppHost.waitFor(() -> !showsLock(three), 3000));

        // 锁全麦 from seat 4's menu locks every seat
        AppHost.waitFor(() -> false, 800); // the seats take no second tap sooner
        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv4)));
        AppHost.tap(shown(room, com.torbeno.room.dialog.RoomWheatManageDialogFragment.class).getView().findViewById(R.id.ll_lock_all_wheat));
        // Seats 3 and 6 are both sampled as evidence that every seat locked.
        assertTrue(AppHost.waitFor(() -> showsLock(three) && showsLock(room.findViewById(R.id.dhv6)), 3000));
        // closeAllPit with type 0 from the owner's phone unlocks them all again.
        owner.post("/api/room/closeAllPit", "{\"room_id\":\"8001\",\"type\":\"0\"}");
        assertTrue(AppHost.waitFor(() -> !showsLock(three) && !showsLock(room.findViewById(R.id.dhv6)), 3000));
    }

    @Test
    public void aMutedSeatAndAChatBanReachTheirUserAtOnce() throws Exception {
        AppHost.Phone owner = ownerOf8001("13900000343", "禁麦房主");
        RoomActivity room = enter("13900000344", "被禁麦的人", "深夜交友厅");
        roomPushesTaken("8001");
        View seven = room.findViewById(R.id.dhv7);
        // Seat 7 is taken with tapAndSettle, so the room's info reply has landed before the owner
        // acts.
        tapAndSettle(AppHost.scrollTo(seven), () -> texts(seven).contains("被禁麦的人"));
        View muted = seven.findViewById(R.id.iv_shutup);
        assertFalse(muted.isShown());

        // shutup with type 1 on seat 7 shows its iv_shutup icon and gives the seated user a toast;
        // type 0 hides the icon again.
        owner.post("/api/room/shutup", "{\"room_id\":\"8001\",\"pit_number\":\"7\",\"type\":\"1\"}");
        assertTrue(AppHost.waitFor(() -> muted.isShown() && "你已被禁麦".equals(ShadowToast.getTextOfLatestToast()), 5000));
        owner.post("/api/room/shutup", "{\"room_id\":\"8001\",\"pit_number\":\"7\",\"type\":\"0\"}");
        assertTrue(AppHost.waitFor(() -> !muted.isShown(), 3000));

        // forbid with type 1 bans chat: a toast appears and the bar's chat button is disabled.
        owner.post("/api/room/forbid", "{\"room_id\":\"8001\",\"user_id\":\"" + userId("13900000344") + "\",\"type\":\"1\"}");
        assertTrue(AppHost.waitFor(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(bottomBar(room, R.id.iv_chat).isEnabled());
        AppHost.tap(room.findViewById(R.id.tv_wheat)); // 下麦: seat 7 is free again
        assertTrue(AppHost.waitFor(() -> texts(seven).contains("7号麦"), 3000));
    }

    /** The owner mutes the seat the moment this user takes it, while the app reads the room again: that reply, older than the mute, does not undo it. */
    @Test
    public void aSeatMutedWhileTheRoomIsReadAgainStaysMuted() throws Exception {
        // The owner joins 8004 by posting join directly after being made owner, which is the
        // reverse of ownerOf8001's order.
        AppHost.Phone owner = new AppHost.Phone("13900000354", "电台房主");
        Backend.start().store().setRoomOwner("8004", "13900000354");
        owner.post("/api/room/join", "{\"room_id\":\"8004\"}");
        RoomActivity room = (RoomActivity) tapRoom(AppHost.home("13900000355", "抢麦用户"), "午后音乐台", true);
        // 8004 asks for its password, and 1234 lets the seats load.
        password(shown(room, com.torbeno.room.fragment.RoomPasswordSetDialogFragment.class), "1234");
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        roomPushesTaken("8004");
        View five = room.findViewById(R.id.dhv5);
        // RoomReads counts RoomInfoResp events only from registration on, so landed > 0 means a
        // room info reply arrived after the tap.
        RoomReads reads = new RoomReads();
        org.greenrobot.eventbus.EventBus.getDefault().register(reads);
        AppHost.tap(AppHost.scrollTo(five));
        assertTrue(AppHost.waitFor(() -> texts(five).contains("抢麦用户"), 3000)); // the seat's push, before the room's info lands
        owner.post("/api/room/shutup", "{\"room_id\":\"8004\",\"pit_number\":\"5\",\"type\":\"1\"}");
        // A reply must have landed and the mute must still show, so a reply that predates the mute
        // is known to have been applied without clearing it.
        assertTrue(AppHost.waitFor(() -> reads.landed > 0 && five.findViewById(R.id.iv_shutup).isShown(), 3000));
        org.greenrobot.eventbus.EventBus.getDefault().unregister(reads);
    }

    @Test
    public void giftsAndAClearedSeatShowTheirHeartValuesAtOnce() throws Exception {
        AppHost.Phone owner = ownerOf8001("13900000345", "清心动房主");
        // setRoomCardiac with type 1 turns on the seats' heart values that this test reads from
        // tv_value.
        owner.post("/api/room/setRoomCardiac", "{\"room_id\":\"8001\",\"type\":\"1\"}");
        AppHost.Phone giver = otherInRoom("13900000346", "送心动的人", "8001");
        Backend.start().store().setBalance("13900000346", 10);
        RoomActivity room = enter("13900000347", "看心动的人", "深夜交友厅");
        roomPushesTaken("8001");
        TextView one = room.findViewById(R.id.dhv1).findViewById(R.id.tv_value); // 糖糖's
        TextView host = room.findViewById(R.id.dhv_host).findViewById(R.id.tv_value); // 清风's
        assertTrue(AppHost.waitFor(() -> one.isShown() && host.isShown(), 3000));
        // The values before any gift are the baseline. For example, seat 1 at 5 and the host at 3
        // become 7 after the two roses, then 8 and 4 after the rose to all seats.
        int oneBefore = Integer.parseInt(one.getText().toString());
        int hostBefore = Integer.parseInt(host.getText().toString());

        // two roses to 糖糖 on the other's phone, then a rose to every seat from this user's gift sheet
        giver.post("/api/room/giveGift", "{\"room_id\":\"8001\",\"user_id\":\"200002\",\"gift_id\":\"1\",\"number\":\"2\"}");
        assertTrue(AppHost.waitFor(() -> String.valueOf(oneBefore + 2).contentEquals(one.getText()), 3000));
        Backend.start().store().setBalance("13900000347", 10);
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = giveRoseToAllSeats(room);
        assertTrue(AppHost.waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        gifts.dismiss();
        assertTrue(AppHost.waitFor(() -> String.valueOf(oneBefore + 3).contentEquals(one.getText())
                && String.valueOf(hostBefore + 1).contentEquals(host.getText()), 3000));

        // the owner clears seat 1's on their phone
        owner.post("/api/room/clearCardiac", "{\"room_id\":\"8001\",\"pit_number\":\"1\"}");
        // clearCardiac on pit 1 resets seat 1 to 0 and leaves the host's value as it was.
        assertTrue(AppHost.waitFor(() -> "0".contentEquals(one.getText()), 3000));
        assertEquals(String.valueOf(hostBefore + 1), host.getText().toString());
    }

    @Test
    public void aKickedUserLeavesTheRoomScreenAtOnce() throws Exception {
        AppHost.Phone owner = ownerOf8001("13900000348", "踢人房主");
        RoomActivity room = enter("13900000349", "被踢的人", "深夜交友厅");
        roomPushesTaken("8001");
        owner.post("/api/room/kickOut", "{\"room_id\":\"8001\",\"user_id\":\"" + userId("13900000349") + "\"}");
        assertTrue(AppHost.waitFor(room::isFinishing, 3000));
        // showedToast looks at every toast shown, not just the latest, so a later toast cannot
        // hide the kick notice.
        assertTrue(ShadowToast.showedToast("你已被踢出房间"));
    }

    @Test
    public void theOwnersManagerNoticeAndPasswordReachTheRoomAtOnce() throws Exception {
        AppHost.Phone owner = ownerOf8001("13900000350", "设管房主");
        RoomActivity room = enter("13900000351", "新管理", "深夜交友厅");
        roomPushesTaken("8001");
        // One body naming room 8001 and this user serves both setManager and deleteManager.
        String me = "{\"room_id\":\"8001\",\"user_id\":\"" + userId("13900000351") + "\"}";

        // made a manager: the online list offers to hold users onto seats, an empty seat's tap its menu
        owner.post("/api/room/setManager", me);
        assertTrue(AppHost.waitFor(() -> managerShown(room, true), 3000));
        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv5)));
        // While this user is a manager, a tap on empty seat 5 opens the manage menu, which shown
        // requires; it is then dismissed.
        shown(room, com.torbeno.room.dialog.RoomWheatManageDialogFragment.class).dismiss();
        owner.post("/api/room/deleteManager", me);
        assertTrue(AppHost.waitFor(() -> managerShown(room, false), 3000));

        // the notice edited on the owner's phone shows under the room's 公告 at once
        owner.post("/api/room/edit", "{\"room_id\":\"8001\",\"greeting\":\"今晚十点开唱\"}");
        assertTrue(AppHost.waitFor(() -> {
            // Each round of the poll taps the notice icon again and reads the latest popup, so a
            // popup opened before the new greeting arrived is not the one checked.
            AppHost.tap(room.findViewById(R.id.iv_room_notice));
            android.widget.PopupWindow tips = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return tips != null && texts(tips.getContentView()).contains("今晚十点开唱");
        }, 3000));
        // A second edit replaces this test's greeting text in room 8001.
        owner.post("/api/room/edit", "{\"room_id\":\"8001\",\"greeting\":\"欢迎来到深夜交友厅，文明聊天\"}");

        // the password set on the owner's phone is kept for coming back
        owner.post("/api/room/updatePassword", "{\"room_id\":\"8001\",\"password\":\"2468\"}");
        // room.password is RoomActivity's own field, which the push updates; setting an empty
        // password clears it to "".
        assertTrue(AppHost.waitFor(() -> "2468".equals(room.password), 3000));
        owner.post("/api/room/updatePassword", "{\"room_id\":\"8001\",\"password\":\"\"}");
        assertTrue(AppHost.waitFor(() -> "".equals(room.password), 3000));
    }

    /** Opens the online list and waits until its rows show the hold buttons (a manager's) or not, then the tools menu for its manager entries; closes both. */
    private static boolean managerShown(RoomActivity room, boolean manager) {
        AppHost.tap(room.findViewById(R.id.ly_room_onLine));
        com.torbeno.room.fragment.RoomOnlineDiallogFragment online = shown(room, com.torbeno.room.fragment.RoomOnlineDiallogFragment.class);
        // 清风's row is the one inspected: its iv_bao_wheat hold button shows only when this user is
        // a manager.
        boolean shown = AppHost.waitFor(() -> row(online.getView(), "清风") != null
                && row(online.getView(), "清风").findViewById(R.id.iv_bao_wheat).isShown() == manager, 1000);
        online.dismiss();
        // Each dialog is dismissed and waited out, so the next shown call cannot find the old one;
        // the short waits keep each round quick, since callers poll this method.
        AppHost.waitFor(() -> !online.isAdded(), 1000);
        // and the room's info, read again, gives the tools menu (更多) its manager entries (公告)
        AppHost.tap(bottomBar(room, R.id.iv_more));
        com.torbeno.room.fragment.RoomToolDialogFragment tools = shown(room, com.torbeno.room.fragment.RoomToolDialogFragment.class);
        // Both checks always run, and the result is true only when both match the expected role.
        shown = shown && tools.getView().findViewById(R.id.ll_notice).isShown() == manager;
        tools.dismiss();
        AppHost.waitFor(() -> !tools.isAdded(), 1000);
        return shown;
    }

    @Test
    @Config(qualifiers = "w360dp-h6000dp")
    public void aUserComingInIsWelcomedAndCountedAndTheirGuardShownAtOnce() throws Exception {
        RoomActivity room = enter("13900000352", "迎客用户", "深夜交友厅");
        roomPushesTaken("8001");
        TextView count = room.findViewById(R.id.tv_room_num);
        // The count is read before the newcomer joins. Joining raises it by one, for example from
        // 3 to 4, and adds the welcome line.
        int before = Integer.parseInt(count.getText().toString());
        AppHost.Phone newcomer = otherInRoom("13900000353", "新来的人", "8001");
        assertTrue(AppHost.waitFor(() -> texts(room.getWindow().getDecorView()).contains("欢迎 新来的人 进入房间")
                && String.valueOf(before + 1).contentEquals(count.getText()), 3000));

        // the newcomer opens a guard of the room's owner on their phone: the room sees it
        Backend.start().store().setBalance("13900000353", 520);
        // The newcomer's balance is set in the store before openProtect is posted for room 8001.
        newcomer.post("/api/room/openProtect", "{\"room_id\":\"8001\"}");
        TextView guard = room.findViewById(R.id.gav);
        // The guard line must match "新来的人 成为了 <anyone> 的守护", so the owner's name is not fixed by
        // the test.
        assertTrue(AppHost.waitFor(() -> guard.isShown() && guard.getText().toString().matches("新来的人 成为了 .+ 的守护"), 3000));
    }

    /** The lobby's 游戏 tab, then a tap on 王者开黑车队 (the dispatch room). */
    private static RoomActivity gameRoom(HomeActivity home) {
        AppHost.tap(home.findViewById(R.id.rb_live));
        // Unlike tapRoom, this waits for the 游戏 tab to exist before tapping it.
        assertTrue(AppHost.waitFor(() -> tab(home.findViewById(R.id.coustom_sliding_tab_layout), "游戏") != null, 3000));
        AppHost.tap(tab(home.findViewById(R.id.coustom_sliding_tab_layout), "游戏"));
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> (row[0] = shownRow(home.getWindow().getDecorView(), "王者开黑车队")) != null, 3000));
        AppHost.tap(row[0]);
        Activity room = AppHost.next();
        assertTrue(room instanceof RoomActivity);
        return (RoomActivity) room;
    }

    /** The room's own bar (RoomFragment's view), once it is there. */
    private static View roomBar(FragmentActivity room) {
        com.torbeno.room.fragment.RoomFragment f = find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomFragment.class);
        // Returns null while RoomFragment is absent, so callers can poll it.
        return f == null ? null : f.getView();
    }

    /** Another user, on their own phone, enters the room: their phone. */
    private static AppHost.Phone otherInRoom(String mobile, String nickname, String roomId) throws Exception {
        AppHost.Phone phone = new AppHost.Phone(mobile, nickname);
        // Returns the phone after its join post so callers can keep acting as that user.
        phone.post("/api/room/join", "{\"room_id\":\"" + roomId + "\"}");
        return phone;
    }

    /** Counts the room's info as each reply lands on the app's bus. */
    public static final class RoomReads {
        /**
         * Package-private so the polling lambdas can read it.
         */
        int landed;

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void roomInfo(com.torbeno.libcommon.bean.RoomInfoResp resp) {
            landed++;
        }
    }

    /**
     * Taps a seat or 下麦 and waits until the seat shows it and the room's info, which the app reads
     * again after it, has landed: nothing is left in flight when another phone acts next.
     */
    private static void tapAndSettle(View view, java.util.function.BooleanSupplier shown) {
        // A new counter per call means only replies after this tap count. The finally block takes
        // it off the bus even when the wait fails.
        RoomReads reads = new RoomReads();
        org.greenrobot.eventbus.EventBus.getDefault().register(reads);
        try {
            AppHost.tap(view);
            assertTrue(AppHost.waitFor(() -> reads.landed > 0 && shown.getAsBoolean(), 3000));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(reads);
        }
    }

    /** Waits until the room's push topic is taken at the broker. */
    private static void roomPushesTaken(String roomId) {
        // Room pushes arrive on the topic room/<id>; a room's pushes sent before this subscription
        // would not be seen by the test.
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("room/" + roomId), 5000));
    }

    /** Logs in, is made the room's owner (by the stand-in's operator), then enters it from the lobby. */
    private static RoomActivity enterAsOwner(String mobile, String nickname, String roomId,
                                             java.util.function.Function<HomeActivity, RoomActivity> open) throws Exception {
        HomeActivity home = AppHost.home(mobile, nickname);
        // Ownership is set after login and before the room opens; open lets the caller choose the
        // lobby path, a tab tap or gameRoom.
        Backend.start().store().setRoomOwner(roomId, mobile);
        RoomActivity room = open.apply(home);
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        roomPushesTaken(roomId);
        return room;
    }

    @Test
    public void leavesASeatAndItShowsEmptyForEveryone() throws Exception {
        AppHost.Phone other = otherInRoom("13900000331", "麦上邻居", "8001");
        // applyWheat on pit 6 seats the neighbour before this user enters, so the room opens with
        // them on seat 6.
        other.post("/api/room/applyWheat", "{\"room_id\":\"8001\",\"pit_number\":\"6\"}");
        RoomActivity room = enter("13900000321", "下麦用户", "深夜交友厅");
        assertTrue(texts(room.findViewById(R.id.dhv6)).contains("麦上邻居"));
        roomPushesTaken("8001");
        View five = room.findViewById(R.id.dhv5); // a seat no other test takes
        tapAndSettle(AppHost.scrollTo(five), () -> texts(five).contains("下麦用户"));
        // Stepping down empties seat 5 again, so its 5号麦 label returns.
        tapAndSettle(room.findViewById(R.id.tv_wheat), () -> texts(five).contains("5号麦")); // 下麦
        assertFalse(AppHost.texts(room).contains("下麦用户"));
        // The bar's button reads 上麦 again once this user is off the seat.
        assertEquals("上麦", ((TextView) room.findViewById(R.id.tv_wheat)).getText().toString());

        // the other user leaves their seat on their phone: this user sees it empty
        other.post("/api/room/downWheat", "{\"room_id\":\"8001\"}");
        assertTrue(AppHost.waitFor(() -> texts(room.findViewById(R.id.dhv6)).contains("6号麦"), 3000));
        assertFalse(AppHost.texts(room).contains("麦上邻居"));
    }

    @Test
    public void theOwnerStartsTheCountDownOfTwoSeats() throws Exception {
        // The owner opens the cards of the two seated users, 糖糖 on seat 1 and 清风 on the host seat.
        RoomActivity room = enterAsOwner("13900000322", "计时房主", "8001", home -> (RoomActivity) tapRoom(home, "深夜交友厅"));
        int[] seats = {R.id.dhv1, R.id.dhv_host};
        String[] users = {"糖糖", "清风"};
        for (int i = 0; i < seats.length; i++) {
            View seat = room.findViewById(seats[i]);
            String user = users[i];
            AppHost.tap(AppHost.scrollTo(seat));
            com.torbeno.room.fragment.UserInfoDialogFragment card = shown(room, com.torbeno.room.fragment.UserInfoDialogFragment.class);
            assertTrue(AppHost.waitFor(() -> texts(card.getView()).contains(user), 3000));
            // ll_time starts the seat's count-down and closes the card.
            AppHost.tap(card.getView().findViewById(R.id.ll_time));
            assertTrue(AppHost.waitFor(() -> "已开始倒计时".equals(ShadowToast.getTextOfLatestToast()) && !card.isAdded(), 3000));
            TextView time = seat.findViewById(R.id.tv_time); // minutes'seconds left
            // The pattern accepts minutes 4 or 5, for example 5'00 right at the start or 4'59 a
            // second later.
            assertTrue(AppHost.waitFor(() -> time.isShown() && time.getText().toString().matches("[45]'\\d+"), 3000));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theOwnerHoldsUsersOntoSeatsFromTheOnlineListAndTheSeatMenu() throws Exception {
        otherInRoom("13900000332", "小一", "8005");
        otherInRoom("13900000333", "小二", "8005");
        RoomActivity room = enterAsOwner("13900000323", "抱麦房主", "8005", RoomTest::gameRoom); // only the host seat taken

        AppHost.tap(room.findViewById(R.id.ly_room_onLine));
        // Hold 小一 from the online list: with no seat chosen, the user lands on the first free
        // seat.
        hold(shown(room, com.torbeno.room.fragment.RoomOnlineDiallogFragment.class), "小一");
        assertTrue(AppHost.waitFor(() -> texts(room.findViewById(R.id.dhv1)).contains("小一"), 3000)); // the first free seat

        AppHost.tap(AppHost.scrollTo(room.findViewById(R.id.dhv2))); // the next one: its menu
        com.torbeno.room.dialog.RoomWheatManageDialogFragment menu = shown(room, com.torbeno.room.dialog.RoomWheatManageDialogFragment.class);
        AppHost.screenshot(menu.getDialog().getWindow().getDecorView(), "target/shots/empty-seat-menu.png");
        // ll_bao_wheat in seat 2's menu opens the online list again, this time holding onto seat
        // 2.
        AppHost.tap(menu.getView().findViewById(R.id.ll_bao_wheat));
        hold(shown(room, com.torbeno.room.fragment.RoomOnlineDiallogFragment.class), "小二");
        assertTrue(AppHost.waitFor(() -> texts(room.findViewById(R.id.dhv2)).contains("小二"), 3000));
    }

    /** Taps the "bao" button of the user's row in the online list (shown to the owner); then closes the list. */
    private static void hold(com.torbeno.room.fragment.RoomOnlineDiallogFragment online, String nickname) {
        View[] bao = new View[1];
        assertTrue(AppHost.waitFor(() -> row(online.getView(), nickname) != null
                && (bao[0] = row(online.getView(), nickname).findViewById(R.id.iv_bao_wheat)).isShown(), 3000));
        // The toast count is taken before the tap, so the 已抱上麦 toast left by an earlier hold
        // cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        AppHost.tap(bao[0]);
        assertTrue(AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts && "已抱上麦".equals(ShadowToast.getTextOfLatestToast()), 3000));
        online.dismiss();
        AppHost.waitFor(() -> !online.isAdded(), 1000);
    }

    @Test
    public void aGiftGivenInTheRoomRunsTheGiftLaneForEveryone() throws Exception {
        AppHost.Phone other = otherInRoom("13900000334", "送花邻居", "8001");
        Backend.start().store().setBalance("13900000334", 10);
        RoomActivity room = enter("13900000324", "看礼物用户", "深夜交友厅");
        roomPushesTaken("8001");
        View lane = room.findViewById(R.id.sgal);

        // the other user gives 糖糖 two roses on their phone
        other.post("/api/room/giveGift", "{\"room_id\":\"8001\",\"user_id\":\"200002\",\"gift_id\":\"1\",\"number\":\"2\"}");
        assertTrue(AppHost.waitFor(() -> texts(lane).containsAll(java.util.Arrays.asList("送花邻居", "送给 糖糖 玫瑰", "x2")), 3000));

        // this user gives the host a rose from the gift sheet
        Backend.start().store().setBalance("13900000324", 10);
        AppHost.tap(bottomBar(room, R.id.iv_gift));
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = shown(room, com.torbeno.room.fragment.RoomGiftDialogFragment.class);
        View[] rose = new View[1];
        assertTrue(AppHost.waitFor(() -> (rose[0] = row(gifts.getView(), "玫瑰")) != null, 3000));
        AppHost.tap(rose[0]);
        AppHost.waitFor(() -> true, 0);
        // The 主持 row picks the host seat, 清风, who is then named in the lane.
        AppHost.tap(row(gifts.getView(), "主持"));
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(gifts.getView().findViewById(R.id.tv_give));
        assertTrue(AppHost.waitFor(() -> texts(lane).containsAll(java.util.Arrays.asList("看礼物用户", "送给 清风 玫瑰", "x1")), 3000));
    }

    @Test
    public void seatsTakenByOthersShowTakenAtOnce() throws Exception {
        AppHost.Phone owner = otherInRoom("13900000335", "排麦房主", "8002");
        Backend.start().store().setRoomOwner("8002", "13900000335");
        AppHost.Phone queued = otherInRoom("13900000336", "排麦邻居", "8002");
        RoomActivity room = enter("13900000325", "看上麦用户", "星光派对"); // queue mode: 糖糖 (host), 夜猫 on seat 2
        roomPushesTaken("8002");

        // one joins seat 4's queue on their phone and the owner lets them up
        queued.post("/api/room/applyWheatWait", "{\"room_id\":\"8002\",\"pit_number\":\"4\"}");
        // The owner reads the queue: the first entry's id is passed to agreeApply, and count is
        // the queue length before that.
        com.google.gson.JsonObject waiting = owner.post("/api/room/applyWheatList", "{\"room_id\":\"8002\"}").getAsJsonObject("data");
        String id = waiting.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        int count = waiting.get("count").getAsInt();
        TextView queue = room.findViewById(R.id.tv_wheat_queue); // the queue's length, for everyone
        // The label is 排麦(<count>) for everyone, for example 排麦(1), and after the agree it reads
        // 排麦(0).
        assertTrue(AppHost.waitFor(() -> ("排麦(" + count + ")").contentEquals(queue.getText()), 3000));
        owner.post("/api/room/agreeApply", "{\"room_id\":\"8002\",\"id\":\"" + id + "\"}");
        assertTrue(AppHost.waitFor(() -> texts(room.findViewById(R.id.dhv4)).contains("排麦邻居"), 3000));
        assertEquals("排麦(" + (count - 1) + ")", queue.getText().toString());

        // the owner takes seat 5 with a tap on their phone
        owner.post("/api/room/applyWheat", "{\"room_id\":\"8002\",\"pit_number\":\"5\"}");
        // The owner taking seat 5 shows their name there, so no empty 5号麦 label remains.
        assertTrue(AppHost.waitFor(() -> texts(room.findViewById(R.id.dhv5)).contains("排麦房主"), 3000));
        assertFalse(AppHost.texts(room).contains("5号麦"));
    }

    @Test
    public void aCountDownOnAnEmptySeatShowsForEveryone() throws Exception {
        AppHost.Phone owner = otherInRoom("13900000337", "计时的房主", "8001");
        Backend.start().store().setRoomOwner("8001", "13900000337");
        HomeActivity home = AppHost.home("13900000326", "计时管理");
        owner.post("/api/room/setManager", "{\"room_id\":\"8001\",\"user_id\":\"" + userId("13900000326") + "\"}");
        RoomActivity room = (RoomActivity) tapRoom(home, "深夜交友厅");
        assertTrue(AppHost.waitFor(() -> seatsShown(room), 3000));
        roomPushesTaken("8001");

        // the owner starts empty seat 3's on their phone
        owner.post("/api/room/pitCountDown", "{\"room_id\":\"8001\",\"pit_number\":\"3\",\"time\":\"300\"}");
        TextView three = room.findViewById(R.id.dhv3).findViewById(R.id.tv_time); // minutes'seconds left
        assertTrue(AppHost.waitFor(() -> three.isShown() && three.getText().toString().matches("[45]'\\d+"), 3000));

        // this manager starts empty seat 4's from its menu (倒计时)
        AppHost.tap(room.findViewById(R.id.dhv4));
        com.torbeno.room.dialog.RoomWheatManageDialogFragment menu = shown(room, com.torbeno.room.dialog.RoomWheatManageDialogFragment.class);
        // The manager starts seat 4's count-down from its menu while the seat stays empty.
        AppHost.tap(menu.getView().findViewById(R.id.ll_time));
        assertTrue(AppHost.waitFor(() -> "已开始倒计时".equals(ShadowToast.getTextOfLatestToast()), 3000));
        TextView four = room.findViewById(R.id.dhv4).findViewById(R.id.tv_time);
        assertTrue(AppHost.waitFor(() -> four.isShown() && four.getText().toString().matches("[45]'\\d+"), 3000));
        assertFalse(texts(room.findViewById(R.id.dhv4)).contains("计时管理")); // still empty
    }

    @Test
    public void fixesTheOwnSeatWhichIsKeptAfterLeaving() throws Exception {
        AppHost.Phone other = otherInRoom("13900000338", "看固定的人", "8001");
        RoomActivity room = enter("13900000327", "固定麦用户", "深夜交友厅");
        View seat = room.findViewById(R.id.dhv8);
        AppHost.tap(AppHost.scrollTo(seat));
        assertTrue(AppHost.waitFor(() -> texts(seat).contains("固定麦用户"), 3000));
        // Once this user is seated, a tap on their own seat opens MyInfoDialogFragment rather than
        // another user's card.
        AppHost.tap(seat); // the own card
        com.torbeno.room.fragment.MyInfoDialogFragment card = shown(room, com.torbeno.room.fragment.MyInfoDialogFragment.class);
        AppHost.tap(card.getView().findViewById(R.id.ly_permanent));
        assertTrue(AppHost.waitFor(() -> "已固定麦位".equals(ShadowToast.getTextOfLatestToast()), 3000));
        AppHost.tap(room.findViewById(R.id.iv_guanbi));
        assertTrue(AppHost.waitFor(room::isFinishing, 3000));
        // once they have left the room, the other user still finds them on seat 8
        assertTrue(AppHost.waitFor(() -> !reply(other, "/api/room/online").contains("固定麦用户"), 3000));
        // pit_list is zero-based, so index 7 is seat 8. Its pit_number and nickname joined read "8
        // 固定麦用户".
        com.google.gson.JsonObject eight = com.google.gson.JsonParser.parseString(reply(other, "/api/room/info")).getAsJsonObject()
                .getAsJsonObject("room_info").getAsJsonArray("pit_list").get(7).getAsJsonObject();
        assertEquals("8 固定麦用户", eight.get("pit_number").getAsString() + " " + eight.get("nickname").getAsString());
        // stepping down themselves frees it (and seat 8 for the tests after this one)
        AppHost.Phone back = otherInRoom("13900000327", "固定麦用户", "8001");
        back.post("/api/room/downWheat", "{\"room_id\":\"8001\"}");
        back.post("/api/room/quit", "{\"room_id\":\"8001\"}");
        assertFalse(reply(other, "/api/room/info").contains("固定麦用户"));
    }

    /** The data of a call about room 8001 made on a phone, as text. */
    private static String reply(AppHost.Phone phone, String path) {
        try {
            // Always posts a body naming room 8001 and returns its data as text.
            return phone.post(path, "{\"room_id\":\"8001\"}").get("data").toString();
        } catch (Exception e) {
            // A failed post is rethrown unchecked, so this can be called inside waitFor lambdas,
            // which cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theGiftSheetTellsTheTimeToTheNextBox() throws Exception {
        RoomActivity room = enter("13900000328", "等宝箱用户", "深夜交友厅");
        AppHost.tap(bottomBar(room, R.id.iv_gift));
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = shown(room, com.torbeno.room.fragment.RoomGiftDialogFragment.class);
        AppHost.tap(gifts.getView().findViewById(R.id.tv_next_box));
        com.torbeno.room.fragment.NextBoxDialogFragment box = shown(room, com.torbeno.room.fragment.NextBoxDialogFragment.class);
        // a box for each ten minutes in a room: the user has just come in
        TextView left = box.getView().findViewById(R.id.tv_content);
        // The pattern accepts 9分00 through 9分59 or 10分00, meaning just under ten minutes left; a
        // two-digit seconds field is required.
        assertTrue(AppHost.waitFor(() -> left.getText().toString().matches("距离下一个宝箱还有 (9分[0-5]\\d|10分00)秒"), 3000));
    }
}
