/*
 * Drives the chat features end to end under Robolectric against a local backend. Each test creates
 * a peer straight over the backend's HTTP API, then logs the app in as another user and walks the
 * real screens. Those screens cover chatting, sending texts and gifts, blocking, reporting, and
 * viewing orders and system notices. Incoming IM traffic is faked by saving or delivering
 * EMMessage objects into the local EMClient. Results are checked both on screen and in the
 * backend's store. Helpers find views by their shown text, tap rows and read list rows as
 * space-joined texts, and each test uses its own pair of phone numbers.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.chart.activity.ChatActivity;
import com.mirovik.xqipao.ui.chart.activity.ChatMoreActivity;
import com.mirovik.xqipao.ui.chart.activity.ChatReportActivity;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.module.me.activity.UserDetailsActivity;
import com.torbeno.module_news.fragment.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    // ---- the other user: signed up from their own phone, talking to the same server ----

    private static JsonObject post(String path, String token, String form) throws Exception {
        // Sends the form as a UTF-8 body and parses the reply as JSON. A null token leaves out the
        // token header, as the public sign-up calls need.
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
        // HttpURLConnection throws here on an HTTP error status, so a failing backend call fails
        // the test instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        // The reply must be a JSON object; any other JSON shape makes getAsJsonObject throw.
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /**
     * Signs the peer up as a phone would: it asks for an SMS code, then logs in with the code the
     * backend store recorded for that number. It then fills in sex and nickname with the login's
     * token. The login data is returned with the nickname added, so tests read token, user_id,
     * emchat_username and nickname from one object.
     */
    private static JsonObject otherUser(String mobile, String nickname) throws Exception {
        post("/Api/PublicApi/smsCode", null, "mobile=" + mobile);
        JsonObject user = post("/Api/PublicApi/login", null,
                "mobile=" + mobile + "&code=" + Backend.start().store().lastSms(mobile)).getAsJsonObject("data");
        // The nickname is Chinese text, so it is URL-encoded before it goes into the form body.
        post("/api/user/fill", user.get("token").getAsString(), "sex=2&nickname=" + URLEncoder.encode(nickname, "UTF-8"));
        user.addProperty("nickname", nickname);
        return user;
    }

    // ---- this user, from the start ----

    /**
     * From Home's messages tab: searches the user by nickname, opens their homepage from the result
     * and taps its chat button, which opens the chat with that user.
     */
    private static ChatActivity chatWith(HomeActivity home, JsonObject peer) throws Exception {
        String nickname = peer.get("nickname").getAsString();
        click(home.findViewById(R.id.rb_news));
        // The condition never holds, so this wait is just a 50 ms pause that lets the tab switch
        // run before its search bar is looked up.
        AppHost.waitFor(() -> false, 50);
        click(home.getWindow().getDecorView().findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        ((EditText) search.findViewById(R.id.edit_query)).setText(nickname);
        click(search.findViewById(R.id.tv_search));
        // Waits up to 5 s for the search result, since the result list fills only after the
        // backend replies.
        assertTrue(AppHost.waitFor(() -> text(search.getWindow().getDecorView(), nickname) != null, 5000));
        View row = text(search.getWindow().getDecorView(), nickname);
        // The matched text sits inside the result row, and the listener is on an ancestor, so the
        // loop climbs parents until one takes clicks.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        Activity page = AppHost.next();
        assertTrue(String.valueOf(page), page instanceof UserDetailsActivity);
        // The user page loads the user's details asynchronously, so the check waits until the
        // nickname is shown.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page).contains(nickname), 5000));
        click(page.findViewById(R.id.tv_chat));
        Activity chat = AppHost.next();
        assertTrue(String.valueOf(chat), chat instanceof ChatActivity);
        // The user page and search screen are finished, so only Home and the returned chat stay
        // open for the test.
        page.finish();
        search.finish();
        return (ChatActivity) chat;
    }

    /** The first shown TextView (not an input) with just that text. */
    private static View text(View root, String text) {
        // GONE and INVISIBLE views are skipped together with all their children, so hidden copies
        // of a text never match.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match: "小红" does not match a row reading "小红 在吗".
        // EditText is excluded so the search box, which holds the typed nickname, is not returned
        // as the result.
        if (root instanceof TextView && !(root instanceof EditText) && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched depth-first in order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view with ButterKnife's tap guard reset, as taps far apart on a device would find it. */
    private static void click(View view) throws Exception {
        // ButterKnife's DebouncingOnClickListener keeps a static enabled flag that drops taps
        // until it is set back. Forcing it to true lets taps made in quick succession here all
        // reach their handlers.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        AppHost.tap(view);
    }

    /**
     * A user's tap on a list's row: the row is shown with a size and its texts (AppHost.tap; a row has no click of
     * its own), then a finger's touch on it, which the list takes as a tap on that item.
     */
    private static void tapItem(ListView list, int position) {
        // ListView children are only the rows on screen, so the child index is the adapter
        // position minus the first visible position. For example, position 3 with first visible 2
        // is child 1.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        AppHost.tap(row);
        // The touch goes to the centre of the row, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN then an UP 50 ms later at the same point is a short press, which the list turns
        // into an item click rather than a long press.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Running the main looper for 500 ms lets the list's posted item click, and the screen it
        // starts, happen before the caller looks for the next activity.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        AppHost.tap(chat.findViewById(R.id.tv_send));
        // A 20 ms pause lets the send handler's posted work update the message list before the
        // caller reads it.
        AppHost.waitFor(() -> false, 20);
    }

    /** The texts of a list's rows, as drawn by its adapter. */
    private static List<String> rows(ListView list) {
        // Each position gets a freshly made view (no convertView), so every item is read, not only
        // those on screen. Each row's texts are joined with spaces and trimmed, giving for example
        // "小红 在吗".
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getAdapter().getView(i, null, list), row);
            out.add(row.toString().trim());
        }
        return out;
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden views and their children add nothing. Every visible TextView, inputs included,
        // adds its text plus a space, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the row of a RecyclerView (or any group) that shows the text. */
    private static void tapRow(View root, int listId, String text) {
        ViewGroup list = root.findViewById(listId);
        // The list may fill after a backend reply, so this waits up to 3 s for a row with the text
        // before scrolling it into view and tapping it.
        assertTrue(AppHost.waitFor(() -> row(list, text) != null, 3000));
        AppHost.tap(AppHost.scrollTo(row(list, text)));
    }

    private static View row(ViewGroup list, String text) {
        // The group is measured 1080 wide and up to 4000 tall and then laid out, so a RecyclerView
        // creates its row views before they are searched. The match is a substring test on the
        // row's joined texts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            if (row.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The messages tab's view (other tabs have views with the same ids). */
    private static View messagesTab(HomeActivity home) {
        // Returns the first NewsFragment whose view exists; it stays null until the tab has been
        // shown, which openMessages waits for.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewsFragment && tab.getView() != null) {
                return tab.getView();
            }
        }
        return null;
    }

    private static EaseConversationList openMessages(HomeActivity home) {
        AppHost.tap(home.findViewById(R.id.rb_news));
        assertTrue(AppHost.waitFor(() -> messagesTab(home) != null, 3000));
        // The list id is looked up inside the messages tab only, because other tabs use the same
        // ids.
        return messagesTab(home).findViewById(R.id.list);
    }

    /** Pull to refresh on the messages tab. */
    private static void refresh(HomeActivity home) {
        ((SmartRefreshLayout) messagesTab(home).findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // autoRefresh starts the layout's refresh as a pull would, and the 300 ms pause lets the
        // conversation list reload.
        AppHost.waitFor(() -> false, 300);
    }

    @Test
    public void twoTextsShowInTheConversationListWithTheUnreadCount() throws Exception {
        // The peer and this user get their own numbers so this test's conversation starts empty.
        JsonObject peer = otherUser("13900000011", "小红");
        String peerName = peer.get("emchat_username").getAsString();
        HomeActivity home = AppHost.home("13900000001", "小明");
        EaseConversationList conversations = openMessages(home);
        assertEquals(0, conversations.getAdapter().getCount());

        ChatActivity chat = chatWith(home, peer);
        AppHost.waitFor(() -> AppHost.texts(chat).contains("小红"), 3000);
        send(chat, "你好");
        send(chat, "在吗");
        // Two sends give two message rows, with the later text last.
        assertEquals(2, rows(chat.findViewById(R.id.list_message)).size());
        assertTrue(rows(chat.findViewById(R.id.list_message)).get(1).contains("在吗"));
        chat.finish();

        refresh(home);
        // Both messages go to the same peer, so they form one conversation row.
        assertEquals(1, conversations.getAdapter().getCount());
        // the row is the peer's nickname, not their IM name
        assertTrue(AppHost.waitFor(() -> "小红 在吗".equals(rows(conversations).get(0)), 3000));

        // the other user answers: one unread message is counted on the conversation
        EMMessage reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        reply.setFrom(peerName);
        reply.addBody(new EMTextMessageBody("在的"));
        // The reply is saved only into the local IM store, as a received message from the peer's
        // IM name, without going over the network.
        EMClient.getInstance().chatManager().saveMessage(reply);
        refresh(home);
        // The row now reads the nickname, the unread count in parentheses, and then the latest
        // text.
        assertTrue(AppHost.waitFor(() -> "小红 (1) 在的".equals(rows(conversations).get(0)), 3000));

        // opening it shows all three and reads them
        tapItem(conversations, 0);
        // Tapping the conversation row opens its chat screen, which next() returns.
        Activity again = AppHost.next();
        // the peer's line reads their nickname, as the chat's title does
        assertTrue(AppHost.waitFor(() -> "小红 在的".equals(rows(again.findViewById(R.id.list_message)).get(2)), 3000));
        List<String> messages = rows(again.findViewById(R.id.list_message));
        assertEquals(3, messages.size());
        assertTrue(messages.get(0).contains("你好") && messages.get(1).contains("在吗") && AppHost.texts(again).contains("小红"));
        refresh(home);
        // After the chat was opened the count is gone from the row, so opening the conversation
        // marked its messages read.
        assertTrue(AppHost.waitFor(() -> "小红 在的".equals(rows(conversations).get(0)), 3000));
    }

    @Test
    public void anOrderMessageShowsAsAnOrderCard() throws Exception {
        JsonObject peer = otherUser("13900000016", "小橙");
        HomeActivity home = AppHost.home("13900000006", "小明");
        EaseConversationList conversations = openMessages(home);
        // the order's progress as the other side's client sends it
        EMMessage order = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        // The order message comes from the peer's IM name and carries the order's fields as
        // message attributes next to the "[订单消息]" body.
        order.setFrom(peer.get("emchat_username").getAsString());
        order.addBody(new EMTextMessageBody("[订单消息]"));
        order.setAttribute("order_title", "对方已接单");
        order.setAttribute("order_desc", "王者荣耀 x1局");
        order.setAttribute("order_status", 2);
        order.setAttribute("order_type", 2);
        order.setAttribute("order_id", 7);
        EMClient.getInstance().chatManager().saveMessage(order);
        refresh(home);
        assertTrue(AppHost.waitFor(() -> conversations.getAdapter().getCount() > 0, 3000));
        tapItem(conversations, 0);
        Activity chat = AppHost.next();
        // The one row shows the attributes as a card: title, description and "查看详情", instead of
        // the plain text body.
        assertEquals(Arrays.asList("对方已接单 王者荣耀 x1局 查看详情"), rows(chat.findViewById(R.id.list_message)));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        JsonObject peer = otherUser("13900000012", "小兰");
        HomeActivity home = AppHost.home("13900000002", "小明");
        ChatActivity chat = chatWith(home, peer);
        // A text of spaces only counts as empty.
        send(chat, "   ");
        // Nothing is added to the chat's list, nothing is stored in the IM conversation, and the
        // input keeps what was typed.
        assertEquals(0, chat.<ListView>findViewById(R.id.list_message).getAdapter().getCount());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(peer.get("emchat_username").getAsString()).getAllMsgCount());
        assertEquals("   ", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
    }

    /**
     * The gift icon opens the gifts once the peer's info has landed (the title, from the intent, shows before it), and a
     * tap before does nothing: nothing else shows that it has landed, so the user taps again until the gifts open.
     */
    private static View openGifts(ChatActivity chat) {
        // A one-element array lets the lambda hand back the dialog fragment it finds.
        DialogFragment[] gifts = new DialogFragment[1];
        // Each round taps the gift icon and then waits 200 ms for the fragment tagged
        // "ChatGiftDialogFragment" to exist with a view. Rounds repeat for up to 3 s, so a tap
        // made before the peer's info arrived is simply retried.
        assertTrue(AppHost.waitFor(() -> {
            AppHost.tap(chat.findViewById(R.id.iv_gift));
            return AppHost.waitFor(() -> (gifts[0] = (DialogFragment) chat.getSupportFragmentManager()
                    .findFragmentByTag("ChatGiftDialogFragment")) != null && gifts[0].getView() != null, 200);
        }, 3000));
        return gifts[0].getView();
    }

    @Test
    public void aGiftIsSentAndAShortBalanceIsTold() throws Exception {
        JsonObject peer = otherUser("13900000013", "小紫");
        HomeActivity home = AppHost.home("13900000003", "小明");
        // The balance is set to 20 so that one lollipop can be bought and the heart cannot.
        Backend.start().store().setBalance("13900000003", 20);
        ChatActivity chat = chatWith(home, peer);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("小紫"), 3000));

        View dialog = openGifts(chat);
        TextView balance = dialog.findViewById(R.id.tv_balance);
        // The wait's result is not asserted here; the next line checks the text and shows the
        // actual value if it differs.
        AppHost.waitFor(() -> "余额: 20.00".equals(balance.getText().toString()), 3000);
        assertEquals("余额: 20.00", balance.getText().toString());
        tapRow(dialog, R.id.rv_gift, "棒棒糖");
        AppHost.tap(dialog.findViewById(R.id.tv_give));
        assertTrue(AppHost.waitFor(() -> "礼物赠送成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        AppHost.waitFor(() -> false, 100);
        List<String> messages = rows(chat.findViewById(R.id.list_message));
        assertTrue(messages.get(messages.size() - 1).contains("送出礼物 棒棒糖 x1"));
        // The balance goes from 20 to 10, so the lollipop costs 10.
        assertEquals(10, Backend.start().store().user("13900000003").get("balance").getAsDouble(), 0.001);

        // a gift dearer than what is left
        View dialog2 = openGifts(chat);
        tapRow(dialog2, R.id.rv_gift, "爱心");
        AppHost.tap(dialog2.findViewById(R.id.tv_give));
        // The heart costs more than the 10 left, so the app shows a short-balance toast and a
        // dialog instead of sending.
        assertTrue(AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 3000));
        AlertDialog noBalance = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(noBalance);
        assertTrue(noBalance.isShowing());
        assertEquals(10, Backend.start().store().user("13900000003").get("balance").getAsDouble(), 0.001);
        // The balance stays at 10 and the chat still has only the first gift's message.
        assertEquals(1, rows(chat.findViewById(R.id.list_message)).size());
    }

    @Test
    public void theOtherUserIsBlocked() throws Exception {
        JsonObject peer = otherUser("13900000014", "小绿");
        HomeActivity home = AppHost.home("13900000004", "小明");
        ChatActivity chat = chatWith(home, peer);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("小绿"), 3000));
        AppHost.tap(chat.findViewById(R.id.iv_more));
        Activity more = AppHost.next();
        assertTrue(more instanceof ChatMoreActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(more).contains("小绿"), 3000));
        AppHost.tap(more.findViewById(R.id.tv_black));
        assertTrue(AppHost.waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The logged-in user's id is the blocker's id in the backend's block records.
        String me = MyApplication.getInstance().getUser_2().getUser_id();
        assertTrue(Backend.start().store().blocked(me, peer.get("user_id").getAsString()));
        // Blocking must reach both the backend and the IM client's black list, under the peer's IM
        // name.
        assertTrue(EMClient.getInstance().contactManager().getBlackListUsernames().contains(peer.get("emchat_username").getAsString()));
    }

    @Test
    public void theOtherUserIsReported() throws Exception {
        JsonObject peer = otherUser("13900000015", "小黑");
        HomeActivity home = AppHost.home("13900000005", "小明");
        ChatActivity chat = chatWith(home, peer);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("小黑"), 3000));
        AppHost.tap(chat.findViewById(R.id.iv_more));
        Activity more = AppHost.next();
        // the report names the user the more page shows, once it has them
        assertTrue(AppHost.waitFor(() -> AppHost.texts(more).contains("小黑"), 3000));
        AppHost.tap(more.findViewById(R.id.tv_report));
        Activity report = AppHost.next();
        assertTrue(report instanceof ChatReportActivity);

        AppHost.tap(report.findViewById(R.id.tv_submit));
        // Submitting with no reason chosen only shows this toast; the report screen stays open.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        tapRow(report.getWindow().getDecorView(), R.id.recycler_view, "广告骚扰");
        ((EditText) report.findViewById(R.id.et_content)).setText("一直发广告");
        AppHost.tap(report.findViewById(R.id.tv_submit));
        // A successful report finishes its screen, so the wait ends once the report has gone
        // through.
        assertTrue(AppHost.waitFor(report::isFinishing, 3000));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        String me = MyApplication.getInstance().getUser_2().getUser_id();
        List<JsonObject> reports = Backend.start().store().reportsBy(me);
        assertEquals(1, reports.size());
        assertEquals(peer.get("user_id").getAsString(), reports.get(0).get("target").getAsString());
        assertEquals("广告骚扰", reports.get(0).get("reason").getAsString());
        assertEquals("一直发广告", reports.get(0).get("describe").getAsString());
    }

    @Test
    public void theChatShowsTheLatestOrderBetweenTheTwoAndOpensIt() throws Exception {
        JsonObject peer = otherUser("13900000019", "小青");
        HomeActivity home = AppHost.home("13900000009", "小明");
        // the other user orders from this one twice: a game, then two half hours of voice chat
        Backend.start().store().placeOrder(peer.get("user_id").getAsString(), "13900000009", 11, 1);
        // placeOrder returns the new order's id, which is kept to check the detail screen below.
        int latest = Backend.start().store().placeOrder(peer.get("user_id").getAsString(), "13900000009", 21, 2);
        ChatActivity chat = chatWith(home, peer);
        View strip = chat.findViewById(R.id.order_view);
        assertTrue(AppHost.waitFor(() -> strip.getVisibility() == View.VISIBLE, 3000));
        // The strip shows the later order ("x2" from its second argument) and its status, not the
        // first order.
        assertTrue(AppHost.texts(chat).containsAll(Arrays.asList("声优聊天 x2半小时", "待接单")));
        click(strip);
        Activity detail = AppHost.next();
        assertTrue(String.valueOf(detail), detail instanceof com.torbeno.module.me.activity.OkAmiOrderDetailActivity);
        // The detail screen gets the latest order's id as the "order_id" extra; a missing extra
        // would read as 0.
        assertEquals(latest, detail.getIntent().getIntExtra("order_id", 0));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachSystemNoticeReadsOnItsOwnRowNewestFirst() throws Exception {
        HomeActivity home = AppHost.home("13900000020", "小明");
        // the system account's two notices, a minute apart, reach the phone over IM
        long now = System.currentTimeMillis();
        String[] notices = {"您的技能申请已通过审核", "本周活动已开启，快来参加"};
        for (int i = 0; i < notices.length; i++) {
            EMMessage notice = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            notice.setFrom("admin");
            // With now as the base, the first notice is dated 60 s before now and the second at
            // now, one minute apart.
            notice.setMsgTime(now - 60000 + i * 60000);
            notice.addBody(new EMTextMessageBody(notices[i]));
            // deliver passes the notice in as if it had just arrived, unlike the saveMessage calls
            // in the other tests.
            EMClient.getInstance().chatManager().deliver(notice);
        }
        // they are the 系统消息 entry's, not a chat's row
        assertEquals(0, openMessages(home).getAdapter().getCount());
        click(messagesTab(home).findViewById(R.id.niv_sys));
        Activity system = AppHost.next();
        View root = system.getWindow().getDecorView();
        for (String notice : notices) {
            AppHost.legible(root, notice);
        }
        // The newest notice's time, written to the minute, must also be readable on the screen.
        AppHost.legible(root, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        android.support.v7.widget.RecyclerView list = system.findViewById(R.id.list);
        // Newest first: the second notice is in row 0 and the first is in row 1.
        assertTrue(AppHost.texts(list.getChildAt(0)).contains(notices[1]));
        assertTrue(AppHost.texts(list.getChildAt(1)).contains(notices[0]));
        AppHost.screenshot(system, "target/shots/system-news.png");
    }
}
