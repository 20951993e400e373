/*
 * Robolectric tests of Home's lobby and the screens reached from it: the room list and its type
 * tabs, search, daily sign-in, phone binding, the week-star ranking, the leaflet hall and the
 * banner. Every test but the phone-binding one logs its own number in through AppHost.home and
 * opens the rooms tab with lobby. Each test then taps views and polls with AppHost.waitFor until
 * the backend's answers show as text. Pages of the lobby's pager are read with currentPage. A room
 * a tap would open is read as an intent through nextIntent and is not started.
 */
package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.DistributeLeafletsHallActivity;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.home.activity.ImgDetailsActivity;
import com.mirovik.xqipao.ui.home.activity.SearchActivity;
import com.mirovik.xqipao.ui.home.fragment.BindPhoneDialogFragment;
import com.mirovik.xqipao.ui.room.fragment.SignDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

    /** Home's rooms tab, once its room types have come. */
    private static View lobby(HomeActivity home) {
        // Tapping rb_live switches Home to the rooms tab. Its room types come from the server, so
        // the wait for the "电台" tab text marks them as loaded. The tab layout is returned so
        // callers can walk it for a tab to tap.
        AppHost.tap(home.findViewById(R.id.rb_live));
        assertTrue(AppHost.waitFor(() -> texts(home.getWindow().getDecorView()).contains("电台"), 3000));
        return home.findViewById(R.id.coustom_sliding_tab_layout);
    }

    /** The rows the current lobby page shows. */
    private static List<String> currentPage(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Asks the pager's adapter for the item at the current position and casts the result to a
        // support fragment.
        android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // While the page has no view yet the result is an empty list, not null, so the waitFor
        // polls that call this retry instead of failing.
        return page.getView() == null ? new ArrayList<>() : texts(page.getView());
    }

    @Test
    public void lobbyShowsRoomsAndSwitchesRoomTypes() throws Exception {
        HomeActivity home = AppHost.home("13900000101", "大厅用户");
        View tabs = lobby(home);
        // Both rooms must show on the first page. The online count is searched in all of Home's
        // texts, since it need not sit on the page itself.
        assertTrue(AppHost.waitFor(() -> currentPage(home).contains("深夜交友厅"), 3000));
        assertTrue(currentPage(home).contains("晚安电台"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("93人在线"), 3000));

        // the 电台 tab: hosted rooms only, each with its host
        for (View tab : children(tabs)) {
            // Walks every view under the tab layout and taps each text view whose text is exactly
            // "电台". contentEquals compares the CharSequence a TextView holds without needing it to
            // be a String.
            if (tab instanceof TextView && "电台".contentEquals(((TextView) tab).getText())) {
                AppHost.tap(tab);
            }
        }
        // After the switch, the current page must hold the hosted rooms and the host line, and not
        // the room seen first.
        assertTrue(AppHost.waitFor(() -> currentPage(home).contains("晚安电台"), 3000));
        List<String> page = currentPage(home);
        assertTrue(page.contains("主持：主持人木木"));
        assertTrue(page.contains("午后音乐台"));
        assertFalse(page.contains("深夜交友厅"));
    }

    private static List<View> children(View view) {
        List<View> out = new ArrayList<>();
        // Builds a depth-first, pre-order list with the view itself first. A plain View gives a
        // list of one. Tests use it to find tabs by text and banner images by type.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(children(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void searchFindsAUserAndARoomAndSaysWhenNothingMatches() throws Exception {
        HomeActivity home = AppHost.home("13900000102", "搜索达人");
        lobby(home);
        // The search icon on Home opens SearchActivity, taken with AppHost.next.
        AppHost.tap(home.findViewById(R.id.iv_search));
        Activity search = AppHost.next();
        assertTrue(String.valueOf(search), search instanceof SearchActivity);

        ((EditText) search.findViewById(R.id.et_keyword)).setText("搜索达");
        AppHost.tap(search.findViewById(R.id.tv_search));
        // A partial nickname must find the user whose nickname begins with it.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("搜索达人"), 3000));

        ((EditText) search.findViewById(R.id.et_keyword)).setText("星光");
        AppHost.tap(search.findViewById(R.id.tv_search));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("星光派对"), 3000));
        // The first search's user must be gone, so each search replaces the result list instead of
        // adding to it.
        assertFalse(AppHost.texts(search).contains("搜索达人"));

        ((EditText) search.findViewById(R.id.et_keyword)).setText("没有这个人");
        AppHost.tap(search.findViewById(R.id.tv_search));
        // A query that matches nothing shows the empty message and clears the previous room.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("没有找到相关用户或房间"), 3000));
        assertFalse(AppHost.texts(search).contains("星光派对"));
    }

    @Test
    public void signsInOnceADay() throws Exception {
        HomeActivity home = AppHost.home("13900000104", "签到用户");
        lobby(home);
        // The sign icon opens SignDialogActivity as an activity of its own, not a dialog on Home.
        AppHost.tap(home.findViewById(R.id.iv_sign));
        Activity sign = AppHost.next();
        assertTrue(String.valueOf(sign), sign instanceof SignDialogActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(sign).contains("已连续签到0天"), 3000)); // loaded
        AppHost.tap(sign.findViewById(R.id.iv_action));
        // The first tap signs in. A success toast shows, and the streak text moves from 0 to 1 day
        // with its 10-coin reward.
        assertTrue(AppHost.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.texts(sign).contains("已连续签到1天，获得金币x10"));

        // A second tap the same day is refused by toast, and the streak text stays at one day.
        AppHost.tap(sign.findViewById(R.id.iv_action));
        assertTrue(AppHost.waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(AppHost.texts(sign).contains("已连续签到1天，获得金币x10"));
    }

    /**
     * Goes through the launcher by hand instead of AppHost.home, because the invite code has to be
     * typed in the profile step.
     */
    @Test
    public void bindsAPhoneWithTheRightCodeOnly() throws Exception {
        // a new user invited by 清风 (880001, hosting 深夜交友厅): Home asks for a phone, then opens that room
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13900000103");
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        AppHost.tap(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms("13900000103"));
        AppHost.tap(input.findViewById(R.id.tv_login));
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("绑定用户");
        ((EditText) improve.findViewById(R.id.et_invite_code)).setText("880001");
        // rel_nan picks a sex. The 50 ms wait on a condition that never holds serves as a pause
        // between that tap and the submit.
        AppHost.tap(improve.findViewById(R.id.rel_nan));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(improve.findViewById(R.id.rel_login));
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        // A pause for Home to add its bind-phone dialog fragment, which is then looked up under
        // the tag of its simple class name.
        AppHost.waitFor(() -> false, 100);
        BindPhoneDialogFragment dialog = (BindPhoneDialogFragment) ((HomeActivity) home).getSupportFragmentManager()
                .findFragmentByTag(BindPhoneDialogFragment.class.getSimpleName());
        // The dialog must exist, and its view must be made within a second, before its fields can
        // be filled.
        assertTrue(dialog != null && AppHost.waitFor(() -> dialog.getView() != null, 1000));
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.et_mobile)).setText("13900000203");
        AppHost.tap(view.findViewById(R.id.tv_smsCode));
        assertTrue(AppHost.waitFor(() -> "短信验证码发送成功请注意查收".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Read after the send toast, so the store has recorded the code sent to the second number.
        String sent = Backend.start().store().lastSms("13900000203");

        ((EditText) view.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        // The first attempt uses a code certain to differ from the sent one: "111111" when the
        // sent code is "000000", else "000000".
        AppHost.tap(view.findViewById(R.id.rel_sure));
        assertTrue(AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A refused code leaves the user's stored mobile at the login number.
        assertEquals("13900000103", MyApplication.getInstance().getUser_2().getMobile());

        ((EditText) view.findViewById(R.id.et_code)).setText(sent);
        AppHost.tap(view.findViewById(R.id.rel_sure));
        assertTrue(AppHost.waitFor(() -> "手机号绑定成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Once bound, the stored mobile changes and Home asks for room 8001. That room is read as
        // an intent through nextIntent and is not started.
        assertEquals("13900000203", MyApplication.getInstance().getUser_2().getMobile());
        Intent room = nextIntent();
        assertEquals("com.torbeno.room.activity.RoomActivity", room.getComponent().getClassName());
        assertEquals("8001", room.getStringExtra("roomId"));
    }

    @Test
    public void weekStarIsTheLobbysLastPage() throws Exception {
        HomeActivity home = AppHost.home("13900000105", "周星用户");
        View tabs = lobby(home);
        for (View tab : children(tabs)) {
            // Taps the "周星" tab the same way as the "电台" tab above. The ranking is the pager's
            // last page.
            if (tab instanceof TextView && "周星".contentEquals(((TextView) tab).getText())) {
                AppHost.tap(tab);
            }
        }
        // With no gifts this week, the user reads "未上榜". The page lists two named entries and the
        // empty-slot text.
        assertTrue(AppHost.waitFor(() -> currentPage(home).contains("未上榜"), 3000));
        List<String> page = currentPage(home);
        assertTrue(page.contains("星光"));
        assertTrue(page.contains("流星"));
        assertTrue(page.contains("虚位以待"));
    }

    @Test
    public void leafletHallListsTheBusiestRoomsFirstAndOpensOne() throws Exception {
        HomeActivity home = AppHost.home("13900000106", "派单用户");
        lobby(home);
        // rl_hall opens the leaflet hall as its own activity.
        AppHost.tap(home.findViewById(R.id.rl_hall));
        Activity hall = AppHost.next();
        assertTrue(String.valueOf(hall), hall instanceof DistributeLeafletsHallActivity);
        android.support.v7.widget.RecyclerView list = hall.findViewById(R.id.recycler_view);
        // Polls until the list has an adapter holding five rooms. The adapter is checked for null
        // first, as it may not be set yet.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 3000));
        List<String> shown = AppHost.texts(hall);
        // The room asserted first on the rooms page must be listed above the other. The row at
        // position 0 asks for room 8003, read as an intent.
        assertTrue(shown.indexOf("晚安电台") < shown.indexOf("深夜交友厅"));
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent room = nextIntent();
        assertEquals("com.torbeno.room.activity.RoomActivity", room.getComponent().getClassName());
        assertEquals("8003", room.getStringExtra("roomId"));
    }

    @Test
    public void aBannerWithoutALinkOpensItsPicture() throws Exception {
        HomeActivity home = AppHost.home("13900000107", "看图用户");
        lobby(home);
        View banner = home.findViewById(R.id.banner);
        // Waits until the banner holds two image views before the pager is moved.
        assertTrue(AppHost.waitFor(() -> children(banner).stream().filter(v -> v instanceof android.widget.ImageView).count() == 2, 3000));
        // a swipe to the second picture, then a tap on the one shown
        ViewPager pager = (ViewPager) children(banner).stream().filter(v -> v instanceof ViewPager).findFirst().get();
        // Moves the banner's pager one page on. The false argument makes the switch immediate
        // instead of animated.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        // the picture shown is tapped once it has come
        View[] shown = new View[1];
        // Picks the image that is on screen within the banner and has a drawable. The one-element
        // array carries it out of the lambda, which can only read effectively final locals.
        assertTrue(AppHost.waitFor(() -> (shown[0] = children(banner).stream().filter(v -> v instanceof android.widget.ImageView && shownAt(v, banner)
                && ((android.widget.ImageView) v).getDrawable() != null).findFirst().orElse(null)) != null, 3000));
        AppHost.tap(shown[0]);
        Activity viewer = AppHost.next();
        assertTrue(String.valueOf(viewer), viewer instanceof ImgDetailsActivity);
        // The viewer shows the "活动" title and a list of exactly one picture.
        assertTrue(AppHost.texts(viewer).contains("活动"));
        android.support.v7.widget.RecyclerView pictures = viewer.findViewById(R.id.recycler_view);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    /** Whether the view lies within the other on the screen (a banner's page in sight). */
    private static boolean shownAt(View view, View frame) {
        int[] at = new int[2];
        int[] in = new int[2];
        view.getLocationOnScreen(at);
        frame.getLocationOnScreen(in);
        // Compares only left edges on the x axis. With the banner at x = 0 and 360 px wide, a page
        // at x = 0 counts and the next page at x = 360 does not. isShown also requires every
        // ancestor to be visible.
        return view.isShown() && at[0] >= in[0] && at[0] < in[0] + frame.getWidth();
    }

    /** The next screen the app asks for, not started (a room entered here would change the lobby's counts). */
    private static Intent nextIntent() {
        Intent[] intent = new Intent[1];
        // Polls the application shadow for up to 3 seconds for the next intent passed to
        // startActivity. getNextStartedActivity also takes it off the queue, so each call sees a
        // newer one.
        assertTrue(AppHost.waitFor(() -> (intent[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000));
        return intent[0];
    }

    @Test
    public void weekStarRanksTheGiftsReceivedInRoomsThisWeek() throws Exception {
        HomeActivity home = AppHost.home("13900000108", "周星新人");
        // Gifts are written straight into the backend's store after login: two room sends to this
        // user, one with 3 and one with 2.
        Backend.start().store().roomGift("8001", "200003", "13900000108", "1", 3);
        Backend.start().store().roomGift("8005", "200004", "13900000108", "3", 2);
        Backend.start().store().giftReceived("13900000108", 99); // in a chat, not a room: not counted
        View tabs = lobby(home);
        for (View tab : children(tabs)) {
            if (tab instanceof TextView && "周星".contentEquals(((TextView) tab).getText())) {
                AppHost.tap(tab);
            }
        }
        // "本周周星" shows once the ranking includes a scored user.
        assertTrue(AppHost.waitFor(() -> currentPage(home).contains("本周周星"), 3000));
        List<String> page = currentPage(home);
        // The nickname comes right before its score in the page's texts. The score is 3 + 2 = 5
        // from the room gifts, without the 99 received in a chat. Two empty slots are left, and
        // "未上榜" is gone.
        assertEquals("周星新人", page.get(page.indexOf("5") - 1));
        assertEquals(2, page.stream().filter("虚位以待"::equals).count());
        assertFalse(page.contains("未上榜"));
    }

    /**
     * Native graphics mode draws views into real bitmaps, which the two screenshots below save.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signDialogShowsTheDaysAndRewardsAndMovesOnWhenSigned() throws Exception {
        HomeActivity home = AppHost.home("13900000109", "签到新人");
        lobby(home);
        AppHost.tap(home.findViewById(R.id.iv_sign));
        Activity sign = AppHost.next();
        // The reward list has loaded once both the "城堡x1" reward and the 0-day streak show.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(sign).contains("城堡x1") && AppHost.texts(sign).contains("已连续签到0天"), 3000));
        assertTrue(AppHost.texts(sign).containsAll(java.util.Arrays.asList("连续3天", "玫瑰x3", "连续7天", "告白气球x1", "连续15天")));
        ProgressBar progress = sign.findViewById(R.id.progress_bar);
        // Before signing, progress is 0 and the first day is not selected.
        assertEquals(0, progress.getProgress());
        assertFalse(sign.findViewById(R.id.iv_day1).isSelected());
        AppHost.screenshot(sign, "target/shots/sign-before.png");

        // The sign button may lie below the visible area, so it is scrolled to before the tap.
        AppHost.tap(AppHost.scrollTo(sign.findViewById(R.id.iv_action)));
        // Signing selects day 1 only, moves progress to 1 and hides the first reward's cover.
        assertTrue(AppHost.waitFor(() -> sign.findViewById(R.id.iv_day1).isSelected(), 3000));
        assertFalse(sign.findViewById(R.id.iv_day2).isSelected());
        AppHost.screenshot(sign, "target/shots/sign-after.png");
        assertEquals(1, progress.getProgress());
        assertEquals(View.GONE, sign.findViewById(R.id.iv_reward_cover_1).getVisibility());

        // opened again: a streak of one day
        sign.finish();
        // The dialog is finished and, after a short pause, opened again, so the one-day streak is
        // read back from the server.
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(home.findViewById(R.id.iv_sign));
        Activity again = AppHost.next();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(again).contains("已连续签到1天"), 3000));
        assertTrue(again.findViewById(R.id.iv_day1).isSelected());
    }
}
