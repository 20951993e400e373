/*
 * Robolectric tests that drive the room's tools menu through the app's real screens, while
 * separate AppHost.Phone clients act as other users posting to the same backend API. Each test
 * sets the backend's state through Backend.start().store() (room owner, balances, gifts, game
 * switches) before the app enters the room, so that the room reads that state as it opens. The
 * helper enter walks from the lobby into a room and waits for its seat labels, tools opens 更多 from
 * there, and tap scrolls a dialog's entry into sight before tapping it. Most checks poll with
 * AppHost.waitFor because server replies and pushed updates arrive after the tap that caused them.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.me.activity.RoomGameDialogFragment;
import com.torbeno.room.activity.RoomActivity;
import com.torbeno.room.fragment.RoomFragment;
import com.torbeno.room.fragment.RoomMicPlaceDialogFragment;
import com.torbeno.room.fragment.RoomToolDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The room's tools menu (更多): heart values, mic mode, mic revenue, the room's games, admins, renaming. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsTest {

    /**
     * Room id used by most tests; the tests that need another room write 8002 or 8003 directly.
     */
    private static final String ROOM = "8001"; // 深夜交友厅: 清风 on the host seat, 糖糖 on seat 1

    /** The lobby's 深夜交友厅, tapped: the room once its seats show. */
    private static RoomActivity enter(HomeActivity home) {
        // With no tab named, the row is looked for on the lobby's default tab.
        return enter(home, null, "深夜交友厅");
    }

    /** A room of the lobby (on its tab when one is named), tapped: the room once its seats show. */
    private static RoomActivity enter(HomeActivity home, String tab, String name) {
        // Opens the lobby's live tab, where rooms are listed.
        AppHost.tap(home.findViewById(R.id.rb_live));
        // One-element array so that the lambda below can store the row it finds, since a lambda
        // may only read effectively final locals.
        View[] row = new View[1];
        // The 星光派对 row is the sign that the lobby's list has loaded, whichever room is sought and
        // before any tab is switched.
        assertTrue(AppHost.waitFor(() -> row(home.getWindow().getDecorView(), "星光派对") != null, 3000));
        if (tab != null) {
            AppHost.tap(text(home.findViewById(R.id.coustom_sliding_tab_layout), tab));
        }
        // The assignment inside the condition keeps the row that was found in sight, so it can be
        // tapped without a second search.
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(home.getWindow().getDecorView(), name)) != null, 3000));
        AppHost.tap(row[0]);
        // AppHost.next gives the activity started by the tap, which must be the room.
        Activity room = AppHost.next();
        assertTrue(room instanceof RoomActivity);
        // A room counts as entered only once a label such as "1号麦" (one digit, then 号麦) shows; the
        // 9 s limit is longer than elsewhere because the whole room loads first.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 9000));
        return (RoomActivity) room;
    }

    /** Leaves the room with its close button and enters it again from the lobby. */
    private static RoomActivity reenter(HomeActivity home, RoomActivity room) {
        // Closing and reopening makes the room read the server's state anew, so a check after
        // reenter cannot pass on a view changed only locally.
        AppHost.tap(room.findViewById(R.id.iv_guanbi));
        assertTrue(AppHost.waitFor(room::isFinishing, 3000));
        // The old room is destroyed before the new one opens, so only one RoomActivity is alive at
        // a time.
        AppHost.destroy(room);
        return enter(home);
    }

    /** The tools menu, opened with the room bar's 更多. */
    private static RoomToolDialogFragment tools(RoomActivity room) {
        // A wait whose condition is never true serves as a 20 ms pause, letting pending work run
        // before 更多 is tapped.
        AppHost.waitFor(() -> false, 20);
        // 更多 lives in the RoomFragment's bar, not in the activity's own layout, so the fragment is
        // found first.
        AppHost.tap(find(room.getSupportFragmentManager(), RoomFragment.class).getView().findViewById(R.id.iv_more));
        // Returns the tools dialog once it shows.
        return shown(room, RoomToolDialogFragment.class);
    }

    /**
     * Entries low in a dialog may sit below its visible area, so each is scrolled into sight
     * before the tap, and a short pause follows.
     */
    private static void tap(DialogFragment dialog, int id) {
        AppHost.tap(AppHost.scrollTo(dialog.getView().findViewById(id)));
        AppHost.waitFor(() -> false, 20);
    }

    /**
     * Only the most recent toast is compared, so the expected text must be the last toast shown
     * within the 3 s.
     */
    private static boolean toast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    /** The room as a user's phone reads it (/api/room/info). */
    private static JsonObject info(AppHost.Phone phone, String roomId) throws Exception {
        // Posts the room id and returns the reply's data object, from which tests read room_info
        // and manager.
        return phone.post("/api/room/info", "{\"room_id\":\"" + roomId + "\"}").getAsJsonObject("data");
    }

    /** A phone in a room that gives 3 roses (1 each) to 糖糖 (200002) and a lollipop (10) to another user. */
    private static AppHost.Phone giver(String mobile, String roomId, String otherId) throws Exception {
        // The giver joins the room first, since gifts are given in a room.
        AppHost.Phone giver = new AppHost.Phone(mobile, "送礼的人");
        giver.post("/api/room/join", "{\"room_id\":\"" + roomId + "\"}");
        // A balance of 20 covers the gifts below: 3 roses at 1 plus one lollipop at 10 make 13.
        Backend.start().store().setBalance(mobile, 20);
        // A code of 1 is the backend's success; a failed gift would leave the heart values the
        // tests expect unset.
        assertEquals(1, giver.post("/api/room/giveGift", "{\"room_id\":\"" + roomId + "\",\"user_id\":\"200002\",\"gift_id\":\"1\",\"number\":\"3\"}").get("code").getAsInt());
        assertEquals(1, giver.post("/api/room/giveGift", "{\"room_id\":\"" + roomId + "\",\"user_id\":\"" + otherId + "\",\"gift_id\":\"2\",\"number\":\"1\"}").get("code").getAsInt());
        return giver;
    }

    /** The heart value seat 1 shows, null while it is hidden. */
    private static String seatOneHeart(RoomActivity room) {
        // dhv1 is seat 1's view; returning null when hidden lets tests tell heart values switched
        // off from a value of 0.
        TextView value = room.findViewById(R.id.dhv1).findViewById(R.id.tv_value);
        return value.isShown() ? value.getText().toString() : null;
    }

    @After
    public void runPostedWork() {
        // Runs whatever is still posted to the main looper, so no work of one test spills into the
        // next.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theOwnerTurnsHeartValuesOffAndOnAndClearsThem() throws Exception {
        // The gifts are given before the app enters, so seat 1 shows 3 from the start.
        AppHost.Phone giver = giver("13900002401", ROOM, "200001");
        HomeActivity home = AppHost.home("13900002402", "心动房主");
        // The owner is set before entering, so the app enters as owner and gets the owner's menu.
        Backend.start().store().setRoomOwner(ROOM, "13900002402");
        RoomActivity room = enter(home);
        assertEquals("3", seatOneHeart(room));

        // Even passes start with values shown: i = 0 expects 关闭心动值, the tap hides seat 1's value
        // and the server's cardiac reads 0; i = 1 expects 开启心动值, the value returns as "3" and
        // cardiac reads 1; passes 2 and 3 repeat this.
        for (int i = 0; i < 4; i++) { // off, on, off, on: the menu's word and the server follow each tap
            boolean shown = i % 2 == 0;
            RoomToolDialogFragment tools = tools(room);
            if (i == 0) {
                // One screenshot of the menu, taken on the first pass only.
                AppHost.screenshot(tools.getDialog().getWindow().getDecorView(), "target/shots/tools-menu.png");
            }
            assertTrue(texts(tools.getView()).contains(shown ? "关闭心动值" : "开启心动值"));
            tap(tools, R.id.ll_heart);
            // The dialog must close as well as the seat change, so a tap that leaves the menu open
            // fails.
            assertTrue(AppHost.waitFor(() -> !tools.isAdded() && (shown ? seatOneHeart(room) == null : "3".equals(seatOneHeart(room))), 3000));
            assertEquals(shown ? 0 : 1, info(giver, ROOM).getAsJsonObject("room_info").get("cardiac").getAsInt());
        }

        // Clearing keeps heart values switched on, so after reentry seat 1 shows "0" rather than
        // nothing.
        tap(tools(room), R.id.ll_clean_all);
        assertTrue(toast("已清空全部心动值"));
        RoomActivity again = reenter(home, room);
        assertEquals("0", seatOneHeart(again));
    }

    @Test
    public void theOwnerSwitchesTheMicModeToTheQueueAndBack() throws Exception {
        AppHost.Phone listener = new AppHost.Phone("13900002411", "想上麦的人");
        // The listener joins so it can later ask the server for a seat in each mode.
        listener.post("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        HomeActivity home = AppHost.home("13900002412", "麦序房主");
        Backend.start().store().setRoomOwner(ROOM, "13900002412");
        RoomActivity room = enter(home);
        View queue = room.findViewById(R.id.tv_wheat_queue);
        // The room starts in free mode, where the bar's queue entry is hidden.
        assertFalse(queue.isShown());

        RoomToolDialogFragment tools = tools(room);
        // In free mode the menu offers the queue mode by name.
        assertTrue(texts(tools.getView()).contains("排麦模式"));
        tap(tools, R.id.ll_wheat);
        assertTrue(toast("已切换为排麦模式"));
        assertTrue(queue.isShown());
        // In queue mode the server refuses a direct request for seat 3 and names the mode in its
        // message.
        JsonObject refused = listener.post("/api/room/applyWheat", "{\"room_id\":\"" + ROOM + "\",\"pit_number\":\"3\"}");
        assertEquals("当前为排麦模式，请先排麦", refused.get("message").getAsString());

        tools = tools(room);
        assertTrue(texts(tools.getView()).contains("自由模式"));
        tap(tools, R.id.ll_wheat);
        assertTrue(toast("已切换为自由模式"));
        assertFalse(queue.isShown());
        // Back in free mode the same request for seat 3 succeeds.
        assertEquals(1, listener.post("/api/room/applyWheat", "{\"room_id\":\"" + ROOM + "\",\"pit_number\":\"3\"}").get("code").getAsInt());
    }

    @Test
    public void theMicRevenueListsEachSeatsGiftsOfTheChosenTime() throws Exception {
        // Gifts in 8002: 3 roses (1 each) to 糖糖 and a lollipop (10) to 夜猫, which the revenue rows
        // below show as 3 and 10.
        giver("13900002421", "8002", "200003"); // 星光派对: 糖糖 on the host seat, 夜猫 on seat 2
        RoomActivity room = enter(AppHost.home("13900002422", "看流水的人"), null, "星光派对");
        // The viewer here is not the owner, yet the menu's mic revenue entry opens.
        tap(tools(room), R.id.ll_mic_place);
        RoomMicPlaceDialogFragment water = shown(room, RoomMicPlaceDialogFragment.class);
        RecyclerView list = water.getView().findViewById(R.id.rv_room_mic_place_list);
        // Each row reads as seat number, name and total for the chosen time.
        assertTrue(AppHost.waitFor(() -> rowTexts(list).equals(List.of("[9, 糖糖, 3]", "[2, 夜猫, 10]")), 3000));

        // the end a year back: nothing was given before it
        tap(water, R.id.tv_mic_place_select_end);
        top.defaults.view.PickerView year = water.getView().findViewById(R.id.pv_mic_place_year);
        // Moves the end's year picker one item back; the check on lastYear below confirms this
        // gave the previous year.
        year.setSelectedItemPosition(year.getSelectedItemPosition() - 1);
        tap(water, R.id.tv_select_sure);
        // Last year is taken from the device calendar, the same clock the picker starts from.
        String lastYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1);
        assertTrue(((TextView) water.getView().findViewById(R.id.tv_mic_place_end_time)).getText().toString().startsWith(lastYear));
        // With the end a year back no gift falls in the range, so both seats drop to 0 while their
        // rows remain.
        assertTrue(AppHost.waitFor(() -> rowTexts(list).equals(List.of("[9, 糖糖, 0]", "[2, 夜猫, 0]")), 3000));
    }

    @Test
    public void theOwnerListsTheRoomsGamesAndSwitchesThem() throws Exception {
        // The switch is set in the backend store before the room loads its games.
        Backend.start().store().setGameOpen("gash", false); // the operator has closed the gash game
        HomeActivity home = AppHost.home("13900002431", "游戏房主");
        Backend.start().store().setRoomOwner(ROOM, "13900002431");
        RoomActivity room = enter(home);
        tap(tools(room), R.id.ll_game_place);
        RoomGameDialogFragment games = shown(room, RoomGameDialogFragment.class);
        RecyclerView list = games.getView().findViewById(R.id.rv_task);
        // The result of this wait is not asserted; the assertEquals that follows then fails with
        // the rows actually shown.
        AppHost.waitFor(() -> rowTexts(list).equals(List.of(
                "[红包游戏, 开始游戏]", "[砸金蛋, 关闭游戏]", "[打地鼠, 关闭游戏]", "[扭蛋机, 开始游戏]")), 3000);
        assertEquals(List.of("[红包游戏, 开始游戏]", "[砸金蛋, 关闭游戏]", "[打地鼠, 关闭游戏]", "[扭蛋机, 开始游戏]"), rowTexts(list));

        // A row's button names what its tap does: 关闭游戏 closes an open game, after which the row
        // offers 开始游戏.
        AppHost.tap(row(list, "砸金蛋").findViewById(R.id.tv_action));
        assertTrue(toast("砸金蛋已关闭"));
        assertTrue(AppHost.waitFor(() -> rowTexts(list).contains("[砸金蛋, 开始游戏]"), 3000));
        // Short pause so the previous toast and refresh settle before the next tap.
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(row(list, "红包游戏").findViewById(R.id.tv_action));
        assertTrue(toast("红包游戏已开启"));
        assertTrue(AppHost.waitFor(() -> rowTexts(list).contains("[红包游戏, 关闭游戏]"), 3000));
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(row(list, "扭蛋机").findViewById(R.id.tv_action));
        // The last row's tap is refused with a toast instead of switching the game.
        assertTrue(toast("该游戏暂未开放"));

        // the red envelopes' own switch above the list agrees
        games.dismiss();
        tap(tools(room), R.id.ll_game_place);
        // findViewById returns the first tv_action in the dialog's tree, the switch above the list
        // rather than a row's button.
        TextView action = shown(room, RoomGameDialogFragment.class).getView().findViewById(R.id.tv_action);
        assertTrue(AppHost.waitFor(() -> "关闭游戏".contentEquals(action.getText()), 3000));
    }

    @Test
    public void theOwnerMakesAUserInTheRoomAnAdminAndRemovesThem() throws Exception {
        AppHost.Phone user = new AppHost.Phone("13900002441", "想当管理");
        // The user joins 8002 so the owner's search can find them there.
        user.post("/api/room/join", "{\"room_id\":\"8002\"}");
        HomeActivity home = AppHost.home("13900002442", "管理房主");
        Backend.start().store().setRoomOwner("8002", "13900002442");
        RoomActivity room = enter(home, null, "星光派对");
        // The info entry opens the room's info screen, and its admin button opens the search for
        // admins.
        tap(tools(room), R.id.ll_info);
        Activity info = AppHost.next();
        AppHost.tap(info.findViewById(R.id.iv_room_info_update_admin));
        Activity manage = AppHost.next();
        RecyclerView list = manage.findViewById(R.id.rl_search);
        ((EditText) manage.findViewById(R.id.et_query)).setText("没有这个人");
        AppHost.tap(manage.findViewById(R.id.iv_search_submit));
        AppHost.waitFor(() -> false, 300);
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) manage.findViewById(R.id.et_query)).setText("想当");
        AppHost.tap(manage.findViewById(R.id.iv_search_submit));
        assertTrue(AppHost.waitFor(() -> row(list, "想当管理") != null, 3000));
        AppHost.legible(row(list, "想当管理"), "添加"); // the row's button says what its tap does here
        AppHost.tap(row(list, "想当管理").findViewById(R.id.iv_bao_wheat));
        assertTrue(toast("已添加"));
        // The server now reports the user as manager when that user reads the room.
        assertTrue(info(user, "8002").get("manager").getAsBoolean());
        RecyclerView admins = info.findViewById(R.id.rv_admin);
        assertTrue(AppHost.waitFor(() -> row(admins, "想当管理") != null, 3000));
        // The info screen's admin list shows the new admin, and only them.
        assertEquals(1, admins.getAdapter().getItemCount());

        // the admins, listed again: the button now removes
        assertTrue(AppHost.waitFor(() -> row(list, "想当管理") != null && texts(row(list, "想当管理")).contains("移除"), 3000));
        AppHost.legible(row(list, "想当管理"), "移除");
        AppHost.waitFor(() -> false, 20);
        AppHost.tap(row(list, "想当管理").findViewById(R.id.iv_bao_wheat));
        assertTrue(toast("已移除"));
        assertFalse(info(user, "8002").get("manager").getAsBoolean());
        // Removing the only admin empties the list.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 0, 3000));
    }

    @Test
    public void anAdminGetsTheManagerEntriesOfTheToolsMenu() throws Exception {
        // The owner is a separate phone, so the app's user starts as a plain member whose menu
        // hides the heart and info entries.
        AppHost.Phone owner = new AppHost.Phone("13900002451", "设管理的房主");
        owner.post("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        Backend.start().store().setRoomOwner(ROOM, "13900002451");
        HomeActivity home = AppHost.home("13900002452", "新管理");
        RoomActivity room = enter(home);
        RoomToolDialogFragment tools = tools(room);
        assertFalse(tools.getView().findViewById(R.id.ll_heart).isShown());
        assertFalse(tools.getView().findViewById(R.id.ll_info).isShown());
        tools.dismiss();

        // The app user's id is read from the backend store by mobile number, for the setManager
        // requests below.
        String me = Backend.start().store().user("13900002452").get("user_id").getAsString();
        AppHost.Phone other = new AppHost.Phone("13900002453", "路人");
        other.post("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        // A member who is not the owner is refused with 没有权限; the owner's same request succeeds.
        assertEquals("没有权限", other.post("/api/room/setManager", "{\"room_id\":\"" + ROOM + "\",\"user_id\":\"" + me + "\"}").get("message").getAsString());
        assertEquals(1, owner.post("/api/room/setManager", "{\"room_id\":\"" + ROOM + "\",\"user_id\":\"" + me + "\"}").get("code").getAsInt());

        // Only after reentry does the menu show the admin's entries, since the role is read on
        // entering.
        tools = tools(reenter(home, room));
        assertTrue(tools.getView().findViewById(R.id.ll_heart).isShown());
        assertTrue(tools.getView().findViewById(R.id.ll_info).isShown());
    }

    @Test
    public void renamingTheRoomChangesItsHeaderAtOnce() throws Exception {
        HomeActivity home = AppHost.home("13900002461", "改名房主");
        Backend.start().store().setRoomOwner("8003", "13900002461");
        RoomActivity room = enter(home, "电台", "晚安电台");
        TextView header = room.findViewById(R.id.tv_room_name);
        // The header starts with the room's current name.
        assertEquals("晚安电台", header.getText().toString());
        tap(tools(room), R.id.ll_info);
        Activity info = AppHost.next();
        TextView name = info.findViewById(R.id.tv_room_info_name);
        assertTrue(AppHost.waitFor(() -> "晚安电台".contentEquals(name.getText()), 3000));
        AppHost.tap(name);
        Activity rename = AppHost.next();
        ((EditText) rename.findViewById(R.id.et_room_name)).setText(" ");
        AppHost.tap(rename.findViewById(R.id.tv_confirm));
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.et_room_name)).setText("早安电台");
        // The new name is confirmed on the rename screen but saved only by the info screen's
        // submit.
        AppHost.tap(rename.findViewById(R.id.tv_confirm));
        AppHost.tap(info.findViewById(R.id.bt_room_info_set_submit));
        assertTrue(toast("保存成功"));
        // The room's header takes the new name without reentering the room.
        assertTrue(AppHost.waitFor(() -> "早安电台".contentEquals(header.getText()), 3000));
    }

    @Test
    public void theOwnersHeartValuesAndMicModeShowForEveryoneAtOnce() throws Exception {
        // Given before the viewer enters, so seat 1 shows 3 from the start.
        giver("13900002471", ROOM, "200001"); // 3 roses to 糖糖 on seat 1
        AppHost.Phone owner = new AppHost.Phone("13900002472", "手机上的房主");
        owner.post("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        Backend.start().store().setRoomOwner(ROOM, "13900002472");
        RoomActivity room = enter(AppHost.home("13900002473", "看心动的人"));
        // Waits until the app has subscribed to the room's channel, so pushes sent by the owner's
        // posts below are not missed.
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("room/" + ROOM), 5000));
        assertEquals("3", seatOneHeart(room));

        // the owner, on their phone: heart values off, on, cleared
        String type = "{\"room_id\":\"" + ROOM + "\",\"type\":\"%s\"}";
        owner.post("/api/room/setRoomCardiac", String.format(type, "0"));
        assertTrue(AppHost.waitFor(() -> seatOneHeart(room) == null, 3000));
        owner.post("/api/room/setRoomCardiac", String.format(type, "1"));
        assertTrue(AppHost.waitFor(() -> "3".equals(seatOneHeart(room)), 3000));
        // Clearing keeps values on, so the seat shows "0", not nothing.
        owner.post("/api/room/clearRoomCardiac", "{\"room_id\":\"" + ROOM + "\"}");
        assertTrue(AppHost.waitFor(() -> "0".equals(seatOneHeart(room)), 3000));

        // the mic mode: queue (the bar's 排麦 shows), then free again
        View queue = room.findViewById(R.id.tv_wheat_queue);
        assertFalse(queue.isShown());
        owner.post("/api/room/switchWheat", String.format(type, "2"));
        assertTrue(AppHost.waitFor(queue::isShown, 3000));
        owner.post("/api/room/switchWheat", String.format(type, "1"));
        assertTrue(AppHost.waitFor(() -> !queue.isShown(), 3000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theOwnerChoosesABackgroundThatBecomesTheRooms() throws Exception {
        AppHost.Phone listener = new AppHost.Phone("13900002481", "看背景的人");
        listener.post("/api/room/join", "{\"room_id\":\"" + ROOM + "\"}");
        HomeActivity home = AppHost.home("13900002482", "背景房主");
        Backend.start().store().setRoomOwner(ROOM, "13900002482");
        RoomActivity room = enter(home);
        tap(tools(room), R.id.ll_image);
        com.torbeno.room.fragment.RoomBackgroundDialogFragment sheet = shown(room, com.torbeno.room.fragment.RoomBackgroundDialogFragment.class);
        RecyclerView list = sheet.getView().findViewById(R.id.recycler_view);
        // The sheet lists four pictures.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 4, 3000));
        // four pictures, each a colour of its own
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        assertTrue(AppHost.waitFor(() -> {
            // The set is cleared on every poll, since waitFor may run this lambda several times.
            colours.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                android.graphics.drawable.Drawable picture = ((android.widget.ImageView) list.getChildAt(i).findViewById(R.id.iv_bg)).getDrawable();
                if (picture instanceof android.graphics.drawable.BitmapDrawable) {
                    // The top-left pixel of each loaded bitmap; four distinct colours show that
                    // four different pictures were loaded.
                    colours.add(((android.graphics.drawable.BitmapDrawable) picture).getBitmap().getPixel(0, 0));
                }
            }
            return colours.size() == 4;
        }, 3000));
        // The second picture is chosen; the check below finds the same picture at index 1 of the
        // server's list.
        AppHost.tap(list.getChildAt(1));
        tap(sheet, R.id.tv_action);
        assertTrue(toast("背景已更换"));
        String second = listener.post("/api/index/roomBackground", "{\"room_id\":\"" + ROOM + "\"}").getAsJsonArray("data")
                .get(1).getAsJsonObject().get("picture").getAsString();
        // The room's stored background is now the chosen picture, read by another member.
        assertEquals(second, info(listener, ROOM).getAsJsonObject("room_info").get("background").getAsString());
        android.widget.ImageView background = room.findViewById(R.id.iv_bg);
        // The room's own background view holds a bitmap once the picture has loaded.
        assertTrue(AppHost.waitFor(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 3000));
        AppHost.screenshot(room, "target/shots/room-background.png");
    }

    @Test
    public void theOwnersBackgroundShowsForEveryoneAtOnce() throws Exception {
        AppHost.Phone owner = new AppHost.Phone("13900002491", "换背景的房主");
        owner.post("/api/room/join", "{\"room_id\":\"8002\"}");
        Backend.start().store().setRoomOwner("8002", "13900002491");
        RoomActivity room = enter(AppHost.home("13900002492", "看背景的人"), null, "星光派对");
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("room/8002"), 5000));
        android.widget.ImageView background = room.findViewById(R.id.iv_bg);
        // Before the change the room shows no loaded bitmap.
        assertFalse(background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        String first = owner.post("/api/index/roomBackground", "{\"room_id\":\"8002\"}").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("picture").getAsString();
        // The owner sets the server's first picture from their phone; the viewer's room then loads
        // it through its pushed updates.
        assertEquals(1, owner.post("/api/room/editBackground", "{\"room_id\":\"8002\",\"bg_picture\":\"" + first + "\"}").get("code").getAsInt());
        assertTrue(AppHost.waitFor(() -> background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 3000));
    }

    // ---- reading screens ----

    /** The text view showing text. */
    private static View text(View view, String text) {
        // Depth-first search that returns the first matching TextView in child order, or null when
        // none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop's condition makes a view that is not a group end the
        // search there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each row's texts of a list, as "[a, b, c]". */
    private static List<String> rowTexts(RecyclerView list) {
        // Only the list's laid-out children are read, so rows not yet bound are absent, and each
        // row's list of texts prints as "[a, b, c]".
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)).toString());
        }
        return out;
    }
}
