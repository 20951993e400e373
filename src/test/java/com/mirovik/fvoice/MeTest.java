/*
 * Robolectric tests of the Me tab and what it reaches: profile edits, following, the welfare
 * centre and its mall, withdrawal, ordering and paying for a skill, acceptance, rating and refund,
 * loot bets, the skill application wizard, room creation, skill settings, footprints, the gift
 * wall and pushed order cards. The UI is driven through click, which re-enables ButterKnife's tap
 * debounce before each tap. Helpers find screens and views by fragment type, fragment tag or exact
 * shown text. Other users are made with plain HTTP posts to the same backend (post, signUp,
 * offersSkill, orders). The backend's store is set directly for balances, audits and gifts before
 * the UI is checked.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.bean.UserQualificationListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /** From the launcher: a new number logs in with its SMS code, completes the profile and lands on Home. */
    private static HomeActivity home(String mobile, String nickname) throws Exception {
        AppHost.launch();
        // Runs after launch and before the first screen is taken, so routing during the login flow
        // uses this test's application.
        routerOnThisApp();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        click(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        // If no code screen opened, the failure message names the login screen and the last toast.
        assertTrue("login: " + login + " " + ShadowToast.getTextOfLatestToast(), input != null);
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        click(input.findViewById(R.id.tv_login));
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText(nickname);
        click(improve.findViewById(R.id.rel_nan));
        // A 50 ms pause between the sex tap and the submit tap.
        AppHost.waitFor(() -> false, 50);
        click(improve.findViewById(R.id.rel_login));
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        // Home shows the new user's gift bag first, and it is closed before Home is returned.
        AppHost.closesTheGiftBag();
        return (HomeActivity) home;
    }

    /**
     * ARouter keeps the application of its first start in static fields; each test has a new
     * application, so the router is pointed at this test's one (and its main looper), and the
     * default EventBus is made anew.
     */
    private static void routerOnThisApp() throws Exception {
        // The class is loaded by name and its private static fields are opened with setAccessible.
        // set(null, …) writes them, since static fields need no instance.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        java.lang.reflect.Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // A handler bound to the main looper that is current for this test.
        handler.set(null, new android.os.Handler(android.os.Looper.getMainLooper()));
        // EventBus, likewise, delivers main-thread events through the looper it was made with
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, EventBus.getDefault builds a new bus on its next call.
        bus.set(null, null);
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore every tap until a runnable posted on the
     * tapped view runs, which never happens once that view is gone (a closed screen or sheet); on
     * a device taps come far apart, so each tap here starts with them enabled.
     */
    private static void click(View view) throws Exception {
        // Sets the static enabled flag of ButterKnife's DebouncingOnClickListener to true by
        // reflection before each tap, so a tap on a view since closed cannot leave it false.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        AppHost.tap(view);
    }

    /** Leaves ButterKnife's listeners enabled for the tests that run next. */
    @org.junit.After
    public void enableTaps() throws Exception {
        // Same reflection as in click, run after each test so a flag left false by its last tap
        // does not carry over.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Home's Me tab, once it shows the user's own info. */
    private static View meTab(HomeActivity home, String nickname) throws Exception {
        click(home.findViewById(R.id.rb_me));
        // Waits up to 5 seconds for the nickname anywhere on Home, a sign the Me tab has the
        // user's info. The decor view returned covers the whole window.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(nickname), 5000));
        return home.getWindow().getDecorView();
    }

    /** Taps a row of the Me tab and starts the screen it opens. */
    private static Activity open(HomeActivity home, int row) throws Exception {
        View me = null;
        // Looks through Home's fragments for MeFragment and keeps the view of the last one found.
        // meTab must have run first, or me stays null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.torbeno.module.me.fragment.MeFragment) {
                me = f.getView();
            }
        }
        // The row may lie below the visible area, so it is scrolled to before the tap.
        click(AppHost.scrollTo(me.findViewById(row)));
        Activity next = AppHost.next();
        // Every row tapped through here must open a screen.
        assertTrue(next != null);
        return next;
    }

    private static boolean shows(Activity activity, String text) {
        // True when any one of the screen's texts equals the given text exactly, since contains on
        // the list compares whole strings.
        return AppHost.texts(activity).contains(text);
    }

    private static boolean toast(String text) {
        // Compared this way, a missing toast gives false instead of throwing, so the check can be
        // polled.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Renames through the edit screen's dialog, then checks the homepage, opened from the avatar,
     * reads the new name back.
     */
    @Test
    public void editsTheNicknameAndSeesItOnTheHomepage() throws Exception {
        HomeActivity home = home("13700000001", "旧昵称");
        meTab(home, "旧昵称");
        Activity edit = open(home, R.id.tv_edit);
        assertTrue(AppHost.waitFor(() -> shows(edit, "旧昵称"), 5000));
        // tv_nick_name opens an edit dialog, the latest one shown. tv_right confirms the text
        // typed into ed_content.
        click(edit.findViewById(R.id.tv_nick_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("新昵称");
        click(dialog.findViewById(R.id.tv_right));
        assertTrue(AppHost.waitFor(() -> shows(edit, "新昵称"), 5000));
        edit.finish();

        Activity homepage = open(home, R.id.iv_avatar);
        assertTrue(AppHost.waitFor(() -> shows(homepage, "新昵称"), 5000));
    }

    /** From Home's news tab: searches a user and opens their homepage from the result. */
    private static Activity homepage(HomeActivity home, String nickname) throws Exception {
        // The news tab holds the user search. The pause lets the tab switch happen before
        // rel_search is looked up across the whole window.
        click(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        ((EditText) search.findViewById(R.id.edit_query)).setText(nickname);
        click(search.findViewById(R.id.tv_search));
        // text skips EditText, so the nickname typed in the query field is not taken for a result.
        assertTrue(AppHost.waitFor(() -> text(search.getWindow().getDecorView(), nickname) != null, 5000));
        View row = text(search.getWindow().getDecorView(), nickname);
        // Climbs from the result's text view to the first ancestor with a click listener, the row
        // that opens the homepage.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        Activity page = AppHost.next();
        assertTrue(page instanceof com.torbeno.module.me.activity.UserDetailsActivity);
        search.finish();
        return page;
    }

    /** The pay sheet over the confirm-order page, while it shows. */
    private static View paySheet(Activity confirm) {
        // Looked up by tag on each call. It gives null while the sheet is not added or has no
        // view, which lets callers wait for it to close.
        Fragment sheet = ((android.support.v4.app.FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("OrderPayFragment");
        return sheet == null ? null : sheet.getView();
    }

    private static View find(View root, java.util.function.Predicate<View> test) {
        // A null root gives null, so callers can pass paySheet's result in directly.
        if (root == null) {
            return null;
        }
        // Depth-first and pre-order, with the root tested first. The first match ends the search.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View text(View root, String text) {
        // Matches only text views that are not EditText, are visible themselves and hold exactly
        // the given text. Parents' visibility is not checked.
        return find(root, v -> v instanceof TextView && !(v instanceof EditText) && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Follows a seeded user from their homepage, then expects that user under the "关注" tab of the
     * Me tab's friends screen.
     */
    @Test
    public void followsSomeoneAndFindsThemInFollowing() throws Exception {
        HomeActivity home = home("13700000002", "关注者");
        Activity page = homepage(home, "糖糖");
        // The homepage is loaded once it shows the user's ID line and the "关注" button text.
        assertTrue(AppHost.waitFor(() -> shows(page, "ID:880002") && shows(page, "关注"), 5000));
        click(page.findViewById(R.id.tv_follow));
        // Following turns the button text into "已关注".
        assertTrue(AppHost.waitFor(() -> shows(page, "已关注"), 5000));
        page.finish();

        meTab(home, "关注者");
        Activity friends = open(home, R.id.tv_friends);
        // On the friends screen, text finds the "关注" tab label to tap.
        click(text(friends.getWindow().getDecorView(), "关注"));
        assertTrue(AppHost.waitFor(() -> shows(friends, "糖糖"), 5000));
    }

    /** The welfare centre from the Me tab, once its sign-in state has come. */
    private static Activity welfare(HomeActivity home) throws Exception {
        Activity welfare = open(home, R.id.tv_welfare);
        android.support.v7.widget.RecyclerView days = welfare.findViewById(R.id.rv_sign_day);
        // Waits for the sign-day list's adapter and the mall item "炫彩头像框", so both parts of the
        // page have loaded.
        assertTrue(AppHost.waitFor(() -> days.getAdapter() != null && shows(welfare, "炫彩头像框"), 5000));
        return welfare;
    }

    /** Whether a view is inside a list's row. */
    private static boolean inList(View v) {
        // Walks the parent chain up to the root and answers true at the first RecyclerView. Used
        // to tell the page's own ly_record from list rows that reuse the id.
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p instanceof android.support.v7.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** The points the welfare centre shows (its own tv_integral, not a mall row's price of the same id). */
    private static int points(Activity welfare) {
        // Finds the first tv_integral with no RecyclerView among its ancestors, so a mall row's
        // price under the same id is skipped.
        View shown = find(welfare.getWindow().getDecorView(), v -> {
            if (v.getId() != R.id.tv_integral) {
                return false;
            }
            for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
                if (p instanceof android.support.v7.widget.RecyclerView) {
                    return false;
                }
            }
            return true;
        });
        // The text must be a plain integer such as "10". A missing view or any other text makes
        // this throw.
        return Integer.parseInt(((TextView) shown).getText().toString());
    }

    /** Each sign-in day cell's look: the drawable it is drawn on. */
    private static List<Integer> cells(android.support.v7.widget.RecyclerView days) {
        List<Integer> out = new ArrayList<>();
        // Reads each attached child of the day list in child order and records, through
        // Robolectric's drawable shadow, the resource id its background was made from. Only rows
        // currently laid out are counted.
        for (int i = 0; i < days.getChildCount(); i++) {
            out.add(org.robolectric.Shadows.shadowOf(days.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        return out;
    }

    /**
     * Native graphics so the day cells are really drawn for legible and for the screenshot.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signsInAtTheWelfareCentreOnceADay() throws Exception {
        HomeActivity home = home("13700000003", "签到用户");
        meTab(home, "签到用户");
        Activity welfare = welfare(home);
        // Points before signing, compared with the total after.
        int before = points(welfare);
        View sign = welfare.findViewById(R.id.iv_sign);
        // The sign button has to become enabled before it is tapped.
        assertTrue(AppHost.waitFor(sign::isEnabled, 5000));
        // before 签到: today's cell is the one to sign, and the other six days show too
        android.support.v7.widget.RecyclerView days = welfare.findViewById(R.id.rv_sign_day);
        int unsigned = R.drawable.integral_bg_sign_day_unsign;
        // Seven cells: the first on integral_bg_sign_day_sign and the other six on
        // integral_bg_sign_day_unsign.
        assertTrue(AppHost.waitFor(() -> cells(days).equals(java.util.Arrays.asList(R.drawable.integral_bg_sign_day_sign,
                unsigned, unsigned, unsigned, unsigned, unsigned, unsigned)), 3000));
        // Each label from "第1天" to "第7天" is checked with AppHost.legible.
        for (int day = 1; day <= 7; day++) {
            AppHost.legible(days, "第" + day + "天");
        }
        click(sign);
        // Signing adds 10 points and disables the button. The result is kept so the failure
        // message can show the points, the button state and the last toast.
        boolean signed = AppHost.waitFor(() -> points(welfare) == before + 10 && !sign.isEnabled(), 5000);
        assertTrue(before + " " + points(welfare) + " " + sign.isEnabled() + " " + ShadowToast.getTextOfLatestToast(), signed);
        // the day signed reads on its cell, which shows signed
        assertTrue(AppHost.waitFor(() -> cells(days).equals(java.util.Arrays.asList(R.drawable.integral_bg_sign_day_can_sign,
                unsigned, unsigned, unsigned, unsigned, unsigned, unsigned)), 3000));
        // After signing, the first cell is drawn on integral_bg_sign_day_can_sign and reads both
        // "第1天" and "1天".
        AppHost.legible(welfare.findViewById(R.id.rv_sign_day), "第1天");
        AppHost.legible(welfare.findViewById(R.id.rv_sign_day), "1天");
        AppHost.screenshot(welfare, "target/shots/welfare.png");
        welfare.finish();

        // back the same day: signed already, the points kept
        Activity again = welfare(home);
        // Reopened the same day, the points stay at before + 10 and the button stays disabled.
        assertEquals(before + 10, points(again));
        assertTrue(!again.findViewById(R.id.iv_sign).isEnabled());
    }

    /**
     * Earns 10 points by signing, spends them on the mall's first item, and is refused a second
     * exchange.
     */
    @Test
    public void exchangesPointsInTheMall() throws Exception {
        HomeActivity home = home("13700000004", "兑换用户");
        meTab(home, "兑换用户");
        Activity welfare = welfare(home);
        View sign = welfare.findViewById(R.id.iv_sign);
        assertTrue(AppHost.waitFor(sign::isEnabled, 5000));
        click(sign);
        // The new user starts at 0, so signing leaves exactly 10 points.
        assertTrue(AppHost.waitFor(() -> points(welfare) == 10 && !sign.isEnabled(), 5000));
        android.support.v7.widget.RecyclerView goods = welfare.findViewById(R.id.rv_exchange_gift);
        // the frame costs 10 points: exchanged once, then refused
        click(goods.getChildAt(0).findViewById(R.id.cl_container));
        // Tapping a row's cl_container opens a dialog whose ry_exchange confirms. The first
        // exchange spends the 10 points; the second finds 0 and is refused.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ry_exchange));
        assertTrue(AppHost.waitFor(() -> toast("积分兑换成功"), 5000));
        click(goods.getChildAt(0).findViewById(R.id.cl_container));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ry_exchange));
        assertTrue(AppHost.waitFor(() -> toast("积分不足"), 5000));
        welfare.finish();
        // A fresh welfare page reads 0 points: 10 earned minus 10 spent.
        assertEquals(0, points(welfare(home)));
    }

    @Test
    public void withdrawsToABoundAlipayAccountWithinTheBalance() throws Exception {
        HomeActivity home = home("13700000005", "提现用户");
        // The balance of 50 is written to the store after login and before the Me tab reads it.
        Backend.start().store().setBalance("13700000005", 50);
        meTab(home, "提现用户");
        Activity withdraw = open(home, R.id.tv_withdraw);
        // iv_add_alipay opens the screen that binds a withdrawal account.
        click(withdraw.findViewById(R.id.iv_add_alipay));
        Activity bind = AppHost.next();
        ((EditText) bind.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) bind.findViewById(R.id.et_account)).setText("wxm@example.com");
        // The store is kept for the lambda below, which waits until the SMS is recorded.
        com.mirovik.backend.Store store = Backend.start().store();
        click(bind.findViewById(R.id.tv_get_yzm));
        // the code's count-down shows once it is sent (the page's own account lookup, which saving needs and which draws
        // nothing for a new account, was asked for before it)
        assertTrue(AppHost.waitFor(() -> ((TextView) bind.findViewById(R.id.tv_get_yzm)).getText().toString().endsWith("秒后重发")
                && store.lastSms("13700000005") != null, 5000));
        ((EditText) bind.findViewById(R.id.et_code)).setText(Backend.start().store().lastSms("13700000005"));
        // The code the store recorded for this number is typed, and the account is saved.
        click(bind.findViewById(R.id.btn_save));
        assertTrue(AppHost.waitFor(() -> toast("添加支付宝成功"), 5000));
        bind.finish();

        // The withdraw screen, opened anew, must show the bound account.
        Activity again = open(home, R.id.tv_withdraw);
        assertTrue(AppHost.waitFor(() -> shows(again, "wxm@example.com"), 5000));
        ((EditText) again.findViewById(R.id.et_value)).setText("80");
        // 80 is more than the balance of 50 and is refused.
        click(again.findViewById(R.id.btn_withdraw));
        assertTrue(AppHost.waitFor(() -> toast("可用余额不足"), 5000));
        // a lone "." is no amount: the page says so and stays
        ((EditText) again.findViewById(R.id.et_value)).setText(".");
        click(again.findViewById(R.id.btn_withdraw));
        assertTrue(AppHost.waitFor(() -> toast("请输入提现金额"), 5000));
        ((EditText) again.findViewById(R.id.et_value)).setText("30");
        // 30 fits, so it is accepted, and 50 − 30 = 20 then shows on the screen.
        click(again.findViewById(R.id.btn_withdraw));
        assertTrue(AppHost.waitFor(() -> toast("提现申请成功"), 5000));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(again).toString().contains("20"), 5000));
    }

    /**
     * Orders a skill from a seeded provider's homepage. The first payment finds no balance; after
     * the balance is set, the order is paid, the chat with the provider opens, and the order shows
     * under the Me tab.
     */
    @Test
    public void ordersASkillPaysFromTheBalanceAndSeesItInMyOrders() throws Exception {
        HomeActivity home = home("13700000006", "老板");
        Activity page = homepage(home, "清风");
        assertTrue(AppHost.waitFor(() -> shows(page, "ID:880001"), 5000));
        // The homepage's "技能" tab holds the provider's skills. Its order button is found once
        // UserSkillFragment has a view.
        click(text(page.getWindow().getDecorView(), "技能"));
        View[] skills = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            // Looks through the fragments anew on each poll, as the skill fragment may be added or
            // get its view late. The last match's btn_action is kept in the array for use after
            // the lambda.
            for (Fragment f : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.torbeno.module.me.fragment.UserSkillFragment && f.getView() != null) {
                    skills[0] = find(f.getView(), v -> v.getId() == R.id.btn_action);
                }
            }
            return skills[0] != null;
        }, 5000));
        click(AppHost.scrollTo(skills[0]));
        Activity confirm = AppHost.next();
        // The message prints the expected class, so a different screen opening is easy to spot.
        assertTrue(String.valueOf(com.torbeno.module.me.activity.ConfirmOrderActivity.class), confirm instanceof com.torbeno.module.me.activity.ConfirmOrderActivity);
        assertTrue(AppHost.waitFor(() -> shows(confirm, "王者荣耀"), 5000));

        // With no balance, the pay sheet offers "立即充值" and its balance line contains "余额不足".
        // Cancelling removes the sheet.
        click(confirm.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(() -> text(paySheet(confirm), "立即充值") != null, 5000));
        assertTrue(((TextView) paySheet(confirm).findViewById(R.id.tv_balance)).getText().toString().contains("余额不足"));
        click(paySheet(confirm).findViewById(R.id.tv_cancel));
        assertTrue(AppHost.waitFor(() -> paySheet(confirm) == null, 5000));

        // With 100 in the balance, the next submit offers "立即支付" instead.
        Backend.start().store().setBalance("13700000006", 100);
        AppHost.waitFor(() -> false, 900); // the page drops a second submit within 800 ms
        click(confirm.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(() -> text(paySheet(confirm), "立即支付") != null, 5000));
        // Paying closes the sheet, and the next screen is the chat.
        click(paySheet(confirm).findViewById(R.id.btn_action));
        assertTrue(AppHost.waitFor(() -> paySheet(confirm) == null, 5000));
        // once paid, the page hands over to the chat with the provider
        Activity chat = AppHost.next();
        assertTrue(AppHost.waitFor(() -> shows(chat, "清风"), 5000));
        chat.finish();
        confirm.finish();

        meTab(home, "老板");
        Activity orders = open(home, R.id.tv_order);
        // The order must list the provider's name and the skill's line for one unit. On failure
        // the message shows all texts.
        boolean listed = AppHost.waitFor(() -> shows(orders, "清风") && shows(orders, "王者荣耀 1局"), 5000);
        assertTrue(AppHost.texts(orders).toString(), listed);
    }

    @Test
    public void theRealNameFormRefusesAnEmptyName() throws Exception {
        HomeActivity home = home("13700000007", "认证用户");
        meTab(home, "认证用户");
        Activity auth = open(home, R.id.tv_auth);
        // rl_name_auth on the auth screen opens the real-name form.
        click(auth.findViewById(R.id.rl_name_auth));
        Activity form = AppHost.next();
        View quick = form.findViewById(R.id.tv_submit);
        // The form is ready once its et_sfz field can be found.
        assertTrue(AppHost.waitFor(() -> form.findViewById(R.id.et_sfz) != null, 5000));
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        ((EditText) form.findViewById(R.id.et_sfz)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.et_yzm)).setText("1234");
        click(form.findViewById(R.id.tv_submit));
        // The empty name is refused with no wait, so the check is made in the tap itself.
        assertTrue(toast("请填写完整的信息"));
    }

    // ---- other users: signed up from their own phones, talking to the same server ----

    private static JsonObject post(String path, String token, String form) throws Exception {
        // Connects to the backend's base URL plus the path. A token, when given, is sent in a
        // "token" header.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Backend.start().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // The body is written as UTF-8. Callers URL-encode their own values, as they do for
        // Chinese text.
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Returns the reply parsed as a JSON object. For an HTTP error status, getInputStream
        // throws an IOException instead.
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Signs a number up with a nickname; the session's token. */
    private static String signUp(String mobile, String nickname) throws Exception {
        // Asks for a code for the number, logs in with the code the store recorded, and takes the
        // token from data.token.
        post("/Api/PublicApi/smsCode", null, "mobile=" + mobile);
        String token = post("/Api/PublicApi/login", null, "mobile=" + mobile + "&code=" + Backend.start().store().lastSms(mobile))
                .getAsJsonObject("data").get("token").getAsString();
        // Completes the profile with sex 1 and the URL-encoded nickname. Later posts act as this
        // user through the token.
        post("/api/user/fill", token, "sex=1&nickname=" + java.net.URLEncoder.encode(nickname, "UTF-8"));
        return token;
    }

    /** The user files their real name and applies for a skill (王者荣耀), which the audit passes; the id of the skill they offer. */
    private static int offersSkill(String mobile, String token) throws Exception {
        // Files a real name, then applies for skill 11 with picture names a.png and p.png. The
        // store then passes that audit.
        post("/api/auth/manual", token, "certName=" + java.net.URLEncoder.encode("张三", "UTF-8") + "&certNo=11010519491231002X&code=");
        post("/api/lisence/apply", token, "lisence_id=11&avatar=a.png&lisence_pic=p.png&memo=" + java.net.URLEncoder.encode("国服打野", "UTF-8"));
        Backend.start().store().passSkill(mobile, 11);
        // Returns the id of the first entry in the user's skill list, the only one for a user who
        // offered just this skill.
        return post("/api/user/lisence/list", token, "").getAsJsonObject("data").getAsJsonArray("lisence_list")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The user orders one of a skill and pays from their balance; the order's id. */
    private static int orders(String token, int skillId) throws Exception {
        // Creates an order for one unit. A reply code other than 1 fails the test with the whole
        // reply as the message.
        JsonObject reply = post("/api/order/create", token, "ulisence_id=" + skillId + "&order_num=1&memo=");
        assertEquals(reply.toString(), 1, reply.get("code").getAsInt());
        // Returns the order_id of the first entry in list type 1, page 1.
        return post("/api/order/list", token, "type=1&current=1").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("order_id").getAsInt();
    }

    /** From the login screen: a number that has an account logs in with its SMS code and lands on Home. */
    private static HomeActivity logsIn(Activity login, String mobile) throws Exception {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        // The same steps as home, minus the profile step: a number with an account goes from the
        // code straight to Home.
        click(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        assertTrue("login: " + login + " " + ShadowToast.getTextOfLatestToast(), input != null);
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        click(input.findViewById(R.id.tv_login));
        Activity home = AppHost.next();
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** From the launcher, a user who has an account. */
    private static HomeActivity login(String mobile) throws Exception {
        // The router is pointed at this application after the launch, as in home.
        AppHost.launch();
        routerOnThisApp();
        return logsIn(AppHost.next(), mobile);
    }

    /** Logs out from the Me tab's settings and logs in as another user who has an account. */
    private static HomeActivity switchTo(HomeActivity home, String nickname, String mobile) throws Exception {
        // Opens settings from the Me tab, taps logout and confirms with the alert's positive
        // button.
        meTab(home, nickname);
        Activity settings = open(home, R.id.tv_setting);
        click(settings.findViewById(R.id.tv_logout));
        AppHost.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Activity login = AppHost.next();
        // Logout must open some screen other than Home, which is then used as the login screen.
        assertTrue(String.valueOf(login), login != null && !(login instanceof HomeActivity));
        // Both old screens are destroyed through AppHost.destroy before the next user logs in.
        AppHost.destroy(settings);
        AppHost.destroy(home);
        return logsIn(login, mobile);
    }

    /** The row of a list that shows the text (the nearest view up from it that takes taps). */
    private static View row(Activity screen, String shown) {
        // Throws if the text is not shown, so callers wait for it first.
        View row = text(screen.getWindow().getDecorView(), shown);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static boolean visible(Activity screen, int id) {
        // A missing id gives false. isShown also requires every ancestor to be visible.
        View v = screen.findViewById(id);
        return v != null && v.isShown();
    }

    /** A dialog fragment shown by the screen under the tag, once its view is there. */
    private static View dialog(Activity screen, String tag) {
        Fragment f = ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
        // Null while no fragment has the tag or its view is not made yet, so callers can poll it.
        return f == null ? null : f.getView();
    }

    @Test
    public void theProviderAcceptsAndCompletesTheOrderAndTheBuyerRatesIt() throws Exception {
        // Both users are made over HTTP. The buyer is given 100 and places one order before the
        // provider logs in through the app.
        String provider = signUp("13700000011", "接单大神");
        int skill = offersSkill("13700000011", provider);
        String buyer = signUp("13700000012", "下单老板");
        Backend.start().store().setBalance("13700000012", 100);
        orders(buyer, skill);

        // the provider finds the order under 我接的单, accepts it and, once served, completes it
        HomeActivity home = login("13700000011");
        meTab(home, "接单大神");
        Activity taken = open(home, R.id.tv_order);
        // rb_anchor switches the orders screen to the orders the user received.
        click(taken.findViewById(R.id.rb_anchor));
        assertTrue(AppHost.waitFor(() -> shows(taken, "下单老板"), 5000));
        click(AppHost.scrollTo(row(taken, "下单老板")));
        Activity detail = AppHost.next();
        assertTrue(String.valueOf(detail), detail instanceof com.torbeno.module.me.activity.OkAmiOrderDetailActivity);
        assertTrue(AppHost.waitFor(() -> visible(detail, R.id.tv_accept), 5000));
        // Accepting brings up the complete button, and completing brings up tv_watch_balance.
        click(detail.findViewById(R.id.tv_accept));
        assertTrue(AppHost.waitFor(() -> visible(detail, R.id.tv_order_complete), 5000));
        click(detail.findViewById(R.id.tv_order_complete));
        assertTrue(AppHost.waitFor(() -> visible(detail, R.id.tv_watch_balance), 5000));
        detail.finish();
        taken.finish();

        // the buyer confirms it, is refused a rating without stars, rates it and sees the rating
        home = switchTo(home, "接单大神", "13700000012");
        meTab(home, "下单老板");
        Activity placed = open(home, R.id.tv_order);
        assertTrue(AppHost.waitFor(() -> shows(placed, "接单大神"), 5000));
        click(row(placed, "接单大神"));
        Activity mine = AppHost.next();
        assertTrue(String.valueOf(mine), mine instanceof com.torbeno.module.me.activity.UserOrderDetailActivity);
        assertTrue(AppHost.waitFor(() -> visible(mine, R.id.tv_single_confirm), 5000));
        // The buyer's confirmation pays the provider: the store then holds 10 for them.
        click(mine.findViewById(R.id.tv_single_confirm));
        assertTrue(AppHost.waitFor(() -> visible(mine, R.id.tv_evaluate) && shows(mine, "你已完成订单，快快给大神评价吧～"), 5000));
        assertEquals(10.0, Backend.start().store().user("13700000011").get("balance").getAsDouble(), 0.001);
        click(mine.findViewById(R.id.tv_evaluate));
        assertTrue(AppHost.waitFor(() -> dialog(mine, "OrderCommentFragment") != null, 5000));
        View rate = dialog(mine, "OrderCommentFragment");
        // Submitting with no stars is refused by toast.
        click(rate.findViewById(R.id.tv_submit));
        assertTrue(toast("请填写完整的满意度"));
        // Taps the child at index 3 of each star bar, the fourth star, so each score is 4, as read
        // back below for ev_server.
        for (int stars : new int[]{R.id.ev_server, R.id.ev_major, R.id.ev_process}) {
            click(((ViewGroup) rate.findViewById(stars)).getChildAt(3));
        }
        ((EditText) rate.findViewById(R.id.ed_text)).setText("技术很好");
        click(rate.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(() -> toast("评论成功"), 5000));
        placed.finish();

        Activity again = open(home, R.id.tv_order);
        assertTrue(AppHost.waitFor(() -> shows(again, "接单大神"), 5000));
        click(row(again, "接单大神"));
        Activity rated = AppHost.next();
        assertTrue(AppHost.waitFor(() -> visible(rated, R.id.tv_my_evaluate), 5000));
        click(rated.findViewById(R.id.tv_my_evaluate));
        // On the rated order, the comment dialog shows the saved text as the field's hint and
        // hides the submit button.
        assertTrue(AppHost.waitFor(() -> dialog(rated, "OrderCommentFragment") != null
                && "技术很好".equals(String.valueOf(((EditText) dialog(rated, "OrderCommentFragment").findViewById(R.id.ed_text)).getHint())), 5000));
        View shown = dialog(rated, "OrderCommentFragment");
        assertEquals(4, ((com.torbeno.libcommon.widget.EvaluateView) shown.findViewById(R.id.ev_server)).getScore());
        assertTrue(!shown.findViewById(R.id.tv_submit).isShown());
    }

    /** Picks the first reason in the reason picker the screen shows, and confirms it. */
    private static void picksFirstReason(Activity screen) throws Exception {
        // Waits for the picker and for at least one row in rv_memo, then picks row 0 and confirms.
        // A 50 ms pause follows.
        assertTrue(AppHost.waitFor(() -> dialog(screen, "RefuseSelectDialogFragment") != null
                && ((ViewGroup) dialog(screen, "RefuseSelectDialogFragment").findViewById(R.id.rv_memo)).getChildCount() > 0, 5000));
        View picker = dialog(screen, "RefuseSelectDialogFragment");
        click(((ViewGroup) picker.findViewById(R.id.rv_memo)).getChildAt(0));
        click(picker.findViewById(R.id.tv_confirm));
        AppHost.waitFor(() -> false, 50);
    }

    /**
     * Walks a refund through both sides: the buyer asks with a reason, the provider refuses with
     * an explanation, and the buyer confirms, so the provider is paid after all.
     */
    @Test
    public void aRefundIsAskedRefusedAndTheOrderSettled() throws Exception {
        String provider = signUp("13700000021", "退款大神");
        int skill = offersSkill("13700000021", provider);
        String buyer = signUp("13700000022", "退款老板");
        Backend.start().store().setBalance("13700000022", 100);
        int order = orders(buyer, skill);
        // The provider accepts the order over HTTP, so it is in service before the buyer logs in.
        post("/api/order/receive", provider, "order_id=" + order);

        // the buyer asks for a refund while in service: a reason must be picked
        HomeActivity home = login("13700000022");
        meTab(home, "退款老板");
        Activity placed = open(home, R.id.tv_order);
        assertTrue(AppHost.waitFor(() -> shows(placed, "退款大神"), 5000));
        click(row(placed, "退款大神"));
        Activity detail = AppHost.next();
        assertTrue(AppHost.waitFor(() -> visible(detail, R.id.tv_refund), 5000));
        click(detail.findViewById(R.id.tv_refund));
        Activity refund = AppHost.next();
        assertTrue(String.valueOf(refund), refund instanceof com.torbeno.module.me.activity.ApplyRefundActivity);
        // Committing with no reason is refused. tv_refund_consult then opens the reason picker.
        click(refund.findViewById(R.id.tv_refund_commit));
        assertTrue(toast("请选择原因"));
        click(refund.findViewById(R.id.tv_refund_consult));
        picksFirstReason(refund);
        // The first reason in the picker is "大神未按约定服务".
        assertTrue(shows(refund, "大神未按约定服务"));
        ((EditText) refund.findViewById(R.id.et_refund_consult)).setText("一直没有上线");
        click(refund.findViewById(R.id.tv_refund_commit));
        Activity asked = AppHost.next();
        assertTrue(String.valueOf(asked), asked instanceof com.torbeno.module.me.activity.OrderResultActivity);
        assertTrue(AppHost.waitFor(() -> shows(asked, "申请退款"), 5000));
        asked.finish();
        detail.finish();
        placed.finish();

        // the provider reads the reason and refuses the refund with an explanation
        home = switchTo(home, "退款老板", "13700000021");
        meTab(home, "退款大神");
        Activity taken = open(home, R.id.tv_order);
        click(taken.findViewById(R.id.rb_anchor));
        assertTrue(AppHost.waitFor(() -> shows(taken, "退款老板") && shows(taken, "前往处理"), 5000));
        // The request waits on the provider's list behind a "前往处理" link, tapped through its text.
        click(AppHost.scrollTo(text(taken.getWindow().getDecorView(), "前往处理")));
        Activity result = AppHost.next();
        // The result screen shows the request, its reason and the buyer's note.
        assertTrue(AppHost.waitFor(() -> shows(result, "用户申请退款") && shows(result, "大神未按约定服务") && shows(result, "一直没有上线"), 5000));
        click(result.findViewById(R.id.tv_handle_refund));
        Activity handle = AppHost.next();
        assertTrue(String.valueOf(handle), handle instanceof com.torbeno.module.me.activity.HandleRefundActivity);
        assertTrue(AppHost.waitFor(() -> visible(handle, R.id.tv_refuse_refund), 5000));
        click(handle.findViewById(R.id.tv_refuse_refund));
        Activity refuse = AppHost.next();
        // The refusal takes a reason from the same picker plus an explanation.
        click(refuse.findViewById(R.id.tv_refuse_type));
        picksFirstReason(refuse);
        ((EditText) refuse.findViewById(R.id.et_explain)).setText("按时服务了三局");
        click(refuse.findViewById(R.id.tv_commit));
        assertTrue(AppHost.waitFor(() -> toast("提交成功"), 5000));
        handle.finish();
        result.finish();
        taken.finish();

        // the buyer sees the refusal and its explanation, and confirms: the provider is paid
        home = switchTo(home, "退款大神", "13700000022");
        meTab(home, "退款老板");
        Activity again = open(home, R.id.tv_order);
        assertTrue(AppHost.waitFor(() -> shows(again, "退款大神"), 5000));
        click(row(again, "退款大神"));
        Activity refused = AppHost.next();
        assertTrue(String.valueOf(refused), refused instanceof com.torbeno.module.me.activity.HandleRefundActivity);
        // The buyer's order now opens HandleRefundActivity, showing the refusal and its
        // explanation.
        assertTrue(AppHost.waitFor(() -> shows(refused, "对方已拒绝退款") && shows(refused, "按时服务了三局"), 5000));
        click(refused.findViewById(R.id.tv_confirm_complete));
        assertTrue(AppHost.waitFor(() -> !visible(refused, R.id.tv_confirm_complete), 5000));
        // Confirming settles the order: 10 to the provider and 100 − 10 = 90 left to the buyer.
        assertEquals(10.0, Backend.start().store().user("13700000021").get("balance").getAsDouble(), 0.001);
        assertEquals(90.0, Backend.start().store().user("13700000022").get("balance").getAsDouble(), 0.001);
    }

    /** The view of the screen's shown dialog fragment of a type; null while there is none. */
    private static View sheet(Activity screen, Class<?> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Only a fragment that is added and has a view counts, so the result is null again
            // once the sheet is closed.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Bets in a loot from its detail page: the count raised to `count`, then confirmed, and the confirmation closed. */
    private static void bets(Activity detail, int count) throws Exception {
        // ry_summit on the detail page opens the bets sheet.
        click(detail.findViewById(R.id.ry_summit));
        Class<?> betsSheet = com.torbeno.module.me.fragment.MyLootBetsDialogFragment.class;
        assertTrue(AppHost.waitFor(() -> sheet(detail, betsSheet) != null, 5000));
        View sheet = sheet(detail, betsSheet);
        // The sheet starts at one bet, so ry_add is tapped count − 1 times: none for 1, eight for
        // 9.
        for (int i = 1; i < count; i++) {
            click(sheet.findViewById(R.id.ry_add));
        }
        click(sheet.findViewById(R.id.ry_sure));
        Class<?> done = com.torbeno.module.me.fragment.LootAlreadyPartDialogFragment.class;
        assertTrue(AppHost.waitFor(() -> sheet(detail, done) != null, 5000));
        // Told is registered only around the tap that closes the confirmation. The main looper is
        // idled so posted events reach it before it is unregistered.
        Told told = new Told();
        org.greenrobot.eventbus.EventBus.getDefault().register(told);
        click(sheet(detail, done).findViewById(R.id.ry_sure));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(told);
        // the listeners reload once for the closed confirmation
        assertEquals(1, told.events);
    }

    /** Counts the loot dialogs' events as their listeners get them. */
    public static class Told {
        /**
         * One count for both event types, read by the tests after unregistering.
         */
        int events;

        @org.greenrobot.eventbus.Subscribe
        public void bets(com.torbeno.libcommon.event.BetsSucessEvent event) {
            events++;
        }

        @org.greenrobot.eventbus.Subscribe
        public void received(com.torbeno.libcommon.event.LootReceiveEvent event) {
            events++;
        }
    }

    /**
     * Native graphics so the progress texts are really drawn for legible and for the screenshot.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void betsInALootSeesTheNumbersAndClaimsThePrize() throws Exception {
        HomeActivity home = home("13700000031", "夺宝用户");
        // The balance of 100 pays for the diamond exchange below.
        Backend.start().store().setBalance("13700000031", 100);
        meTab(home, "夺宝用户");
        Activity hall = open(home, R.id.tv_loot);
        assertTrue(AppHost.waitFor(() -> shows(hall, "星光礼盒"), 5000));
        // a loot's progress: the bar with its numbers whole, and 参与进度 below them
        AppHost.legible(hall.getWindow().getDecorView(), "100");
        // The progress line is checked as drawn text, spaces included.
        AppHost.legible(hall.getWindow().getDecorView(), "参与进度： 0%");
        AppHost.screenshot(hall, "target/shots/loot-hall.png");

        // coins for diamonds
        click(hall.findViewById(R.id.tv_recharge));
        // LootPurchaseDialogFragment exchanges coins for diamonds, with 10 typed as a custom
        // amount.
        Class<?> purchase = com.torbeno.module.me.fragment.LootPurchaseDialogFragment.class;
        assertTrue(AppHost.waitFor(() -> sheet(hall, purchase) != null, 5000));
        ((EditText) sheet(hall, purchase).findViewById(R.id.et_loot_custom)).setText("10");
        click(sheet(hall, purchase).findViewById(R.id.ry_sure));
        assertTrue(AppHost.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        click(row(hall, "星光礼盒"));
        Activity detail = AppHost.next();
        assertTrue(String.valueOf(detail), detail instanceof com.torbeno.module.me.activity.LootDetailsActivity);
        // The loot needs 10 bets. One bet leaves 9 and counts one participant and one entry for
        // this user.
        assertTrue(AppHost.waitFor(() -> shows(detail, "还需10注即可开奖"), 5000));
        bets(detail, 1);
        assertTrue(AppHost.waitFor(() -> shows(detail, "1人次已参与") && shows(detail, "还需9注即可开奖") && shows(detail, "您已参与：1次"), 5000));

        // the last nine numbers: sold out, drawn, and the only player wins and claims the prize
        bets(detail, 9);
        // The last nine bets sell it out. The only player wins, and ry_summit now claims the
        // prize.
        assertTrue(AppHost.waitFor(() -> shows(detail, "已开奖") && shows(detail, "立即领取"), 5000));
        click(detail.findViewById(R.id.ry_summit));
        Class<?> prize = com.torbeno.module.me.fragment.LootReciveSucessDialogFragment.class;
        assertTrue(AppHost.waitFor(() -> sheet(detail, prize) != null, 5000));
        // Closing the prize dialog must deliver exactly one event to Told.
        Told told = new Told();
        org.greenrobot.eventbus.EventBus.getDefault().register(told);
        click(sheet(detail, prize).findViewById(R.id.ry_sure));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(told);
        assertEquals(1, told.events);
        assertTrue(AppHost.waitFor(() -> shows(detail, "已领取"), 5000));
        detail.finish();

        // the diamond record: the exchange in, the bets out
        click(find(hall.getWindow().getDecorView(), v -> v.getId() == R.id.ly_record && !inList(v)));
        Activity record = AppHost.next();
        // The record lists the exchange as +10 and a bet line of -9.
        assertTrue(AppHost.waitFor(() -> shows(record, "兑换钻石") && shows(record, "+10") && shows(record, "参与夺宝星光礼盒") && shows(record, "-9"), 5000));
    }

    /** The page of a pager screen's fragment of a type. */
    private static View page(Activity screen, Class<?> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Unlike sheet, isAdded is not checked. The first fragment of the type that has a view
            // wins.
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Answers the picture picker the screen opened with a picture from the phone. */
    private static void picksAPicture(Activity screen) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        // The picker must have been started for a result from this screen.
        assertTrue(asked != null);
        // The same start is also taken off the application's queue of started activities, so later
        // lookups of started screens do not see the picker.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An 8 by 8 PNG in the cache directory, named with System.nanoTime so repeated calls do
        // not overwrite one another.
        java.io.File picture = new java.io.File(screen.getCacheDir(), "picked" + System.nanoTime() + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the request with RESULT_OK and the file's Uri as the data.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
    }

    /** From one's skills: add, accept the agreement, choose singing, give a photo of oneself; the wizard's skill step is next. */
    private static Activity toSkillInfoStep(Activity skills) throws Exception {
        // Uses "唱歌" as the skill.
        return toSkillInfoStep(skills, "唱歌");
    }

    private static Activity toSkillInfoStep(Activity skills, String skill) throws Exception {
        click(skills.findViewById(R.id.tv_add));

        // the agreement must be accepted first
        Activity agreement = AppHost.next();
        assertTrue(String.valueOf(agreement), agreement instanceof com.torbeno.module.me.activity.ApplySkillActivity);
        // Applying before cb_agree is ticked is refused with the agreement toast.
        click(agreement.findViewById(R.id.tv_apply));
        assertTrue(toast("请先阅读并同意《技能服务协议》"));
        ((CheckBox) agreement.findViewById(R.id.cb_agree)).setChecked(true);
        click(agreement.findViewById(R.id.tv_apply));

        Activity select = AppHost.next();
        assertTrue(AppHost.waitFor(() -> shows(select, skill), 5000));
        // Picking the skill opens a confirmation dialog, and tv_yes goes on to
        // SkillDetailActivity.
        click(row(select, skill));
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        Activity wizard = AppHost.next();
        assertTrue(String.valueOf(wizard), wizard instanceof com.torbeno.module.me.activity.SkillDetailActivity);

        // step 1: a photo of oneself
        Class<?> avatarStep = com.torbeno.module.me.fragment.ModifyAvatarFragment.class;
        assertTrue(AppHost.waitFor(() -> page(wizard, avatarStep) != null, 5000));
        // Going on without a photo is refused. After a photo is picked and its spinner closes, the
        // pager moves to item 1.
        click(page(wizard, avatarStep).findViewById(R.id.tv_next));
        assertTrue(toast("请上传头像"));
        click(page(wizard, avatarStep).findViewById(R.id.iv_avatar));
        picksAPicture(wizard);
        AppHost.spinnerCloses();
        click(page(wizard, avatarStep).findViewById(R.id.tv_next));
        assertTrue(AppHost.waitFor(() -> ((android.support.v4.view.ViewPager) wizard.findViewById(R.id.view_pager)).getCurrentItem() == 1, 5000));
        return wizard;
    }

    @Test
    public void appliesForASkillThroughTheWizard() throws Exception {
        HomeActivity home = home("13700000041", "申请大神");
        // The store passes the real name, then the tv_skill row must show before it is opened.
        Backend.start().store().realNamePassed("13700000041");
        meTab(home, "申请大神");
        assertTrue(AppHost.waitFor(() -> visible(home, R.id.tv_skill), 5000));
        Activity skills = open(home, R.id.tv_skill);
        Activity wizard = toSkillInfoStep(skills);

        // step 2: the skill's picture and a word about oneself (singing asks nothing more)
        Class<?> infoStep = com.torbeno.module.me.fragment.SkillInfoFragment.class;
        assertTrue(AppHost.waitFor(() -> page(wizard, infoStep) != null && shows(wizard, "提示：请上传唱歌的资质截图"), 5000));
        View info = page(wizard, infoStep);
        ((EditText) info.findViewById(R.id.et_content)).setText("擅长流行和民谣");
        // Going on with only the text and no skill picture is refused.
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));
        assertTrue(toast("信息不完整"));
        click(AppHost.scrollTo(info.findViewById(R.id.skill_pic_view).findViewById(R.id.iv_skill_up)));
        picksAPicture(wizard);
        AppHost.spinnerCloses();
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));

        // step 3: the audit result; once the platform's audit passes it, the skill is among one's own
        Activity result = AppHost.next();
        assertTrue(String.valueOf(result) + ShadowToast.getTextOfLatestToast(), result instanceof com.torbeno.module.me.activity.ResultActivity);
        // The result screen confirms the submission. Once the store passes skill 22, the reopened
        // list shows "唱歌".
        assertTrue(shows(result, "资质认证") && shows(result, "提交成功，审核时间1~3工作日"));
        result.finish();
        skills.finish();
        Backend.start().store().passSkill("13700000041", 22);
        Activity again = open(home, R.id.tv_skill);
        assertTrue(AppHost.waitFor(() -> shows(again, "唱歌"), 5000));
    }

    @Test
    public void recordsAVoiceClipInTheSkillWizard() throws Exception {
        HomeActivity home = home("13700000042", "录音大神");
        Backend.start().store().realNamePassed("13700000042");
        meTab(home, "录音大神");
        assertTrue(AppHost.waitFor(() -> visible(home, R.id.tv_skill), 5000));
        Activity wizard = toSkillInfoStep(open(home, R.id.tv_skill));
        Class<?> infoStep = com.torbeno.module.me.fragment.SkillInfoFragment.class;
        assertTrue(AppHost.waitFor(() -> page(wizard, infoStep) != null && shows(wizard, "提示：请上传唱歌的资质截图"), 5000));
        View info = page(wizard, infoStep);
        com.torbeno.module.me.widget.SkillVoiceView voice = info.findViewById(R.id.svv_voice_View);

        // a tap to start and one to stop within the first second: no clip, the recorder is offered again
        click(AppHost.scrollTo(voice.findViewById(R.id.iv_sound_start)));
        // Two taps in a row stop the recording before a second has passed: no clip is kept, and
        // the start group shows again.
        click(AppHost.scrollTo(voice.findViewById(R.id.iv_sound_start)));
        assertEquals(null, voice.getSoundUrl());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.group_start).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.group_confirm).getVisibility());

        // three seconds recorded: the clock counts them, the stop offers the clip for confirmation
        click(AppHost.scrollTo(voice.findViewById(R.id.iv_sound_start)));
        for (int i = 0; i < 3; i++) {
            // Three idles of one second each move the main looper's clock, so the timer reads
            // "00:03" and the stopped clip is 3 seconds long.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertEquals("00:03", ((TextView) voice.findViewById(R.id.tv_time_txt)).getText().toString());
        click(AppHost.scrollTo(voice.findViewById(R.id.iv_sound_start)));
        assertEquals(View.VISIBLE, voice.findViewById(R.id.group_confirm).getVisibility());
        assertEquals("3\"", ((TextView) voice.findViewById(R.id.tv_second)).getText().toString());
        // Robolectric's recorder writes no sound: the microphone's bytes go into the clip's file
        java.nio.file.Files.write(new java.io.File(voice.getSoundUrl()).toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});

        ((EditText) info.findViewById(R.id.et_content)).setText("擅长流行和民谣");
        click(AppHost.scrollTo(info.findViewById(R.id.skill_pic_view).findViewById(R.id.iv_skill_up)));
        picksAPicture(wizard);
        AppHost.spinnerCloses();
        // an unconfirmed clip is not sent
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));
        // The clip exists but is not confirmed yet, so going on is refused.
        assertTrue(toast("你还没确认录音呢"));

        // confirmed, the clip is uploaded and sent with the application, with its length
        click(AppHost.scrollTo(voice.findViewById(R.id.tv_sound_complete)));
        // Confirming shows the play group, and the spinner that follows is waited out before going
        // on.
        assertEquals(View.VISIBLE, voice.findViewById(R.id.group_play).getVisibility());
        AppHost.spinnerCloses();
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));
        Activity result = AppHost.next();
        assertTrue(String.valueOf(result) + ShadowToast.getTextOfLatestToast(), result instanceof com.torbeno.module.me.activity.ResultActivity);
        JsonObject applied = Backend.start().store().skillApplication("13700000042", 22);
        // The stored application holds the clip as an .aac name, with a duration of "3" from the
        // three seconds.
        assertTrue(String.valueOf(applied), applied.get("voice").getAsString().endsWith(".aac"));
        assertEquals("3", applied.get("duration").getAsString());
    }

    /** Fills the create-room page: a type, a name and a cover picked from the phone, then saves. */
    private static void createsRoom(Activity create, String name) throws Exception {
        // The room types load first, and "电台" is picked as the type.
        assertTrue(AppHost.waitFor(() -> text(create.getWindow().getDecorView(), "电台") != null, 5000));
        click(row(create, "电台"));
        ((EditText) create.findViewById(R.id.ed_room_name)).setText(name);
        click(create.findViewById(R.id.iv_room));
        picksAPicture(create);
        AppHost.spinnerCloses();
        // tv_save sends the form, and the callers check the toast.
        click(create.findViewById(R.id.tv_save));
    }

    @Test
    public void createsARoomOnce() throws Exception {
        HomeActivity home = home("13700000061", "房主");
        meTab(home, "房主");
        Activity create = open(home, R.id.tv_create_room);
        createsRoom(create, "房主的电台");
        assertTrue(AppHost.waitFor(() -> toast("创建成功"), 5000));

        Activity again = open(home, R.id.tv_create_room);
        createsRoom(again, "第二个电台");
        // A second room for the same user is refused.
        assertTrue(AppHost.waitFor(() -> toast("你已经创建过房间了"), 5000));
    }

    /** A user who offers skills (王者荣耀 and 声优聊天, passed by the audit, real name passed) logs in from the launcher. */
    private static HomeActivity offersTwoSkills(String mobile, String nickname) throws Exception {
        // Signs up and gets skill 11 passed, then applies for skill 21 and gets it passed too. The
        // real name is passed, and the user logs in through the app and opens the Me tab.
        String token = signUp(mobile, nickname);
        offersSkill(mobile, token);
        post("/api/lisence/apply", token, "lisence_id=21&avatar=a.png&lisence_pic=p.png&memo=" + java.net.URLEncoder.encode("少女音", "UTF-8"));
        Backend.start().store().passSkill(mobile, 21);
        Backend.start().store().realNamePassed(mobile);
        HomeActivity home = login(mobile);
        meTab(home, nickname);
        return home;
    }

    /** The skills screen (资质设置) from the Me tab, once it lists the skill. */
    private static Activity skillSettings(HomeActivity home, String skill) throws Exception {
        assertTrue(AppHost.waitFor(() -> visible(home, R.id.tv_skill), 5000));
        Activity settings = open(home, R.id.tv_skill);
        // Waits for the given text on the skills screen before returning it.
        assertTrue(AppHost.waitFor(() -> shows(settings, skill), 5000));
        return settings;
    }

    /** A view of the skill's row on the skills screen. */
    private static View skillRow(Activity settings, String skill, int id) {
        // Takes the parent of the skill's name view as the row and looks the id up under it, so
        // the name and the wanted view must share that parent.
        return ((View) text(settings.getWindow().getDecorView(), skill).getParent()).findViewById(id);
    }

    /** Turns the price wheel of the dialog shown last on by some rows and confirms. */
    private static void picksPrice(int rows) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.picker_view);
        // The drag is rows × 40 dp turned into pixels, made negative so the finger moves up. At
        // density 1.0, two rows drag 80 px and four drag 160 px.
        float move = -rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up at 0, 50 and 100 ms from now, all at x = 10, starting at y = 300.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 300 + move, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 300 + move, 0));
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void setsSkillPricesFromTheOfferedPrices() throws Exception {
        HomeActivity home = offersTwoSkills("13700000071", "定价大神");
        Activity settings = skillSettings(home, "声优聊天");
        // Before any change, a price of "10/局" shows.
        assertTrue(shows(settings, "10/局"));
        click(skillRow(settings, "王者荣耀", R.id.tv_price_tips));
        // Two rows on the wheel give "30/局" for the first skill. Four rows give "100/半小时" for the
        // second, and both survive a reopening.
        picksPrice(2);
        assertTrue(AppHost.waitFor(() -> shows(settings, "30/局"), 5000));
        click(skillRow(settings, "声优聊天", R.id.tv_price_tips));
        picksPrice(4);
        assertTrue(AppHost.waitFor(() -> shows(settings, "100/半小时"), 5000));
        // kept: the list comes again with them
        settings.finish();
        Activity again = skillSettings(home, "声优聊天");
        assertTrue(shows(again, "30/局") && shows(again, "100/半小时"));
    }

    @Test
    public void switchesOneSkillOffAndDeletesAnother() throws Exception {
        HomeActivity home = offersTwoSkills("13700000072", "管理大神");
        Activity settings = skillSettings(home, "声优聊天");
        // each skill's order switch says what it switches
        assertEquals("接单", ((CheckBox) skillRow(settings, "王者荣耀", R.id.cb_switch)).getText().toString());
        AppHost.legible(settings.getWindow().getDecorView(), "接单");
        // Switches the first skill's orders off, then tv_control brings the screen to
        // tv_delete_commit.
        click(skillRow(settings, "王者荣耀", R.id.cb_switch));
        click(settings.findViewById(R.id.tv_control));
        click(settings.findViewById(R.id.tv_delete_commit));
        // Deleting with nothing selected is refused. Selecting the second skill and confirming the
        // dialog removes it.
        assertTrue(toast("您还未选中资质"));
        click(skillRow(settings, "声优聊天", R.id.cb_select));
        click(settings.findViewById(R.id.tv_delete_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(AppHost.waitFor(() -> toast("删除成功") && !shows(settings, "声优聊天"), 5000));
        settings.finish();
        Activity again = skillSettings(home, "王者荣耀");
        assertTrue(!shows(again, "声优聊天"));
        // After a reload, the remaining skill's order switch is still off.
        assertTrue(!((CheckBox) skillRow(again, "王者荣耀", R.id.cb_switch)).isChecked());
    }

    @Test
    public void theNoticeAndShieldSwitchesAreKept() throws Exception {
        HomeActivity home = home("13700000073", "设置大神");
        Backend.start().store().realNamePassed("13700000073");
        meTab(home, "设置大神");
        // This user offers no skills, so the wait is for the page's own "资质设置" text.
        Activity settings = skillSettings(home, "资质设置");
        // the page shows no reply to a switch: each one is left to be saved (as the page reads it back) before the next tap
        click(settings.findViewById(R.id.cb_notice));
        // After cb_notice the server must hold flash_order 1 and order_mode 1. cb_shield moves
        // order_mode to 2, and a second tap moves it back to 1.
        assertTrue(AppHost.waitFor(() -> savedSwitches(1, 1), 3000));
        click(settings.findViewById(R.id.cb_shield));
        assertTrue(AppHost.waitFor(() -> savedSwitches(1, 2), 3000));
        click(settings.findViewById(R.id.cb_shield));
        assertTrue(AppHost.waitFor(() -> savedSwitches(1, 1), 3000));
        settings.finish();
        Activity again = skillSettings(home, "资质设置");
        assertTrue(AppHost.waitFor(() -> ((CheckBox) again.findViewById(R.id.cb_notice)).isChecked(), 5000));
        // Reopened, notice is checked and shield is not, matching (1, 1).
        assertTrue(!((CheckBox) again.findViewById(R.id.cb_shield)).isChecked());
    }

    /** Whether the server keeps these order settings for the signed-in user, read through the app's client as the settings page reads them. */
    private static boolean savedSwitches(int flashOrder, int orderMode) {
        UserQualificationListModel.UserConfig[] config = new UserQualificationListModel.UserConfig[1];
        // Asks the app's NewApi client for the qualification list. onNext stores the config in the
        // array, which is read after a wait of up to 900 ms.
        NewApi.getInstance().getUserQualificationList(new BaseObserver<UserQualificationListModel>() {
            @Override
            public void onNext(UserQualificationListModel data) {
                config[0] = data.getUser_config();
            }
        });
        AppHost.waitFor(() -> config[0] != null, 900);
        // False when no reply came in time or either value differs.
        return config[0] != null && config[0].getFlash_order() == flashOrder && config[0].getOrder_mode() == orderMode;
    }

    @Test
    public void answersTheSkillsFormInTheWizard() throws Exception {
        HomeActivity home = home("13700000074", "表单大神");
        Backend.start().store().realNamePassed("13700000074");
        meTab(home, "表单大神");
        Activity wizard = toSkillInfoStep(skillSettings(home, "资质设置"), "王者荣耀");
        Class<?> infoStep = com.torbeno.module.me.fragment.SkillInfoFragment.class;
        // The form for this skill has loaded once "请选择位置" shows.
        assertTrue(AppHost.waitFor(() -> page(wizard, infoStep) != null && shows(wizard, "请选择位置"), 5000));
        View info = page(wizard, infoStep);
        ((EditText) info.findViewById(R.id.et_content)).setText("国服打野");
        click(AppHost.scrollTo(info.findViewById(R.id.skill_pic_view).findViewById(R.id.iv_skill_up)));
        picksAPicture(wizard);
        AppHost.spinnerCloses();
        // one of the two questions unanswered: refused
        click(AppHost.scrollTo(row(wizard, "王者")));
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));
        assertTrue(toast("信息不完整"));
        // Answering the second question lets the step go on to the result screen.
        click(AppHost.scrollTo(row(wizard, "打野")));
        click(AppHost.scrollTo(info.findViewById(R.id.tv_next)));
        Activity result = AppHost.next();
        assertTrue(String.valueOf(result) + ShadowToast.getTextOfLatestToast(), result instanceof com.torbeno.module.me.activity.ResultActivity);
        // The application stores the answers as a JSON string under tags_image, parsed here. Each
        // question id maps to a string holding the chosen option id in brackets.
        JsonObject answers = JsonParser.parseString(Backend.start().store().skillApplication("13700000074", 11).get("tags_image").getAsString()).getAsJsonObject();
        assertEquals("[110103]", answers.get("1101").getAsString());
        assertEquals("[110201]", answers.get("1102").getAsString());
    }

    @Test
    public void theHomepagesRoomTabShowsTheRoomCreatedAndEntersIt() throws Exception {
        HomeActivity home = home("13700000062", "开房用户");
        meTab(home, "开房用户");
        createsRoom(open(home, R.id.tv_create_room), "开房的电台");
        assertTrue(AppHost.waitFor(() -> toast("创建成功"), 5000));

        Activity page = open(home, R.id.iv_avatar);
        // The homepage's "房间" tab shows the new room in rl_room. ry_in_room then enters it as a
        // RoomActivity that shows the room's name.
        click(row(page, "房间"));
        assertTrue(AppHost.waitFor(() -> shows(page, "开房的电台") && page.findViewById(R.id.rl_room).isShown(), 5000));
        click(AppHost.scrollTo(page.findViewById(R.id.ry_in_room)));
        Activity room = AppHost.next();
        assertTrue(String.valueOf(room), room instanceof com.torbeno.room.activity.RoomActivity);
        assertTrue(AppHost.waitFor(() -> shows(room, "开房的电台"), 5000));
    }

    /** The shown text view of a text, up to the view that takes its taps. */
    private static View shownRow(Activity screen, String shown) {
        View row = find(screen.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && shown.contentEquals(((TextView) v).getText()));
        // Unlike row, only shown text views count, and a missing text gives null because the loop
        // stops there, so callers can poll it.
        while (row != null && !row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h6000dp") // a screen tall enough for both rows
    public void footprintsListTheRoomsEnteredNewestFirstUntilCleared() throws Exception {
        HomeActivity home = home("13700000063", "足迹用户");
        for (String name : new String[]{"深夜交友厅", "星光派对"}) {
            click(home.findViewById(R.id.rb_live));
            assertTrue(AppHost.waitFor(() -> shownRow(home, name) != null, 5000));
            click(AppHost.scrollTo(shownRow(home, name)));
            Activity room = AppHost.next();
            // The room has opened once a seat label shows: a digit followed by "号麦".
            assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 5000));
            click(room.findViewById(R.id.iv_guanbi));
            // iv_guanbi closes the room. Waiting for isFinishing keeps the two visits in order, so
            // the second is the newer.
            AppHost.waitFor(room::isFinishing, 3000);
        }
        meTab(home, "足迹用户");
        Activity foot = open(home, R.id.tv_foot);
        assertTrue(AppHost.waitFor(() -> shows(foot, "星光派对") && shows(foot, "深夜交友厅"), 5000));
        List<String> shown = AppHost.texts(foot);
        // The room entered second is listed first.
        assertTrue(shown.toString(), shown.indexOf("星光派对") < shown.indexOf("深夜交友厅"));

        click(foot.findViewById(R.id.tv_right));
        // tv_right asks to clear, and the alert's positive button confirms.
        AppHost.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppHost.waitFor(() -> toast("已清空") && !shows(foot, "星光派对"), 5000));
        foot.finish();
        Activity again = open(home, R.id.tv_foot);
        // A one-second pause lets the reopened list load before it is checked to be empty.
        AppHost.waitFor(() -> false, 1000);
        assertTrue(!shows(again, "深夜交友厅"));
    }

    @Test
    public void theGiftWallCountsEachGiftReceived() throws Exception {
        HomeActivity home = home("13700000064", "收礼用户");
        com.mirovik.backend.Store store = Backend.start().store();
        // Three room gifts to this user. The assertions below expect 2 + 3 = 5 for the gift sent
        // twice and 1 for the one sent once.
        store.roomGift("8001", "200001", "13700000064", "1", 2);
        store.roomGift("8001", "200002", "13700000064", "1", 3);
        store.roomGift("8002", "200002", "13700000064", "4", 1);
        meTab(home, "收礼用户");
        Activity page = open(home, R.id.iv_avatar);
        click(row(page, "礼物墙"));
        assertTrue(AppHost.waitFor(() -> shows(page, "玫瑰") && shows(page, "跑车"), 5000));
        List<String> shown = AppHost.texts(page);
        // In the text list, each gift's name is followed by its count.
        assertEquals("x5", shown.get(shown.indexOf("玫瑰") + 1));
        assertEquals("x1", shown.get(shown.indexOf("跑车") + 1));
        // A gift never received does not show.
        assertTrue(!shows(page, "棒棒糖"));
    }

    @Test
    public void picksACityFromTheRegionListAndSeesItOnTheHomepage() throws Exception {
        HomeActivity home = home("13700000065", "选城用户");
        meTab(home, "选城用户");
        Activity edit = open(home, R.id.tv_edit);
        assertTrue(AppHost.waitFor(() -> shows(edit, "选城用户"), 5000));
        click(edit.findViewById(R.id.tv_city));
        assertTrue(AppHost.waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5000));
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The region list has 8 entries with "成都" at index 4, and clickOnItem picks that entry.
        assertEquals(8, picker.getListView().getAdapter().getCount());
        assertEquals("成都", picker.getListView().getAdapter().getItem(4));
        org.robolectric.Shadows.shadowOf(picker).clickOnItem(4);
        assertTrue(AppHost.waitFor(() -> shows(edit, "成都"), 5000));
        edit.finish();

        Activity page = open(home, R.id.iv_avatar);
        assertTrue(AppHost.waitFor(() -> shows(page, "成都"), 5000));
    }

    @Test
    public void aSkillSwitchedOffTakesNoOrderUntilSwitchedOn() throws Exception {
        String provider = signUp("13700000081", "歇业大神");
        offersSkill("13700000081", provider);
        // Each post to /api/lisence/switch flips skill 11's order switch: this one turns it off,
        // and the second one below turns it back on.
        post("/api/lisence/switch", provider, "lisence_id=11"); // the provider's order switch: off
        HomeActivity home = home("13700000082", "被拒的老板");
        Backend.start().store().setBalance("13700000082", 100);
        Activity page = homepage(home, "歇业大神");
        AppHost.tap(text(page.getWindow().getDecorView(), "技能"));
        // the pager slides over to the tab's page in the frames a phone draws
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms, about 960 ms in all. Each frame idles the looper and draws the
        // window into a 1×1 bitmap, so the pager's scroll moves on.
        for (int i = 0; i < 60; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            page.getWindow().getDecorView().draw(frame);
        }
        View[] order = new View[1];
        assertTrue(AppHost.waitFor(() -> (order[0] = find(page.getWindow().getDecorView(), v -> v.getId() == R.id.btn_action && v.isShown())) != null, 5000));
        AppHost.tap(order[0]);
        Activity confirm = AppHost.next();
        assertTrue(AppHost.waitFor(() -> shows(confirm, "王者荣耀"), 5000));
        AppHost.tap(confirm.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(() -> text(paySheet(confirm), "立即支付") != null, 5000));
        click(paySheet(confirm).findViewById(R.id.btn_action));
        assertTrue(AppHost.waitFor(() -> toast("该资质已暂停接单"), 5000));
        // The refused payment leaves the buyer's balance at 100.
        assertEquals(100, Backend.start().store().user("13700000082").get("balance").getAsDouble(), 0.001);

        post("/api/lisence/switch", provider, "lisence_id=11"); // on again: the same order is taken
        // The same sheet is tapped again, and this time the order goes through and the balance
        // drops.
        click(paySheet(confirm).findViewById(R.id.btn_action));
        assertTrue(AppHost.waitFor(() -> paySheet(confirm) == null, 5000));
        assertTrue(Backend.start().store().user("13700000082").get("balance").getAsDouble() < 100);
    }

    @Test
    public void theOrderCardIsGoneWhenAnotherUserSignsInAfterALogout() throws Exception {
        // An AppHost.Phone is made for the second number before the first user logs in.
        new AppHost.Phone("13700000091", "后来的用户");
        HomeActivity home = home("13700000090", "先来的大神");
        // the push client holds the user's topic before an order is pushed to it
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("user/" + com.torbeno.libcommon.utils.SpUtils.getUserId()), 10000));
        // An order for skill 11 is written into the store for the first user, and its card is then
        // expected on Home.
        Backend.start().store().placeOrder("200001", "13700000090", 11, 1);
        assertTrue(AppHost.waitFor(() -> shows(home, "清风 给你下了订单"), 5000));

        // After logout and login as the other user, the new Home must not show the card, and
        // FloatingView must hold no view.
        HomeActivity next = switchTo(home, "先来的大神", "13700000091");
        meTab(next, "后来的用户");
        assertTrue(!shows(next, "清风 给你下了订单") && com.torbeno.libcommon.widget.floatingView.FloatingView.get().getView() == null);
    }
}
