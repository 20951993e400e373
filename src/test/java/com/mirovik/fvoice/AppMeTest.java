/*
 * Robolectric tests that drive the app's "me" screens end to end against a local backend, checking
 * both what the screens show and what the backend's store holds afterwards. Each test calls me()
 * first, which signs up a fresh phone number through AppHost and leaves Home on its Me tab; me()
 * also sets the mobile field that user(), balance() and the store lookups depend on. Navigation
 * uses the view helpers open(), tap(), tapText() and dialogButton(), and waits poll with
 * AppHost.waitFor, often chained after frames() so lists get laid out between polls. A second
 * user, when a test needs one, talks to the same server over plain HTTP through post() and
 * otherUser().
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.me.activity.BlackListActivity;
import com.mirovik.xqipao.ui.me.activity.FirstBindPhoneActivity;
import com.mirovik.xqipao.ui.me.activity.JueUpgradeActivity;
import com.mirovik.xqipao.ui.me.activity.FaceFailActivity;
import com.mirovik.xqipao.ui.me.activity.FaceMainActivity;
import com.mirovik.xqipao.ui.me.activity.GradeActivity;
import com.mirovik.xqipao.ui.me.activity.HelpActivity;
import com.mirovik.xqipao.ui.me.activity.KnapsackActivity;
import com.mirovik.xqipao.ui.me.activity.LogoutCannotActivity;
import com.mirovik.xqipao.ui.me.activity.MessageSettingActivity;
import com.mirovik.xqipao.ui.me.activity.MyGradeActivity;
import com.mirovik.xqipao.ui.me.activity.MyPhotosActivity;
import com.mirovik.xqipao.ui.me.activity.SelectFriendActivity;
import com.mirovik.xqipao.ui.me.activity.SettingActivity;
import com.mirovik.xqipao.ui.me.activity.ShopActivity;
import com.mirovik.xqipao.ui.me.fragment.PersonalCenterCharmFragment;
import com.mirovik.xqipao.ui.me.fragment.PersonalCenterWealthFragment;
import com.mirovik.xqipao.ui.login.activity.CodeLoginActivity;
import com.torbeno.module.me.activity.MyAuthActivity;
import com.torbeno.module.me.activity.UserDetailsActivity;
import com.torbeno.module.me.activity.VisitActivity;
import com.torbeno.module.me.activity.WelfareCenterActivity;
import com.torbeno.module.me.fragment.MeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's own "me" screens (com.mirovik.xqipao.ui.me), each from the start: a new user logs in
 * through the real screens, opens Home's Me tab, then the screen through the tab's rows and the
 * screens' own buttons. The wallet tests still open the wallet pages by route.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMeTest {

    /**
     * Shared by every test in the class, so each call to me() or otherUser() takes a number no
     * earlier call has used; the first me() gets 13600000401.
     */
    private static final AtomicLong PHONE = new AtomicLong(13600000400L);

    /**
     * Phone number of this test's own user; set by me(), so user(), balance() and every
     * store(mobile) lookup need me() to have run first.
     */
    private String mobile;

    /**
     * Goes through Backend.start() on every call; post() reaches the server through the same call,
     * so the store here and the HTTP endpoints are the one the app talks to.
     */
    private static Store store() throws Exception {
        return Backend.start().store();
    }

    /** Launcher, code login, profile, Home, then the Me tab. */
    private HomeActivity me() throws Exception {
        // Draws the next number; the nickname uses its last four digits, e.g. 13600000401 gives
        // "我的0401", which the Me tab must then show.
        mobile = String.valueOf(PHONE.incrementAndGet());
        String name = "我的" + mobile.substring(7);
        HomeActivity home = AppHost.home(mobile, name);
        AppHost.tap(home.findViewById(R.id.rb_me));
        // The Me tab counts as open only once the new user's nickname appears on screen.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(name), 5000));
        return home;
    }

    private String user(String field) throws Exception {
        // Reads one field of this user's record as a string; throws if the user or the field is
        // absent.
        return store().user(mobile).get(field).getAsString();
    }

    /** A view of the Me tab (other tabs have views with the same ids). */
    private static View meTab(HomeActivity home, int id) {
        // Only the MeFragment that already has a view qualifies, since the other tabs reuse the
        // same ids and a plain findViewById on Home could return their views.
        for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MeFragment && tab.getView() != null) {
                return tab.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Taps a row of the Me tab (showing the tab first) and starts the screen it opens. */
    private static Activity open(HomeActivity home, int row) {
        AppHost.tap(home.findViewById(R.id.rb_me));
        // A condition that never holds, so this only gives the tab switch its full 30 ms before
        // the row is looked up.
        AppHost.waitFor(() -> false, 30);
        // The row is scrolled into view first because the Me tab scrolls and the row may sit below
        // its first screen.
        AppHost.tap(AppHost.scrollTo(meTab(home, row)));
        // The activity the tap started; null would mean the row opened nothing.
        Activity next = AppHost.next();
        assertTrue(next != null);
        return next;
    }

    /** Settings, from the Me tab. */
    private static Activity settings(HomeActivity home) {
        Activity settings = open(home, R.id.tv_setting);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    private static void tap(Activity screen, int id) {
        // The pauses before and after the tap let the screen settle and then handle what the tap
        // started.
        AppHost.waitFor(() -> false, 30);
        AppHost.tap(screen.findViewById(id));
        AppHost.waitFor(() -> false, 30);
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean toast(String text) {
        // Compares with the latest toast only, so an earlier toast with the same text would not
        // satisfy a later check once a newer toast has replaced it.
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Taps a button of the dialog shown last (the app's AlertDialogs, framework or support). */
    private static void dialogButton(int which) throws Exception {
        // getButton is looked up by reflection because the framework and support AlertDialog
        // classes each declare it without sharing a type for it; 'which' is one of
        // DialogInterface's BUTTON_ constants.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.tap((View) dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which));
        AppHost.waitFor(() -> false, 30);
    }

    /** Leaves ButterKnife's click listeners enabled for the next test (a tap on a closed screen leaves them off). */
    @After
    public void enableTaps() throws Exception {
        // The flag is static, so it is set on a null receiver; it must be made accessible because
        // it is not public.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    // ---- another user, on their own phone, talking to the same server ----

    private static JsonObject post(String path, String token, String form) throws Exception {
        // A raw HTTP client standing in for another phone: form-encoded POST, with the token
        // header sent only when a token is given.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws for HTTP error statuses, so a failing call ends the test instead
        // of returning a body.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        // The whole body is parsed as one JSON object, so an endpoint replying with anything else
        // fails here.
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /** Another user signs up with their phone and fills in their nickname; their id and token. */
    private static JsonObject otherUser(String nickname) throws Exception {
        // Shifted 700 above the counter value it draws so the other user gets a different number
        // from the test's own user; e.g. a counter value of 13600000402 gives 13600001102.
        String other = String.valueOf(PHONE.incrementAndGet() + 700);
        post("/Api/PublicApi/smsCode", null, "mobile=" + other);
        JsonObject user = post("/Api/PublicApi/login", null,
                "mobile=" + other + "&code=" + store().lastSms(other)).getAsJsonObject("data");
        // The nickname is URL-encoded since it is non-ASCII text inside a form body.
        post("/api/user/fill", user.get("token").getAsString(), "sex=2&nickname=" + URLEncoder.encode(nickname, "UTF-8"));
        return user;
    }

    /** From Home's news tab: searches a user and opens their homepage from the result. */
    private static Activity homepage(HomeActivity home, String nickname) {
        // The search bar belongs to the news tab, so that tab is shown first and the bar is found
        // through the whole window.
        AppHost.tap(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(home.getWindow().getDecorView().findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        ((EditText) search.findViewById(R.id.edit_query)).setText(nickname);
        tap(search, R.id.tv_search);
        View root = search.getWindow().getDecorView();
        // Waits until the result row with that nickname is laid out; find() skips EditTexts, so
        // the typed query does not count as a match.
        assertTrue(AppHost.waitFor(() -> frames() && find(root, nickname) != null, 5000));
        assertTrue(tapText(root, nickname));
        Activity page = AppHost.next();
        assertTrue(page instanceof UserDetailsActivity);
        // Only the homepage is handed back; the search screen is closed behind it.
        search.finish();
        return page;
    }

    /**
     * Blocks a user from their homepage's more menu, checks the block in the store, then lifts it
     * from the blacklist under Settings.
     */
    @Test
    public void aBlockedUserIsListedAndTakenOffTheBlacklist() throws Exception {
        HomeActivity home = me();
        Activity page = homepage(home, "夜猫");
        tap(page, R.id.iv_more);
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_lh));
        assertTrue(toast("已拉黑"));
        String me = user("user_id");
        // The block is checked in the store itself, not only through the toast.
        assertTrue(blocked(me, "200003"));
        page.finish();
        Activity settings = settings(home);
        tap(settings, R.id.tv_black_list);
        Activity black = AppHost.next();
        assertTrue(black instanceof BlackListActivity);
        RecyclerView list = black.findViewById(R.id.rv);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(black).contains("夜猫"), 5000));
        // The first row is the blocked user; its action button lifts the block.
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        // Passes only when the store no longer holds the block and the row has left the list.
        assertTrue(AppHost.waitFor(() -> frames() && !blocked(me, "200003") && !AppHost.texts(black).contains("夜猫"), 5000));
    }

    /** Lets the screen draw its next frames (a list lays its rows out on a frame). */
    private static boolean frames() {
        // Runs the main looper for 50 ms; always returns true so it can be chained with && in
        // front of a waitFor condition.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * Store errors count as not blocked so the call can sit inside a waitFor condition, which is
     * then polled again.
     */
    private static boolean blocked(String me, String other) {
        try {
            return store().blocked(me, other);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A wrong code must leave the number unchanged; the right one moves the account onto the new
     * number.
     */
    @Test
    public void aPhoneIsBoundWithTheRightCodeOnly() throws Exception {
        HomeActivity home = me();
        Activity settings = settings(home);
        tap(settings, R.id.tv_bind_phone);
        Activity bind = AppHost.next();
        assertTrue(bind instanceof FirstBindPhoneActivity);
        // A fresh number 500 above the counter value, so it belongs to no user yet.
        String other = String.valueOf(PHONE.incrementAndGet() + 500);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(other);
        tap(bind, R.id.tv_send_code);
        assertTrue(toast("验证码已发送"));
        String code = store().lastSms(other);
        ((EditText) bind.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.tv_action);
        assertTrue(toast("验证码错误"));
        // The account is still found under its old number, unchanged.
        assertEquals(mobile, store().user(mobile).get("mobile").getAsString());
        ((EditText) bind.findViewById(R.id.et_code)).setText(code);
        tap(bind, R.id.tv_action);
        assertTrue(toast("绑定成功"));
        // After binding, the store finds the user under the new number and its mobile field holds
        // it.
        assertEquals(other, store().user(other).get("mobile").getAsString());
    }

    /** The field of a dialog or screen that shows this hint. */
    private static EditText field(View root, String hint) {
        // Depth-first; returns the first EditText, in child order, whose hint equals the given
        // text.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no field in the tree carries that hint.
        return null;
    }

    /** The view of the dialog shown last. */
    private static View dialogView() {
        // Throws NullPointerException if no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Sets a new password through the SMS-code dialog, then signs out and logs in with it.
     */
    @Test
    public void thePasswordIsChangedWithTheRightSmsCodeOnly() throws Exception {
        HomeActivity home = me();
        Activity settings = settings(home);
        // the dialog asks for an SMS code and the new password twice; no endpoint takes an old password
        tap(settings, R.id.tv_change_pwd);
        View dialog = dialogView();
        assertTrue(tapText(dialog, "获取验证码"));
        assertTrue(toast("验证码已发送"));
        String code = store().lastSms(mobile);
        // Same wrong-code choice as the phone binding test, so the first submission is always
        // refused.
        field(dialog, "验证码").setText(code.equals("000000") ? "111111" : "000000");
        field(dialog, "新密码").setText("abc123456");
        field(dialog, "确认新密码").setText("abc123456");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("验证码错误"));
        // After the refused attempt the stored record either has no password or a different one.
        assertTrue(!store().user(mobile).has("password") || !"abc123456".equals(user("password")));
        field(dialog, "验证码").setText(code);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("密码修改成功"));
        assertEquals("abc123456", user("password"));
        // signed out, the new password logs in, and the phone keeps no password
        tap(settings, R.id.tv_logout);
        // Confirms the sign-out dialog, which must lead to the code-login screen.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        Activity codeLogin = AppHost.next();
        assertTrue(codeLogin instanceof CodeLoginActivity);
        // The link on the code-login screen opens the password login screen.
        tap(codeLogin, R.id.tv_code_text);
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc123456");
        tap(login, R.id.tv_login);
        assertTrue(AppHost.next() instanceof HomeActivity);
        // After a password login neither the "fvoice" preferences nor the saved user info may keep
        // the password.
        assertTrue(!login.getSharedPreferences("fvoice", 0).contains("password"));
        assertTrue(!new com.google.gson.Gson().toJson(com.torbeno.libcommon.utils.SpUtils.getUserInfo()).contains("abc123456"));
    }

    /**
     * Turns off one message switch and checks it is saved and shown off again on a new visit.
     */
    @Test
    public void aMessageSettingIsChangedAndKept() throws Exception {
        HomeActivity home = me();
        Activity settings = settings(home);
        tap(settings, R.id.tv_message_setting);
        Activity messages = AppHost.next();
        assertTrue(messages instanceof MessageSettingActivity);
        Switch fans = messages.findViewById(R.id.sw_fans);
        // A new user starts with the fans switch on.
        assertTrue(fans.isChecked());
        AppHost.tap(fans);
        // The preference defaults to 1 when absent, so this passes only once 0 has really been
        // written.
        assertTrue(AppHost.waitFor(() -> messages.getSharedPreferences("message_setting", 0).getInt("fans", 1) == 0, 5000));
        messages.finish();
        tap(settings, R.id.tv_message_setting);
        Activity again = AppHost.next();
        // Reopened from Settings, the fans switch shows off while the broadcast switch keeps its
        // default on, so only the tapped setting changed.
        assertTrue(!((Switch) again.findViewById(R.id.sw_fans)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_broadcast)).isChecked());
    }

    /**
     * Opens Help, switches to the second category and opens one of its articles.
     */
    @Test
    public void theHelpPageShowsArticlesByCategory() throws Exception {
        HomeActivity home = me();
        Activity settings = settings(home);
        tap(settings, R.id.tv_help);
        Activity help = AppHost.next();
        assertTrue(help instanceof HelpActivity);
        View root = help.getWindow().getDecorView();
        // The first category's articles load first; this one marks that the page has its data.
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "充值未到账怎么办") != null, 5000));
        // the categories scroll sideways: the user scrolls to the second one
        ((RecyclerView) help.findViewById(R.id.rv_title)).scrollToPosition(1);
        // Lets the category list lay out the rows scrolling brought into view before one of them
        // is searched for.
        frames();
        assertTrue(tapText(root, "账号问题"));
        // The list is replaced, not extended: the new category's article shows and the first
        // category's has gone.
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "如何绑定手机") != null && find(root, "充值未到账怎么办") == null, 5000));
        assertTrue(tapText(root, "如何绑定手机"));
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "在设置中进入绑定手机，填写收到的验证码。") != null, 5000));
    }

    /**
     * Closing the account is refused while it holds coins and goes through once the balance is
     * zero.
     */
    @Test
    public void closingTheAccountIsRefusedWhileItHoldsCoinsThenDone() throws Exception {
        HomeActivity home = me();
        // A balance of 5 is enough for the close-account row to open the refusal screen.
        store().setBalance(mobile, 5);
        Activity settings = settings(home);
        tap(settings, R.id.tv_logout_account);
        Activity cannot = AppHost.next();
        assertTrue(cannot instanceof LogoutCannotActivity);
        assertEquals("账户还有余额或收益，不能注销", text(cannot, R.id.tv_lc_reason));
        cannot.finish();
        // With the balance at zero the same row opens a dialog asking for a reason and an SMS
        // code.
        store().setBalance(mobile, 0);
        tap(settings, R.id.tv_logout_account);
        // Waits for the dialog that has a reason field, not just any dialog, before using
        // dialogView().
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && field(dialogView(), "注销原因") != null, 5000));
        View dialog = dialogView();
        assertTrue(tapText(dialog, "获取验证码"));
        assertTrue(toast("验证码已发送"));
        field(dialog, "注销原因").setText("不再使用");
        field(dialog, "验证码").setText(store().lastSms(mobile));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("账号已注销"));
        // The store no longer finds a user under this number, and the app returns to code login.
        assertTrue(store().user(mobile) == null);
        assertTrue(AppHost.next() instanceof CodeLoginActivity);
    }

    /** Taps the shown text (the nearest clickable view holding it, not a field); false if nothing shows it. */
    private static boolean tapText(View view, String text) {
        // The matching text is often a label inside a clickable row, so the search climbs to the
        // nearest ancestor with a click listener.
        View found = find(view, text);
        while (found != null && !found.hasOnClickListeners()) {
            // The climb ends with null at the top of the window, where the parent is no longer a
            // View.
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found == null) {
            return false;
        }
        // Scrolled into view before tapping, then given 30 ms to handle the tap.
        AppHost.tap(AppHost.scrollTo(found));
        AppHost.waitFor(() -> false, 30);
        return true;
    }

    /**
     * Depth-first search for a TextView showing exactly this text; a view that is not VISIBLE is
     * skipped with all its children.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditTexts are left out so text typed into a field never counts as shown text.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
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

    private double balance() throws Exception {
        // Balance as a double; the tests compare it with a tolerance of 0.001.
        return store().user(mobile).get("balance").getAsDouble();
    }

    /** A banner's pages (the stand-in XBanner holds a ViewPager). */
    private static ViewPager banner(Activity screen) {
        // The first child of the banner view is taken as its ViewPager; throws ClassCastException
        // if it is not one.
        return (ViewPager) ((ViewGroup) screen.findViewById(R.id.xbanner)).getChildAt(0);
    }

    /** A view of the screen's own layout (not one inside its banner's pages, which reuse ids). */
    private static View screenView(Activity screen, int id) {
        // The first child of the content frame is the screen's inflated layout root.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Only direct children of the root are checked, so views inside the banner's pages, which
        // reuse the same ids, are never returned.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no such view");
    }

    /** The page a pager shows now. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the shown one is the child whose left edge equals the
            // pager's scroll offset; e.g. with pages 1080 wide, item 2 starts at 2160 once the
            // pager has scrolled there.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The fragment of this type on a screen (nested ones too), once it has a view. */
    private static Fragment fragment(Activity screen, Class<?> type) {
        // Breadth-first over the screen's fragments and their children; the first match that has a
        // view wins.
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            // Only added fragments are searched for children, since a detached fragment has no
            // child manager to read.
            if (f.isAdded()) {
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /**
     * The experience label of one level card; null until that card has its view, so waitFor keeps
     * polling.
     */
    private static String cardExp(Activity level, Class<?> card) {
        Fragment f = fragment(level, card);
        return f == null ? null : ((TextView) f.getView().findViewById(R.id.tv_exp)).getText().toString();
    }

    /**
     * 120 gift experience must show on the charm card and the page, while the wealth card stays at
     * 0.
     */
    @Test
    public void theLevelPageShowsTheCharmAndWealthCards() throws Exception {
        HomeActivity home = me();
        // Records gifts worth 120 received by this user, the source of both the charm card's
        // experience and the page's charm value.
        store().giftReceived(mobile, 120);
        Activity level = open(home, R.id.tv_grade);
        assertTrue(level instanceof MyGradeActivity);
        assertTrue(AppHost.waitFor(() -> "当前经验值:120".equals(cardExp(level, PersonalCenterCharmFragment.class)), 5000));
        assertTrue(AppHost.waitFor(() -> "当前经验值:0".equals(cardExp(level, PersonalCenterWealthFragment.class)), 5000));
        // the page's own reply, apart from the cards'
        assertTrue(AppHost.waitFor(() -> AppHost.texts(level).containsAll(java.util.Arrays.asList("魅力Lv1", "当前魅力值:120")), 3000));
    }

    /**
     * The first nobility costs 100 coins: refused at 50, bought at 150 leaving 50.
     */
    @Test
    public void aNobilityIsBoughtOnlyWithEnoughCoins() throws Exception {
        HomeActivity home = me();
        store().setBalance(mobile, 50);
        Activity level = open(home, R.id.tv_grade);
        ViewPager pages = banner(level);
        // The banner has three pages once loaded; the third is the nobility page.
        assertTrue(AppHost.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3, 5000));
        // Switches without animation so the page is current at once.
        pages.setCurrentItem(2, false);
        // the page's own nobility entry (the banner pages have views of the same id)
        AppHost.waitFor(() -> false, 30);
        // The screen's own entry with this id, not the copy inside a banner page.
        AppHost.tap(screenView(level, R.id.ry));
        Activity grade = AppHost.next();
        assertTrue(grade instanceof GradeActivity);
        ViewPager cards = banner(grade);
        // The grade screen's card banner also has three pages; the third card opens the upgrade
        // screen.
        assertTrue(AppHost.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3, 5000));
        cards.setCurrentItem(2, false);
        frames();
        AppHost.tap(shownPage(cards));
        Activity upgrade = AppHost.next();
        assertTrue(upgrade instanceof JueUpgradeActivity);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(upgrade).contains("骑士"), 5000));
        RecyclerView list = upgrade.findViewById(R.id.recycler_view);
        // The first row of the list is the first nobility, "骑士".
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("余额不足"));
        // The refused purchase took nothing: the balance is still 50.
        assertEquals(50.0, balance(), 0.001);
        store().setBalance(mobile, 150);
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("开通成功"));
        // 150 less the price of 100 leaves 50.
        assertEquals(50.0, balance(), 0.001);
    }

    /** The shop from the Me tab, once it lists the products. */
    private Activity shop(HomeActivity home) {
        // Waits for a known product so callers can tap it at once.
        Activity shop = open(home, R.id.tv_shop);
        assertTrue(shop instanceof ShopActivity);
        View root = shop.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "星光头像框") != null, 5000));
        return shop;
    }

    /**
     * Native graphics mode lets the shop draw real pixels for the legibility checks and the
     * screenshot; the product costs 30 coins.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aProductIsBoughtInTheShop() throws Exception {
        HomeActivity home = me();
        store().setBalance(mobile, 10);
        Activity shop = shop(home);
        View root = shop.getWindow().getDecorView();
        // each cell of the goods grid shows its name and its price for its term
        AppHost.legible(root, "星光头像框");
        AppHost.legible(root, "30金币/7天");
        AppHost.legible(root, "金色头像框");
        AppHost.legible(root, "300金币/30天");
        // Writes the drawn shop to target/shots/shop.png.
        AppHost.screenshot(shop, "target/shots/shop.png");
        assertTrue(tapText(root, "星光头像框"));
        // The positive button of the product dialog buys it for oneself.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("余额不足"));
        store().setBalance(mobile, 100);
        assertTrue(tapText(root, "星光头像框"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("购买成功，已放入背包"));
        // 100 less the 30-coin price leaves 70.
        assertEquals(70.0, balance(), 0.001);
    }

    /**
     * A bought product appears in the backpack, and using it switches its action to "卸下".
     */
    @Test
    public void aBoughtProductIsInTheBackpackAndPutOn() throws Exception {
        HomeActivity home = me();
        store().setBalance(mobile, 100);
        Activity shop = shop(home);
        assertTrue(tapText(shop.getWindow().getDecorView(), "星光头像框"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("购买成功，已放入背包"));
        // The title bar's right-hand action opens the backpack.
        tap(shop, R.id.tv_right);
        Activity bag = AppHost.next();
        assertTrue(bag instanceof KnapsackActivity);
        View root = bag.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "星光头像框") != null, 5000));
        assertTrue(tapText(root, "使用"));
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "卸下") != null, 5000));
    }

    /**
     * A product can only be given to a friend, so the test first makes the two users follow each
     * other.
     */
    @Test
    public void aShopProductIsGivenToAFriend() throws Exception {
        HomeActivity home = me();
        store().setBalance(mobile, 100);
        String me = user("user_id");
        JsonObject friend = otherUser("好友甲");
        String token = friend.get("token").getAsString();
        String friendId = friend.get("user_id").getAsString();
        // the other user follows me and looks at my page, from their phone
        post("/api/user/follow", token, "user_id=" + me + "&type=1");
        post("/api/user/homepage", token, "user_id=" + me);
        // I follow back from my visitors, so we are friends
        Activity visits = open(home, R.id.tv_visit);
        assertTrue(AppHost.waitFor(() -> frames() && find(visits.getWindow().getDecorView(), "好友甲") != null, 5000));
        assertTrue(tapText(visits.getWindow().getDecorView(), "好友甲"));
        Activity page = AppHost.next();
        assertTrue(page instanceof UserDetailsActivity);
        tap(page, R.id.tv_follow);
        // Polls the store until my follow of the other user is recorded; store errors count as not
        // yet.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return store().follows(me, friendId);
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        page.finish();
        visits.finish();
        Activity shop = shop(home);
        assertTrue(tapText(shop.getWindow().getDecorView(), "星光头像框"));
        // The negative button of the product dialog is the giving path, which opens the friend
        // picker.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        Activity select = AppHost.next();
        assertTrue(select instanceof SelectFriendActivity);
        View root = select.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "好友甲") != null, 5000));
        assertTrue(tapText(root, "好友甲"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("赠送成功"));
        // The gift is paid by the giver: 100 less 30 leaves 70.
        assertEquals(70.0, balance(), 0.001);
        // The friend's own product list, read with their token, now holds the product.
        assertTrue(post("/api/mall/myProducts", token, "").toString().contains("星光头像框"));
    }

    @Test
    public void theVisitorsListShowsWhoOpenedMyPage() throws Exception {
        // Another user opens my page over HTTP and must then appear in my visitors list.
        HomeActivity home = me();
        JsonObject other = otherUser("来访者");
        post("/api/user/homepage", other.get("token").getAsString(), "user_id=" + user("user_id"));
        Activity visits = open(home, R.id.tv_visit);
        assertTrue(visits instanceof VisitActivity);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(visits).contains("来访者"), 5000));
    }

    /**
     * A picked picture is added to the album grid, and tapping it then confirming removes it
     * again.
     */
    @Test
    public void aPhotoIsAddedToTheAlbumAndDeleted() throws Exception {
        HomeActivity home = me();
        Activity photos = open(home, R.id.tv_photos);
        assertTrue(photos instanceof MyPhotosActivity);
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        tap(photos, R.id.tv_right);
        // the system picker answers with the picture the user chose
        Intent pick = Shadows.shadowOf(photos).getNextStartedActivityForResult().intent;
        // A small file in the app's cache directory serves as the chosen picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Delivers RESULT_OK with the file's Uri as data, as the picker would on a choice.
        Shadows.shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(AppHost.waitFor(() -> frames() && grid.getAdapter().getItemCount() == 1, 5000));
        // Tapping the photo's cell asks to delete it; the positive button confirms.
        AppHost.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.waitFor(() -> frames() && grid.getAdapter().getItemCount() == 0, 5000));
    }

    /**
     * An uploaded photo must show as a loaded bitmap in the album and again on the photo wall of
     * my homepage.
     */
    @Test
    public void anAddedPhotoShowsInTheAlbumAndOnTheHomepagesPhotoWall() throws Exception {
        HomeActivity home = me();
        Activity photos = open(home, R.id.tv_photos);
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        tap(photos, R.id.tv_right);
        // Lets AppHost answer the picker with a picture.
        AppHost.picksAPicture(photos);
        // the uploaded picture itself, not the placeholder shown while it loads or when it fails
        assertTrue(AppHost.waitFor(() -> frames() && grid.getAdapter().getItemCount() == 1 && ((android.widget.ImageView) grid
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 5000));
        photos.finish();

        // The avatar on the Me tab opens my own homepage.
        AppHost.tap(AppHost.scrollTo(meTab(home, R.id.iv_avatar)));
        Activity page = AppHost.next();
        assertTrue(page instanceof UserDetailsActivity);
        // The tab label is tapped inside the wait, so the tap is retried until the label has
        // appeared.
        assertTrue(AppHost.waitFor(() -> frames() && tapText(page.getWindow().getDecorView(), "照片墙"), 5000));
        View wall = AppHost.shown((FragmentActivity) page, com.torbeno.module.me.fragment.UserPhotoWallFragment.class).getView();
        // A one-element array carries the found view out of the lambda, which can only read
        // effectively final locals.
        View[] photo = new View[1];
        assertTrue(AppHost.waitFor(() -> frames() && (photo[0] = wall.findViewById(R.id.iv_photo)) != null
                && ((android.widget.ImageView) photo[0]).getDrawable() != null, 5000));
        // The image view's parent, the photo's cell, is the view tapped.
        AppHost.tap(AppHost.scrollTo((View) photo[0].getParent())); // the photo's cell
        Activity browser = AppHost.next();
        assertTrue(String.valueOf(browser), browser instanceof com.torbeno.module.me.activity.MNImageBrowserActivity);
    }

    /**
     * With real-name checks passed, the face check screen goes straight to the failure screen and
     * gives its reason.
     */
    @Test
    public void theFaceCheckFailsWithoutTheLivenessServiceAndSaysSo() throws Exception {
        HomeActivity home = me();
        // Marks this user's real-name check as passed so the auth screen shows "已认证".
        store().realNamePassed(mobile);
        Activity auth = open(home, R.id.tv_auth);
        assertTrue(auth instanceof MyAuthActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(auth).contains("已认证"), 5000));
        tap(auth, R.id.rl_face_auth);
        Activity face = AppHost.next();
        assertTrue(face instanceof FaceMainActivity);
        // The failure screen follows the face screen with no further input.
        Activity fail = AppHost.next();
        assertTrue(fail instanceof FaceFailActivity);
        assertEquals("活体检测服务不可用", text(fail, R.id.tv_msg));
    }

    /**
     * Of two daily tasks, the first offers "去参与" before signing in, "领取" after it, and "已领取" once
     * claimed.
     */
    @Test
    public void aDailyTaskIsClaimedOnceSignedIn() throws Exception {
        HomeActivity home = me();
        Activity welfare = open(home, R.id.tv_welfare);
        assertTrue(welfare instanceof WelfareCenterActivity);
        // Gives the welfare screen 300 ms to load before its task button is tapped.
        AppHost.waitFor(() -> false, 300);
        tap(welfare, R.id.ry_get_point);
        // The task list is a dialog fragment looked up by its tag.
        Fragment tasks = ((FragmentActivity) welfare).getSupportFragmentManager().findFragmentByTag("MakeTaskDialogFragment");
        assertTrue(tasks != null);
        RecyclerView list = tasks.getView().findViewById(R.id.rv_task);
        // Both task rows must be present before the first is read.
        assertTrue(AppHost.waitFor(() -> frames() && list.getAdapter().getItemCount() == 2, 5000));
        TextView signTask = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action);
        assertEquals("去参与", signTask.getText().toString());
        ((android.support.v4.app.DialogFragment) tasks).dismiss();
        // 签到 answers once the day's state has come (it is off until then); its own reply is waited for before the tasks are read again
        assertTrue(AppHost.waitFor(() -> welfare.findViewById(R.id.iv_sign).isEnabled(), 3000));
        tap(welfare, R.id.iv_sign);
        assertTrue(toast("签到成功"));
        tap(welfare, R.id.ry_get_point);
        // Tapping the button again adds a fresh task dialog, found by the same tag.
        Fragment again = ((FragmentActivity) welfare).getSupportFragmentManager().findFragmentByTag("MakeTaskDialogFragment");
        RecyclerView rows = again.getView().findViewById(R.id.rv_task);
        assertTrue(AppHost.waitFor(() -> frames() && rows.getAdapter().getItemCount() == 2
                && "领取".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action)).getText()), 5000));
        // Claims the first task, whose action now reads "领取".
        AppHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        assertTrue(toast("领取成功"));
        assertTrue(AppHost.waitFor(() -> frames()
                && "已领取".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action)).getText()), 5000));
    }

    /** From the Me tab: 等级, the nobility page of its banner, then the grade page's nobility card; the screen the card opens. */
    private static Activity nobilityCard(HomeActivity home) {
        // Same route as aNobilityIsBoughtOnlyWithEnoughCoins; the card opens the upgrade screen
        // before a nobility is owned and the renew screen after.
        Activity level = open(home, R.id.tv_grade);
        ViewPager pages = banner(level);
        assertTrue(AppHost.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3, 5000));
        pages.setCurrentItem(2, false);
        AppHost.waitFor(() -> false, 30);
        AppHost.tap(screenView(level, R.id.ry));
        Activity grade = AppHost.next();
        ViewPager cards = banner(grade);
        assertTrue(AppHost.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3, 5000));
        cards.setCurrentItem(2, false);
        frames();
        AppHost.tap(shownPage(cards));
        // Not checked here; callers assert the type of the returned screen.
        return AppHost.next();
    }

    private static java.time.LocalDateTime endOf(Activity renew) {
        // Drops the "到期时间:" prefix and parses the rest as a date and time; throws
        // DateTimeParseException if the label holds anything else.
        return java.time.LocalDateTime.parse(text(renew, R.id.tv_time).substring("到期时间:".length()),
                java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * After buying the first nobility for 100, renewals cost 100 coins per 30 days and extend the
     * end date by the chosen term.
     */
    @Test
    public void aNobilityIsRenewedForTheChosenTerm() throws Exception {
        HomeActivity home = me();
        store().setBalance(mobile, 100);
        Activity upgrade = nobilityCard(home);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(upgrade).contains("骑士"), 5000));
        AppHost.tap(((RecyclerView) upgrade.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("开通成功"));
        Activity renew = nobilityCard(home);
        assertTrue(renew instanceof com.mirovik.xqipao.ui.me.activity.JueRenewActivity);
        // Waits until a date follows the prefix before the end is parsed.
        assertTrue(AppHost.waitFor(() -> text(renew, R.id.tv_time).startsWith("到期时间:2"), 5000));
        assertEquals("续费价格:100金币/30天", text(renew, R.id.tv_price));
        java.time.LocalDateTime end = endOf(renew);
        // 90 days are three terms: refused with the coins of two
        store().setBalance(mobile, 200);
        tap(renew, R.id.rb_90);
        tap(renew, R.id.tv_action);
        assertTrue(toast("余额不足"));
        store().setBalance(mobile, 350);
        tap(renew, R.id.tv_action);
        assertTrue(toast("续费成功"));
        // With 350 the renewal goes through and the end moves exactly 90 days.
        assertTrue(AppHost.waitFor(() -> end.plusDays(90).equals(endOf(renew)), 5000));
        // 350 less 300 leaves 50.
        assertEquals(50.0, balance(), 0.001);
        store().setBalance(mobile, 100);
        tap(renew, R.id.rb_30);
        tap(renew, R.id.tv_action);
        // A 30-day term at 100 coins adds 30 more days, 120 in all from the first end date, and
        // leaves 0.
        assertTrue(AppHost.waitFor(() -> end.plusDays(120).equals(endOf(renew)), 5000));
        assertEquals(0.0, balance(), 0.001);
    }
}
