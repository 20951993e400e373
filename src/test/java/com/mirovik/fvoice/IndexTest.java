/*
 * Drives the index module's screens under Robolectric against the local backend, each test
 * starting with a fresh user that home() signs up through the login, SMS code and profile screens.
 * Views are reached by their shown text: find searches the tree and tap climbs to the nearest
 * clickable ancestor. Category pages are opened by tapping their tab, and slides runs the pager's
 * scroll by hand. players polls the list's adapter until its data changes, so each filter or
 * paging step waits for the reply it caused. Backend's Store is read afterwards to check the
 * follows and blocks the screens sent.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.libcommon.bean.GameResp;
import com.torbeno.libcommon.bean.NavResp;
import com.torbeno.module.index.activity.AllCategoryActivity;
import com.torbeno.module.index.activity.CommentListActivity;
import com.torbeno.module.index.activity.MoreRoomActivity;
import com.torbeno.module.index.activity.MoreUserActivity;
import com.torbeno.module.index.activity.RankingListActivity;
import com.torbeno.module.index.activity.SearchActivity;
import com.torbeno.module.index.activity.UserSkillActivity;
import com.torbeno.module.index.fragment.RankingListFragment;
import com.torbeno.module.index.fragment.RecommendFragment;
import com.torbeno.module.index.bean.RankingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** Home's lists (module.index), each from the start: a new user logs in through the real screens, then Home. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    /**
     * Static across every test in the JVM, so each home() call logs in a number not used earlier
     * in the run: the first call yields 13700000301, the next 13700000302.
     */
    private static final AtomicLong PHONE = new AtomicLong(13700000300L);

    /** Launcher, code login, SMS code, profile, Home. */
    private static Activity home() throws Exception {
        String mobile = String.valueOf(PHONE.incrementAndGet());
        // AppHost.next() returns the activity each step starts; the screens have to come in this
        // order, or the findViewById calls on the wrong activity return null and the step fails.
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        AppHost.tap(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        AppHost.tap(input.findViewById(R.id.tv_login));
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("测试" + mobile.substring(7));
        AppHost.tap(improve.findViewById(R.id.rel_nv));
        // A condition that is never true makes waitFor simply run for the given 50 ms, letting the
        // tap on rel_nv finish before the final tap.
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(improve.findViewById(R.id.rel_login));
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        // Home counts as ready only once its recommend header shows, which needs the backend's
        // reply to have arrived.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("官方推荐"), 5000));
        return home;
    }

    /** Taps the shown text (the nearest clickable view holding it); false if nothing shows it. */
    private static boolean tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching TextView to the first ancestor with a click listener, since
        // rows often listen on a container rather than on the label.
        while (view != null && !view.hasOnClickListeners()) {
            // The decor view's parent is not a View, so a climb with no listener anywhere ends
            // with null.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        AppHost.tap(AppHost.scrollTo(view)); // swiped to first if it lies below the fold
        // Gives the click's posted work 20 ms of looper time before the caller checks its result.
        AppHost.waitFor(() -> false, 20);
        return true;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly; a view
     * that is not VISIBLE hides its whole subtree, so copies inside hidden containers are skipped.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The page of the recommend tab for one category, after its tab was tapped. */
    private static Fragment category(Activity home, String name) {
        assertTrue(tap(root(home).findViewById(R.id.sliding_tab_layout), name));
        Fragment recommend = null;
        // If the manager holds more than one RecommendFragment, the last one listed is kept.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendFragment) {
                recommend = f;
            }
        }
        assertNotNull(recommend);
        slides(recommend.getView().findViewById(R.id.view_pager));
        // Neighbouring pages are created too, so a page is picked by the category name in its
        // "data" argument and by having a view.
        for (Fragment page : recommend.getChildFragmentManager().getFragments()) {
            NavResp nav = (NavResp) page.getArguments().getSerializable("data");
            if (nav.getLisence_name().equals(name) && page.getView() != null) {
                return page;
            }
        }
        throw new AssertionError("no page for " + name);
    }

    /** A second of frames, in which the pager's page slides in (Robolectric draws no frames: its scroll is run here). */
    private static void slides(ViewPager pager) {
        // 60 frames of 16 ms give about 0.96 s of main-looper time; computeScroll after each frame
        // moves the pager's scroller forward as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** The player names a category page lists, once its reply came and differs from before. */
    private static List<String> players(Fragment page, List<String> before) {
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        List<String> names = new ArrayList<>();
        // The lambda refills names on every poll, so the list returned is the last one read even
        // when the 5 s wait runs out.
        AppHost.waitFor(() -> {
            names.clear();
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                names.add(((GameResp) row).getNickname());
            }
            // With before null, names.equals(null) is false, so the first non-empty data is
            // accepted.
            return !names.isEmpty() && !names.equals(before);
        }, 5000);
        return names;
    }

    /** Scrolls a list to its end and drags the refresh layout up, as a finger asks for the next page. */
    private static void pullUp(View refresh, RecyclerView list) {
        // Moves the list to its last item first, so the drag below starts from the end of the
        // list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.waitFor(() -> false, 20);
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The finger starts at 80% of the height and moves up 7% per step over ten steps 10 ms
        // apart; on a 1000 px layout y runs 800 to 100, and the UP lands at 800 − 700 = 100, 120
        // ms after DOWN.
        float y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * refresh.getHeight() * 0.07f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - refresh.getHeight() * 0.7f, 0));
    }

    private static void pick(String option) {
        // Options are looked up in the latest popup window the application showed, so pick must
        // follow the tap that opened that popup.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(option, tap(popup, option));
    }

    private static String me() {
        return MyApplication.getInstance().getUser_2().getUser_id();
    }

    @Test
    public void recommendTabShowsTheStandInsAnchors() throws Exception {
        List<String> shown = AppHost.texts(home());
        // Each text is also the assertion message, so a failure names the text that is missing.
        for (String text : new String[]{"推荐", "王者荣耀", "声优聊天", "官方推荐", "热门房间", "新晋大神", "清风", "糖糖", "月半", "甜妹声优在线陪聊"}) {
            assertTrue(text, shown.contains(text));
        }
    }

    @Test
    public void categoryFiltersThePlayerList() throws Exception {
        Fragment page = category(home(), "王者荣耀");
        List<String> all = players(page, null);
        assertEquals(List.of("小鹿", "清风", "糖糖", "阿飞"), all); // five players, four to a page
        // Asks for the next page; players(page, all) then waits until the list differs from the
        // first four.
        pullUp(page.getView().findViewById(R.id.smart_refresh_layout), page.getView().findViewById(R.id.recycle_view));
        List<String> both = players(page, all);
        assertEquals(List.of("小鹿", "清风", "糖糖", "阿飞", "夜猫"), both);
        all = both;
        View filters = page.getView();

        // Each filter step waits for a list that differs from the one before; an unchanged reply
        // leaves players returning the old list, and the assertEquals then fails.
        assertTrue(tap(filters, "性别"));
        pick("女生");
        List<String> women = players(page, all);
        assertEquals(List.of("小鹿", "糖糖"), women);

        assertTrue(tap(filters, "综合"));
        pick("人气优选");
        assertEquals(List.of("糖糖", "小鹿"), players(page, women));

        assertTrue(tap(filters, "筛选"));
        pick("王者");
        pick("确定");
        assertEquals(List.of("小鹿"), players(page, List.of("糖糖", "小鹿")));
    }

    @Test
    public void skillDetailFollowUnfollowAndReviews() throws Exception {
        Fragment page = category(home(), "王者荣耀");
        players(page, null);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        // The first row's data is read before tapping, so its nickname and user id can be checked
        // on the opened screen and in the store.
        GameResp first = (GameResp) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Activity skill = AppHost.next();
        assertTrue(skill instanceof UserSkillActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(skill).contains(first.getNickname()), 5000));
        List<String> shown = AppHost.texts(skill);
        assertTrue(shown.toString(), shown.contains("关注") && shown.contains("查看全部1条评价") && shown.contains("新人也很强"));

        Store store = Backend.start().store();
        AppHost.tap(skill.findViewById(R.id.btn_follow_user));
        // Each follow tap is checked both in the store and in the button's label, so the screen
        // must have sent the request and shown its result.
        assertTrue(AppHost.waitFor(() -> store.follows(me(), first.getUser_id()) && AppHost.texts(skill).contains("已关注"), 5000));
        AppHost.tap(skill.findViewById(R.id.btn_follow_user));
        assertTrue(AppHost.waitFor(() -> !store.follows(me(), first.getUser_id()) && AppHost.texts(skill).contains("关注"), 5000));

        assertTrue(tap(root(skill), "查看全部1条评价"));
        Activity reviews = AppHost.next();
        assertTrue(reviews instanceof CommentListActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(reviews).contains("新人也很强"), 5000));
        assertTrue(AppHost.texts(reviews).contains("大熊"));
    }

    @Test
    public void allCategoriesSwitchesTheTab() throws Exception {
        Activity home = home();
        AppHost.tap(home.findViewById(R.id.iv_menu));
        Activity categories = AppHost.next();
        assertTrue(categories instanceof AllCategoryActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(categories).containsAll(List.of("游戏", "娱乐", "唱歌")), 5000));
        assertTrue(tap(root(categories), "唱歌"));
        // Tapping a category finishes the picker at once; Home's pager must then show the page
        // with the chosen title.
        assertTrue(categories.isFinishing());
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals("唱歌", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    @Test
    public void skillCardListsTheAnchorsSkillsAndFollows() throws Exception {
        Fragment page = category(home(), "声优聊天");
        players(page, null);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        GameResp first = (GameResp) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The first row is asserted by name because the follow check below uses a fixed user id
        // rather than first.getUser_id().
        assertEquals("糖糖", first.getNickname());
        // Tapping the avatar (riv) opens a card dialog, whereas tapping the row opens the skill
        // screen.
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.riv));
        AppHost.waitFor(() -> false, 50);
        Dialog card = ShadowDialog.getLatestDialog();
        View cardRoot = card.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> find(cardRoot, "甜妹声优在线陪聊") != null && find(cardRoot, "王者荣耀") != null, 5000));
        Store store = Backend.start().store();
        AppHost.tap(cardRoot.findViewById(R.id.iv_follow));
        assertTrue(AppHost.waitFor(() -> store.follows(me(), "200002"), 5000));
    }

    @Test
    public void blockingAnAnchorHidesThemFromTheLists() throws Exception {
        Activity home = home();
        Fragment page = category(home, "唱歌");
        assertEquals(List.of("月半", "夜猫"), players(page, null));
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        // Position 1 is the second row of the list asserted above.
        AppHost.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Activity skill = AppHost.next();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(skill).contains("夜猫"), 5000));
        AppHost.tap(skill.findViewById(R.id.iv_more));
        AppHost.waitFor(() -> false, 50);
        Store store = Backend.start().store();
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
        assertTrue(AppHost.waitFor(() -> store.blocked(me(), "200003"), 5000));

        // Changing the sort makes the page ask again, so its new reply must leave out the blocked
        // player.
        assertTrue(tap(page.getView(), "综合"));
        pick("最新大神");
        assertEquals(List.of("月半"), players(page, List.of("月半", "夜猫")));
    }

    @Test
    public void moreUsersAndMoreRooms() throws Exception {
        Activity home = home();
        // find returns the header's label; searching only its parent keeps the tap to that
        // section's 更多 link.
        assertTrue(tap(((View) find(root(home), "官方推荐").getParent()), "更多"));
        Activity users = AppHost.next();
        assertTrue(users instanceof MoreUserActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(users).containsAll(List.of("清风", "糖糖", "月半")), 5000));
        assertFalse(AppHost.texts(users).contains("夜猫"));

        // Home's view tree is searched again after the users screen opened; the second 更多 is found
        // under the 热门房间 header.
        assertTrue(tap(((View) find(root(home), "热门房间").getParent()), "更多"));
        Activity rooms = AppHost.next();
        assertTrue(rooms instanceof MoreRoomActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(rooms).contains("晚安电台"), 5000));
    }

    @Test
    public void searchFindsAUserAndMissesNothing() throws Exception {
        Activity home = home();
        // rb_news switches Home to the tab holding rel_search, and the 50 ms wait lets that tab's
        // views appear before they are looked up.
        AppHost.tap(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(root(home).findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        assertTrue(search instanceof SearchActivity);

        ((EditText) search.findViewById(R.id.edit_query)).setText("糖糖");
        AppHost.tap(search.findViewById(R.id.tv_search));
        // A hit must show the user's ID line and no empty message; the miss below is checked the
        // other way round.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("ID:880002"), 5000));
        assertFalse(AppHost.texts(search).contains("没有找到相关内容"));

        ((EditText) search.findViewById(R.id.edit_query)).setText("没有这个人");
        AppHost.tap(search.findViewById(R.id.tv_search));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("没有找到相关内容"), 5000));
        assertFalse(AppHost.texts(search).contains("ID:880002"));
    }

    /** One page of the rankings, once its reply came. */
    private static Fragment rankingPage(Activity rankings, int position) {
        ViewPager pager = rankings.findViewById(R.id.view_pager);
        // instantiateItem hands back the fragment for that position, which the instanceof check
        // confirms.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertTrue(page instanceof RankingListFragment);
        // The page counts as loaded once the first place's name has text.
        assertTrue(AppHost.waitFor(() -> page.getView() != null
                && ((TextView) page.getView().findViewById(R.id.tv_name1)).getText().length() > 0, 5000));
        return page;
    }

    @Test
    public void lobbyRankingsShowTheChampionAndTheAnchorsByTab() throws Exception {
        Activity home = home();
        String mobile = MyApplication.getInstance().getUser_2().getMobile();
        String nickname = MyApplication.getInstance().getUser_2().getNickname();
        // Gives this user a large received-gift total so they take first place; the loop then
        // expects them in the champion slot on both tabs and nowhere in the rest.
        Backend.start().store().giftReceived(mobile, 888888);
        AppHost.tap(home.findViewById(R.id.rb_live));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("电台"), 5000));
        AppHost.tap(home.findViewById(R.id.rl_list));
        Activity rankings = AppHost.next();
        assertTrue(rankings instanceof RankingListActivity);

        // Position 0 is checked as opened; position 1 only after tapping 周榜, which must move the
        // pager and swap sl_day for sl_week.
        for (int position : new int[]{0, 1}) {
            if (position == 1) {
                assertTrue(tap(root(rankings), "周榜"));
                assertEquals(1, ((ViewPager) rankings.findViewById(R.id.view_pager)).getCurrentItem());
                assertEquals(View.VISIBLE, rankings.findViewById(R.id.sl_week).getVisibility());
                assertEquals(View.INVISIBLE, rankings.findViewById(R.id.sl_day).getVisibility());
            }
            View page = rankingPage(rankings, position).getView();
            assertEquals(nickname, ((TextView) page.findViewById(R.id.tv_name1)).getText().toString());
            assertEquals("888888", ((TextView) page.findViewById(R.id.tv_charm1)).getText().toString());
            View mine = page.findViewById(R.id.sl_my);
            assertEquals("1", ((TextView) mine.findViewById(R.id.tv_rank_no)).getText().toString());
            assertEquals("榜首", ((TextView) mine.findViewById(R.id.tv_rank_state)).getText().toString());
            assertEquals("888888", ((TextView) mine.findViewById(R.id.tv_charm)).getText().toString());
            // The second and third places plus the list rows together must hold the other players,
            // while the champion's nickname must be in none of them.
            List<String> named = new ArrayList<>();
            named.add(((TextView) page.findViewById(R.id.tv_name2)).getText().toString());
            named.add(((TextView) page.findViewById(R.id.tv_name3)).getText().toString());
            RecyclerView list = page.findViewById(R.id.recycle_view);
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                named.add(((RankingModel) row).getNickname());
            }
            assertTrue(named.toString(), named.containsAll(List.of("清风", "糖糖", "夜猫", "月半")));
            assertFalse(named.contains(nickname));
        }
    }
}
