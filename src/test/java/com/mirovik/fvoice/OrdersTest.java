/*
 * Runs Robolectric end-to-end tests of orders, order messages, ratings, skill applications, push
 * notices and room demands against the local server from Backend.start(). There are two kinds of
 * helper. post, provider, buyerOrders and newestOrder act as other users on their own phones,
 * sending form POSTs with a token header. The UI helpers drive this app's screens through AppHost:
 * click, find, text, rowOf, homepage, placeOrder, orderNews, returns and pickPicture. The two
 * sides share the server's store, which holds SMS codes, balances, skill audits and order
 * statuses. Because of that, a provider must exist with a passed skill before any order is placed
 * on that skill.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.torbeno.libcommon.widget.floatingView.FloatingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Play orders and skill applications, from the start. The app package's order and skill screens
 * (/order/*, /news/OrderNewsActivity, /me/MyOrderActivity, ...) are the same jobs as module.me's,
 * which every caller in the code opens (README, "One job under two names"): these tests go
 * through those.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    // ---- the provider: a second user on their own phone, talking to the same server ----

    private static JsonObject post(String path, String token, String form) throws Exception {
        // The server's base URL is read on each call, and every request is a form POST. Only the
        // input stream is read, so a reply with an HTTP error status makes HttpURLConnection
        // throw, and the test fails instead of getting JSON back.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The sign-up endpoints are called with a null token because no token exists before login.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // Closing the output stream ends the body before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        // The reply must be a JSON object. Callers read "code", where 1 means accepted, and
        // "data".
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /** Signs up, passes real-name and applies for 王者荣耀, which the platform's audit passes: the user's token. */
    private static String provider(String mobile, String nickname) throws Exception {
        // Order matters here: the code has to be requested first, so that lastSms returns this
        // request's code and login can exchange it for the token.
        post("/Api/PublicApi/smsCode", null, "mobile=" + mobile);
        String token = post("/Api/PublicApi/login", null, "mobile=" + mobile + "&code=" + Backend.start().store().lastSms(mobile))
                .getAsJsonObject("data").get("token").getAsString();
        // Nicknames and memos are URL-encoded because they are not ASCII; tag_image is the encoded
        // form of "{}".
        post("/api/user/fill", token, "sex=2&nickname=" + URLEncoder.encode(nickname, "UTF-8"));
        post("/api/auth/manual", token, "certName=" + URLEncoder.encode("李四", "UTF-8") + "&certNo=11010519491231002X");
        assertEquals(1, post("/api/lisence/apply", token, "lisence_id=11&avatar=/media/a.png&lisence_pic=/media/p.png&memo="
                + URLEncoder.encode("国服打野", "UTF-8") + "&tag_image=%7B%7D").get("code").getAsInt());
        // Passing the audit in the store is what puts skill 11 in the provider's skill list, which
        // buyerOrders reads.
        Backend.start().store().passSkill(mobile, 11);
        return token;
    }

    /** A buyer on their own phone: signs up and orders the provider's first skill, paid from their balance. */
    private static String buyerOrders(String mobile, String nickname, String providerMobile) throws Exception {
        post("/Api/PublicApi/smsCode", null, "mobile=" + mobile);
        String token = post("/Api/PublicApi/login", null, "mobile=" + mobile + "&code=" + Backend.start().store().lastSms(mobile))
                .getAsJsonObject("data").get("token").getAsString();
        post("/api/user/fill", token, "sex=1&nickname=" + URLEncoder.encode(nickname, "UTF-8"));
        // The balance is set in the store so the order below can be paid without a payment step.
        Backend.start().store().setBalance(mobile, 100);
        String providerId = Backend.start().store().user(providerMobile).get("user_id").getAsString();
        // The first entry of the provider's skill list is ordered. order_num=2 is the two rounds
        // that the provider's Home notice later shows as "x 2".
        int skill = post("/api/user/skill/list", token, "user_id=" + providerId).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(1, post("/api/order/create", token, "ulisence_id=" + skill + "&order_num=2&memo=").get("code").getAsInt());
        return token;
    }

    /** The newest order the provider has received. */
    private static int newestOrder(String token) throws Exception {
        // type=2 lists orders the token's user has received; type=1 (used in the acceptance test)
        // lists orders they placed. The first entry of page 1 is taken as the newest.
        return post("/api/order/list", token, "type=2&current=1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("order_id").getAsInt();
    }

    // ---- this user, from the start ----

    /** A tap with ButterKnife's shared debounce flag enabled (taps on a device come far apart). */
    private static void click(View view) throws Exception {
        // ButterKnife's DebouncingOnClickListener clears its static enabled flag on a click and
        // sets it again in a posted runnable. Setting it to true by reflection makes sure the next
        // tap is not dropped when that runnable has not run yet.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        AppHost.tap(view);
    }

    @After
    public void enableTaps() throws Exception {
        // The flag is static, so it is restored after each test to stop a test that ended right
        // after a tap from blocking taps in the next one.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Searches depth-first, parent before children, and returns the first match. A null root gives
     * null, so callers can pass paySheet's result while the sheet is absent.
     */
    private static View find(View root, java.util.function.Predicate<View> test) {
        if (root == null) {
            return null;
        }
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
        // Matches the whole text of a visible TextView. EditTexts are excluded so that a typed
        // query, such as the nickname in the search box, is not taken for a result.
        return find(root, v -> v instanceof TextView && !(v instanceof EditText) && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    private static boolean shows(Activity activity, String text) {
        // Looks for an exact text among those AppHost.texts collects for the activity.
        return AppHost.texts(activity).contains(text);
    }

    /** The clickable row (or the view itself) that holds a text. */
    private static View rowOf(View view) {
        // Climbs from the view up its parents until one has a click listener. Precondition: the
        // view itself or one of its parents has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** From Home's messages tab: searches a user and opens their homepage from the result. */
    private static Activity homepage(HomeActivity home, String nickname) throws Exception {
        // The waitFor condition is never true, so the call only lets up to 50 ms pass for the tab
        // switch, and its result is ignored.
        click(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        ((EditText) search.findViewById(R.id.edit_query)).setText(nickname);
        click(search.findViewById(R.id.tv_search));
        // Search results load after a reply, so the test polls up to 5 s for the nickname to show.
        assertTrue(AppHost.waitFor(() -> text(search.getWindow().getDecorView(), nickname) != null, 5000));
        click(rowOf(text(search.getWindow().getDecorView(), nickname)));
        Activity page = AppHost.next();
        // The search screen is closed once the homepage is open, so it does not stay behind it.
        search.finish();
        return page;
    }

    /** The pay sheet over the confirm-order page, while it shows. */
    private static View paySheet(Activity confirm) {
        // The sheet is found by its fragment tag and gives null once it is dismissed. placeOrder
        // waits on that null to know payment closed the sheet.
        Fragment sheet = ((FragmentActivity) confirm).getSupportFragmentManager().findFragmentByTag("OrderPayFragment");
        return sheet == null ? null : sheet.getView();
    }

    /** On the provider's homepage: their skill's order button, the confirm page, paid from the balance. */
    private static void placeOrder(HomeActivity home, String providerName) throws Exception {
        Activity page = homepage(home, providerName);
        assertTrue(AppHost.waitFor(() -> shows(page, providerName), 5000));
        // Switches to the skills tab, then polls the fragments until UserSkillFragment has a view
        // holding btn_action. A one-item array carries the view out of the lambda.
        click(text(page.getWindow().getDecorView(), "技能"));
        View[] order = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.torbeno.module.me.fragment.UserSkillFragment && f.getView() != null) {
                    order[0] = find(f.getView(), v -> v.getId() == R.id.btn_action);
                }
            }
            return order[0] != null;
        }, 5000));
        click(AppHost.scrollTo(order[0]));
        Activity confirm = AppHost.next();
        assertTrue(AppHost.waitFor(() -> shows(confirm, "王者荣耀"), 5000));
        // Submitting the confirm page opens the pay sheet, and the test waits for its pay button
        // text.
        click(confirm.findViewById(R.id.tv_submit));
        assertTrue(AppHost.waitFor(() -> text(paySheet(confirm), "立即支付") != null, 5000));
        // the sheet is as wide as the screen: its title, balance and button read whole
        assertEquals(confirm.getWindow().getDecorView().getWidth(), paySheet(confirm).getRootView().getWidth());
        AppHost.screenshot(paySheet(confirm).getRootView(), "target/shots/pay-sheet.png");
        // The sheet's btn_action pays from the balance set before this call.
        click(paySheet(confirm).findViewById(R.id.btn_action));
        assertTrue(AppHost.waitFor(() -> paySheet(confirm) == null, 5000));
        Activity chat = AppHost.next(); // once paid, the page hands over to the chat with the provider
        // The screens opened here are finished in the reverse order they were opened.
        chat.finish();
        confirm.finish();
        page.finish();
    }

    /** Home's messages tab, then its order messages row: the order news page. */
    private static Activity orderNews(HomeActivity home) throws Exception {
        click(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.niv_order));
        return AppHost.next();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void placesAnOrderThatShowsInOrderNewsAndMyOrdersIsAcceptedAndRated() throws Exception {
        // The provider's token is kept to accept the order over HTTP later in this test.
        String provider = provider("13600000101", "陪玩小七");
        HomeActivity home = AppHost.home("13600000102", "下单老板");
        // The buyer's balance is set after AppHost.home has signed this mobile up, so placeOrder
        // can pay from it.
        Backend.start().store().setBalance("13600000102", 100);
        placeOrder(home, "陪玩小七");

        Activity news = orderNews(home);
        // Order news must show the waiting-for-acceptance message next to the provider's nickname.
        assertTrue(AppHost.waitFor(() -> shows(news, "下单成功，等待大神接单") && shows(news, "陪玩小七"), 5000));
        news.finish();

        click(home.findViewById(R.id.rb_me));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.tv_order));
        Activity orders = AppHost.next();
        // The order placed through the UI is expected as one round, unlike the two rounds
        // buyerOrders asks for.
        assertTrue(AppHost.waitFor(() -> shows(orders, "陪玩小七") && shows(orders, "王者荣耀 1局"), 5000));
        orders.finish();

        // the provider takes it on their phone: the buyer is told in order news, and the order opens from there
        assertEquals(1, post("/api/order/receive", provider, "order_id=" + newestOrder(provider)).get("code").getAsInt());
        Activity told = orderNews(home);
        assertTrue(AppHost.waitFor(() -> text(told.getWindow().getDecorView(), "大神已接单，服务进行中") != null, 5000));
        click(rowOf(text(told.getWindow().getDecorView(), "大神已接单，服务进行中")));
        Activity detail = AppHost.next();
        // The detail page's confirm-complete button must show only after acceptance, and tapping
        // it leads to the rate prompt.
        assertTrue(AppHost.waitFor(() -> shows(detail, "陪玩小七") && detail.findViewById(R.id.tv_confirm_complete).isShown(), 5000));
        click(detail.findViewById(R.id.tv_confirm_complete));
        assertTrue(AppHost.waitFor(() -> shows(detail, "你已完成订单，快快给大神评价吧～") && detail.findViewById(R.id.tv_evaluate).isShown(), 5000));

        // the rating: refused without stars, sent with them
        click(detail.findViewById(R.id.tv_evaluate));
        View[] sheet = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("OrderCommentFragment");
            return f != null && (sheet[0] = f.getView()) != null;
        }, 5000));
        click(sheet[0].findViewById(R.id.tv_submit));
        // Submitting with no stars is refused with a toast.
        assertEquals("请填写完整的满意度", ShadowToast.getTextOfLatestToast());
        for (int row : new int[]{R.id.ev_server, R.id.ev_major, R.id.ev_process}) {
            // Taps the fifth child (index 4) of each of the three rating rows before adding text.
            AppHost.tap(((ViewGroup) sheet[0].findViewById(row)).getChildAt(4));
        }
        ((EditText) sheet[0].findViewById(R.id.ed_text)).setText("技术很好，很耐心");
        click(sheet[0].findViewById(R.id.tv_submit));
        // The success toast comes after the server replies, so the test polls for it.
        assertTrue(AppHost.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Answers the picture picker the app opened from this activity with a picture file, as the user's pick. */
    private static void pickPicture(Activity activity, String name) throws Exception {
        // Polls for up to 3 s for an activity started for a result. Each round runs waitFor with
        // zero time so that pending work can run.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = null;
        for (long end = System.currentTimeMillis() + 3000; pick == null && System.currentTimeMillis() < end; ) {
            AppHost.waitFor(() -> true, 0);
            pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        assertTrue("no picker opened", pick != null);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker, not a screen of the app
        java.io.File file = new java.io.File(activity.getCacheDir(), name);
        // Writes only the first four bytes of the PNG signature as the picked file.
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Delivers RESULT_OK with the file's Uri against the original request intent, so the
        // activity handles it as the user's pick.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    @Test
    public void appliesForASkillAfterRealNameAndSeesItInReview() throws Exception {
        HomeActivity home = AppHost.home("13600000103", "申请大神");
        click(home.findViewById(R.id.rb_me));
        AppHost.waitFor(() -> false, 50);
        // 资质设置 shows on the Me tab once the real name has passed: before, the skills are under 我的认证
        click(AppHost.scrollTo(home.getWindow().getDecorView().findViewById(R.id.tv_auth)));
        click(AppHost.next().findViewById(R.id.rl_skill_auth));
        Activity qual = AppHost.next();
        click(qual.findViewById(R.id.tv_add));
        Activity protocol = AppHost.next();
        click(protocol.findViewById(R.id.tv_apply));
        // Applying before ticking the agreement checkbox is refused with a toast.
        assertEquals("请先阅读并同意《技能服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) protocol.findViewById(R.id.cb_agree)).setChecked(true);
        click(protocol.findViewById(R.id.tv_apply));
        Activity select = AppHost.next();
        assertTrue(AppHost.waitFor(() -> text(select.getWindow().getDecorView(), "王者荣耀") != null, 5000));
        click(rowOf(text(select.getWindow().getDecorView(), "王者荣耀")));
        assertTrue(AppHost.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Choosing the skill opens a dialog, and confirming it with tv_yes opens
        // SkillDetailActivity.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        Activity detail = AppHost.next();
        assertTrue(String.valueOf(detail), detail instanceof com.torbeno.module.me.activity.SkillDetailActivity);

        // step 1: the avatar
        View[] avatar = new View[1];
        assertTrue(AppHost.waitFor(() -> (avatar[0] = find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.iv_avatar && v.isShown())) != null, 5000));
        click(avatar[0]);
        pickPicture(detail, "avatar.png");
        View next = find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.tv_next && v.isShown());
        // Taps next on each poll until the step-two upload view shows. The lambda cannot throw a
        // checked exception, so click's exception is wrapped.
        assertTrue(AppHost.waitFor(() -> {
            try {
                click(next);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.iv_skill_up && v.isShown()) != null;
        }, 5000));

        // step 2: the skill's form, a screenshot and a word about it
        View info = null;
        // info stays null if no SkillInfoFragment is attached; form2 is the effectively final copy
        // that the lambdas need.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.torbeno.module.me.fragment.SkillInfoFragment) {
                info = f.getView();
            }
        }
        View form2 = info;
        assertTrue(AppHost.waitFor(() -> text(form2, "钻石") != null, 5000));
        // Picks a rank row and a position row by their texts, then the screenshot slot.
        click(AppHost.scrollTo(rowOf(text(form2, "钻石"))));
        click(AppHost.scrollTo(rowOf(text(form2, "打野"))));
        click(AppHost.scrollTo(form2.findViewById(R.id.skill_pic_view).findViewById(R.id.iv_skill_up)));
        pickPicture(detail, "skill.png");
        AppHost.spinnerCloses();
        ((EditText) form2.findViewById(R.id.explainView).findViewById(R.id.et_content)).setText("国服打野，五年经验");
        View submit = form2.findViewById(R.id.tv_next);
        click(AppHost.scrollTo(submit));
        // Without a real name, the first submit is refused with a toast. The submit view is kept
        // so the same form can be sent again.
        assertTrue(AppHost.waitFor(() -> "请先实名认证".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // real-name from the Me tab, then the same application again
        click(AppHost.scrollTo(home.getWindow().getDecorView().findViewById(R.id.tv_auth)));
        Activity auth = AppHost.next();
        click(auth.findViewById(R.id.rl_name_auth));
        Activity form = AppHost.next();
        assertTrue(AppHost.waitFor(() -> form.findViewById(R.id.et_sfz) != null, 5000));
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_sfz)).setText("11010519491231002X");
        com.mirovik.backend.Store store = Backend.start().store();
        // The login code is saved first so the wait below can tell the newly sent verification
        // code from it.
        String loginCode = store.lastSms("13600000103");
        click(form.findViewById(R.id.tv_get_yzm));
        assertTrue(AppHost.waitFor(() -> store.lastSms("13600000103") != null && !store.lastSms("13600000103").equals(loginCode), 5000));
        ((EditText) form.findViewById(R.id.et_yzm)).setText(store.lastSms("13600000103"));
        click(form.findViewById(R.id.tv_submit));
        // the reply opens the real-name check (a service not rebuilt) and shows nothing: the server has the name once it is in
        assertTrue(AppHost.waitFor(() -> store.user("13600000103").has("real_name"), 3000));
        form.finish();
        auth.finish();

        // After the real name is in the store, the same kept form is submitted again and opens the
        // result page.
        click(AppHost.scrollTo(submit));
        Activity result = AppHost.next();
        assertTrue(AppHost.waitFor(() -> shows(result, "提交成功，审核时间1~3工作日"), 5000));
        result.finish();

        // in review: the skill list marks it so
        select.finish();
        click(qual.findViewById(R.id.tv_add));
        Activity again = AppHost.next();
        assertTrue(AppHost.waitFor(() -> text(again.getWindow().getDecorView(), "王者荣耀") != null, 5000));
        View item = rowOf(text(again.getWindow().getDecorView(), "王者荣耀"));
        android.widget.ImageView status = item.findViewById(R.id.iv_status);
        assertTrue(status.isShown());
        // The in-review state is checked by the mipmap that the row's status icon was created
        // from.
        assertEquals(R.mipmap.me_ic_apply_ing, org.robolectric.Shadows.shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    /** The provider on the app: a returning user, the code login lands on Home. */
    private static HomeActivity returns(String mobile) throws Exception {
        // Logs in by code: the phone number and agreement checkbox come first, and the code is
        // read from the store only after rel_login has asked for one.
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        click(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        click(input.findViewById(R.id.tv_login));
        Activity home = AppHost.next();
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    @Test
    public void theProviderAcceptsAnOrderFromMyOrders() throws Exception {
        // Both users are set up over HTTP before the provider opens the app, so the order already
        // exists when My orders loads.
        provider("13600000104", "接单大神");
        String buyer = buyerOrders("13600000105", "点单老板", "13600000104");
        HomeActivity home = returns("13600000104");

        click(home.findViewById(R.id.rb_me));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.tv_order));
        Activity orders = AppHost.next();
        // rb_anchor switches My orders to the orders this user has received.
        click(orders.findViewById(R.id.rb_anchor));
        assertTrue(AppHost.waitFor(() -> text(orders.getWindow().getDecorView(), "点单老板") != null, 5000));
        click(AppHost.scrollTo(rowOf(text(orders.getWindow().getDecorView(), "点单老板"))));
        Activity detail = AppHost.next();
        assertTrue(String.valueOf(detail), detail instanceof com.torbeno.module.me.activity.OkAmiOrderDetailActivity);
        View tips = detail.findViewById(R.id.take_tips_view);
        assertTrue(AppHost.waitFor(() -> shows(detail, "点单老板") && tips.findViewById(R.id.tv_accept).isShown(), 5000));
        click(tips.findViewById(R.id.tv_accept));
        // Acceptance is seen when the accept button hides and the complete button shows.
        assertTrue(AppHost.waitFor(() -> !tips.findViewById(R.id.tv_accept).isShown() && tips.findViewById(R.id.tv_order_complete).isShown(), 5000));

        // the buyer's phone: the order is in service, and their order messages say so
        JsonObject mine = post("/api/order/list", buyer, "type=1&current=1").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The value 4 is the status an accepted order has here, the same value the push test waits
        // for in the store.
        assertEquals(4, mine.get("status").getAsInt());
        assertEquals("大神已接单，服务进行中", post("/api/user/order/message", buyer, "page=1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void theProvidersHomeIsToldOfAnOrderAndOfARefundAsked() throws Exception {
        String provider = provider("13600000106", "推送大神");
        HomeActivity home = returns("13600000106");
        // the push client holds the provider's topic before an order is pushed to it
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("user/" + com.torbeno.libcommon.utils.SpUtils.getUserId()), 10000));
        com.mirovik.backend.Store store = Backend.start().store();

        // the buyer orders two rounds on their own phone: the provider's Home shows it, and it is taken there
        String buyer = buyerOrders("13600000107", "推送老板", "13600000106");
        // The order arrives as a floating view over Home, and its btn_right accepts it. The view
        // is gone once the store shows status 4.
        assertTrue(AppHost.waitFor(() -> shows(home, "推送老板 给你下了订单") && shows(home, "数量：局 x 2"), 5000));
        int order = newestOrder(provider);
        click(FloatingView.get().getView().findViewById(R.id.btn_right));
        assertTrue(AppHost.waitFor(() -> store.orderStatus(order) == 4 && FloatingView.get().getView() == null, 5000));

        // the buyer asks a refund: the provider's Home shows it, and agrees from there
        assertEquals(1, post("/api/order/refund", buyer, "order_id=" + order + "&type=1&memo=x").get("code").getAsInt());
        // The order number is read from the order detail so the refund notice can be matched by
        // it.
        String number = post("/api/order/detail", provider, "order_id=" + order).getAsJsonObject("data").getAsJsonObject("base_data").get("order_no").getAsString();
        assertTrue(AppHost.waitFor(() -> shows(home, "推送老板") && shows(home, "订单号：" + number), 5000));
        // The refund notice's btn_left agrees, and the store's status becomes 9.
        click(FloatingView.get().getView().findViewById(R.id.btn_left));
        assertTrue(AppHost.waitFor(() -> store.orderStatus(order) == 9, 5000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDemandPostedInARoomShowsInAnotherUsersOpenOrdersAndItsRowEntersTheRoom() throws Exception {
        // the dispatch room's owner posts a demand on their own phone
        AppHost.Phone host = new AppHost.Phone("13600000108", "派单主持");
        // Room 8005's owner is set in the store before the host joins and posts the demand.
        Backend.start().store().setRoomOwner("8005", "13600000108");
        host.post("/api/room/join", "{\"room_id\":\"8005\"}");
        // The price range 800 to 800 shows up as the row's per-round price checked below.
        assertEquals(1, host.post("/api/room/demand", "{\"room_id\":\"8005\",\"lisence_id\":\"11\",\"gender\":\"2\",\"price_from\":\"800\","
                + "\"price_to\":\"800\",\"remark\":\"来个会打野的\",\"price_area\":\"800\"}").get("code").getAsInt());

        HomeActivity home = AppHost.home("13600000109", "找车老板");
        click(home.findViewById(R.id.rb_news));
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.niv_open_order));
        Activity open = AppHost.next();
        View[] row = new View[1];
        // Polls for the demand's row, matched by room name and remark, inside the visible area of
        // the open-orders list.
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.rowInSight(open.getWindow().getDecorView(), "王者开黑车队  来个会打野的")) != null, 5000));
        // The row must also carry the host's nickname, the skill-and-gender line and the price. On
        // failure, the row's texts are printed.
        assertTrue(AppHost.texts(row[0]).toString(), AppHost.texts(row[0]).containsAll(java.util.Arrays.asList("派单主持", "王者荣耀  女  已开启", "800金币/局")));
        AppHost.screenshot(open, "target/shots/open-orders.png");
        click(row[0]);
        Activity room = AppHost.next();
        // Tapping the row must open RoomActivity, which then shows the room's name.
        assertTrue(String.valueOf(room), room instanceof com.torbeno.room.activity.RoomActivity);
        assertTrue(AppHost.waitFor(() -> shows(room, "王者开黑车队"), 5000));
    }
}
