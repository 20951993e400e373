/*
 * Drives the app under Robolectric from login through real screens, then checks the wallet,
 * recharge, earnings, withdrawal, records, room income, guild and banner flows against what the
 * screens show and what the backend's store holds. Each test gets a new phone number from a shared
 * counter, reaches its screen by taps, seeds state straight into the store where it needs some,
 * and asserts on view text, the latest toast, and the store's bills and balance. The tap helper
 * re-enables ButterKnife's shared click flag before every tap, and the waiting helpers pump the
 * main looper so lists lay out and replies arrive. After each test, work still queued on the main
 * looper is run.
 */
package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.row;
import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.h5.H5Activity;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.me.activity.AddBankActivity;
import com.mirovik.xqipao.ui.me.activity.BalanceActivity;
import com.mirovik.xqipao.ui.me.activity.GoldExchangeActivity;
import com.mirovik.xqipao.ui.me.activity.JoinGuildActivity;
import com.mirovik.xqipao.ui.me.activity.MyGuildActivity;
import com.mirovik.xqipao.ui.me.activity.MyWalletsActivity;
import com.mirovik.xqipao.ui.me.activity.PaymentDetailsActivity;
import com.mirovik.xqipao.ui.me.activity.ProfitActivity;
import com.mirovik.xqipao.ui.me.activity.RoomGiftLogDayActivity;
import com.mirovik.xqipao.ui.me.activity.RoomGiftLogDetailsActivity;
import com.mirovik.xqipao.ui.me.activity.WithdrawalActivity;
import com.mirovik.xqipao.ui.me.fragment.PaymentChooseDialogFragment;
import com.mirovik.xqipao.ui.me.fragment.WithdrawalChooseDialogFragment;
import com.torbeno.module.me.fragment.MeFragment;
import com.torbeno.room.activity.RoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The wallet, the guild and the web pages (com.mirovik.xqipao), each from the start: a new user logs
 * in through the real screens, lands on Home, and goes on by taps: the Me tab's 我的钱包 and 公会 rows,
 * the room's recharge, the lobby's banner. Payments stay unpaid (the pay SDKs are stand-ins).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Shared by every test in the class, so each home() call registers a user never seen before;
     * incrementAndGet makes the first number 13600000701.
     */
    private static final AtomicLong PHONE = new AtomicLong(13600000700L);

    /**
     * Set only by home(), so balance() and any store call keyed by it need home(), me() or
     * wallet() to have run first.
     */
    private String mobile;

    /**
     * Goes through Backend.start() on each call; tests use the store to seed balances, earnings,
     * owners and guilds, and to read back bills, SMS codes and balances.
     */
    private static Store store() throws Exception {
        return Backend.start().store();
    }

    /** Launcher, code login, SMS code, profile: Home. */
    private HomeActivity home() throws Exception {
        // substring(7) keeps the last four digits of the eleven-digit number, so 13600000701
        // becomes the nickname 钱包0701; me() rebuilds the same name to know when the Me tab has
        // loaded.
        mobile = String.valueOf(PHONE.incrementAndGet());
        return AppHost.home(mobile, "钱包" + mobile.substring(7));
    }

    /** Home, then its Me tab. */
    private HomeActivity me() throws Exception {
        HomeActivity home = home();
        // The Me tab is ready only once it shows this user's nickname, which proves its profile
        // reply has been drawn.
        AppHost.tap(home.findViewById(R.id.rb_me));
        String name = "钱包" + mobile.substring(7);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(name), 5000));
        return home;
    }

    /** The Me tab's 我的钱包 row: the wallet home. */
    private Activity wallet() throws Exception {
        HomeActivity home = me();
        // Looked up through meTab because other tabs reuse the same view ids, and a plain
        // findViewById could return one of theirs.
        tap(meTab(home, R.id.tv_wallet));
        Activity wallet = AppHost.next();
        assertTrue(wallet instanceof MyWalletsActivity);
        return wallet;
    }

    /** A view of the Me tab (other tabs have views with the same ids). */
    private static View meTab(HomeActivity home, int id) {
        // Scans only the activity's top-level fragments and takes the first MeFragment whose view
        // exists; a tab not yet created is skipped.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MeFragment && tab.getView() != null) {
                return tab.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Taps a view with ButterKnife's tap guard reset, as taps far apart on a device would find it. */
    private static void tap(View view) {
        try {
            // ButterKnife's click listeners share one static enabled flag that turns off after a
            // click until posted work sets it again; taps made back to back in a test would
            // otherwise be dropped, so it is forced on before each tap.
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing class or field means ButterKnife is not on the classpath, which makes the
            // tap meaningless, so the test stops here.
            throw new IllegalStateException(e);
        }
        // scrollTo brings the view into sight first; the condition that never holds makes waitFor
        // run out its 30 ms, a fixed pause that lets work posted by the tap run.
        AppHost.tap(AppHost.scrollTo(view));
        AppHost.waitFor(() -> false, 30);
    }

    private static void tap(Activity screen, int id) {
        // Pauses before the lookup too, so a screen that has just started can finish laying out
        // before its view is fetched.
        AppHost.waitFor(() -> false, 30);
        tap(screen.findViewById(id));
    }

    /**
     * Fails with a cast error if the id is not a TextView on this screen; the text is compared as
     * a plain String.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean toast(String text) {
        // Compares only the newest toast's text, exactly, polling for up to five seconds.
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Lets the screen draw its next frames (a list lays its rows out on a frame). */
    private static boolean frames() {
        // Advances the main looper by 50 ms of clock so queued frames and replies run; the
        // constant true lets it lead an && chain inside a wait condition.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    private static View waitRow(Activity screen, String text) {
        View[] found = new View[1];
        // The one-slot array lets the lambda hand the matched row out; frames() runs before each
        // search so a list that lays out on a frame can produce the row.
        assertTrue("no row " + text, AppHost.waitFor(() -> frames() && (found[0] = row(screen.getWindow().getDecorView(), text)) != null, 5000));
        return found[0];
    }

    /** A dialog fragment shown anywhere in the activity (child managers included). */
    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // A generic array cannot be created directly, so a DialogFragment array is cast to the
        // requested type.
        T[] found = (T[]) new DialogFragment[1];
        // Waits for the view as well as the fragment, because a dialog fragment is added before
        // its view is created and callers read the view at once.
        AppHost.waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && found[0].getView() != null, 5000);
        // Fails only when no fragment was found; one found whose view never appeared is still
        // returned.
        assertNotNull(type.getSimpleName() + " is not shown", found[0]);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each added fragment is tested itself before its child manager is searched,
        // so an outer match wins over one nested inside it.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            // Fragments not added are skipped together with their children; null comes back when
            // nothing in the tree matches.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Taps a button of the dialog shown last (the app's AlertDialogs, framework or support). */
    private static void dialogButton(int which) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getButton is called reflectively because the latest dialog may be a framework or a
        // support AlertDialog, which share no type declaring it; which is a DialogInterface button
        // constant such as BUTTON_POSITIVE.
        tap((View) dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which));
        AppHost.waitFor(() -> false, 30);
    }

    private double balance() throws Exception {
        JsonObject user = store().user(mobile);
        // A user record without a balance field counts as zero, which is how a new user with
        // nothing recharged reads.
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    @After
    public void runPostedWork() {
        // Runs whatever is still queued on the main looper once each test ends, including the
        // runnable that re-enables ButterKnife clicks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void walletShowsTheBalanceAndARechargeStaysUnpaid() throws Exception {
        HomeActivity home = me();
        // Seeded after the Me tab has loaded but before the wallet opens, so the wallet's own
        // fetch returns 66, shown with two decimals as 66.00.
        store().setBalance(mobile, 66);
        tap(meTab(home, R.id.tv_wallet));
        Activity wallet = AppHost.next();
        assertTrue(wallet instanceof MyWalletsActivity);
        assertTrue(AppHost.waitFor(() -> "66.00".equals(text(wallet, R.id.tv_balance)), 5000));
        tap(wallet, R.id.tv_recharge);
        Activity recharge = AppHost.next();
        assertTrue(recharge instanceof BalanceActivity);
        assertTrue(AppHost.waitFor(() -> "66.00".equals(text(recharge, R.id.tv_balance)), 5000));
        tap(recharge, R.id.rl_30);
        // Picking the ¥30 tile sets the pay button's amount before any method is chosen.
        assertEquals("¥30", text(recharge, R.id.tv_pay));
        tap(recharge, R.id.rl_zhifubao_pay);
        tap(recharge, R.id.tv_payment);
        assertTrue(toast("支付宝支付不可用，订单未支付"));
        List<JsonObject> bills = store().bills(mobile);
        // The newest bill is the one this recharge made; its money is held as text with two
        // decimals.
        assertEquals("30.00", bills.get(bills.size() - 1).get("money").getAsString());
        assertFalse(bills.get(bills.size() - 1).get("paid").getAsBoolean());
        // An unpaid bill leaves the balance at the 66 seeded above.
        assertEquals(66.0, balance(), 0.001);
    }

    /** In a room: the gift sheet's 充值, an amount on the room's recharge sheet, then the method in its dialog. */
    @Test
    public void aRoomRechargeOfAPickedAmountGoesThroughThePaymentChoiceAndStaysUnpaid() throws Exception {
        HomeActivity home = home();
        AppHost.tap(home.findViewById(R.id.rb_live));
        View[] lobbyRow = new View[1];
        // frames() lets the lobby list lay out its rows before each search for the room's row.
        assertTrue(AppHost.waitFor(() -> frames() && (lobbyRow[0] = row(home.getWindow().getDecorView(), "深夜交友厅")) != null, 5000));
        tap(lobbyRow[0]);
        Activity next = AppHost.next();
        assertTrue(next instanceof RoomActivity);
        RoomActivity room = (RoomActivity) next;
        // Waits for both the room's title and its RoomFragment, since the gift button is looked up
        // inside that fragment.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).contains("深夜交友厅") && find(room.getSupportFragmentManager(),
                com.torbeno.room.fragment.RoomFragment.class) != null, 5000));
        // iv_gift is taken from the room fragment's bottom bar rather than the activity, so
        // another view sharing the id cannot be hit.
        View bar = find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomFragment.class).getView().findViewById(R.id.ll_bottom);
        tap(bar.findViewById(R.id.iv_gift));
        com.torbeno.room.fragment.RoomGiftDialogFragment gifts = dialog(room, com.torbeno.room.fragment.RoomGiftDialogFragment.class);
        // The gift sheet's list must show a gift row before its 充值 link is tapped.
        assertTrue(AppHost.waitFor(() -> frames() && row(gifts.getView(), "玫瑰") != null, 5000));
        tap(gifts.getView().findViewById(R.id.tv_recharge));
        com.torbeno.room.fragment.RechargeDialogFragment sheet = dialog(room, com.torbeno.room.fragment.RechargeDialogFragment.class);
        // The third amount on the room's sheet is the one the choice dialog then shows as ¥68.
        tap(sheet.getView().findViewById(R.id.ll_pay_field3));
        tap(sheet.getView().findViewById(R.id.tv_pay_submit));
        Activity recharge = AppHost.next();
        assertTrue(recharge instanceof BalanceActivity);
        PaymentChooseDialogFragment choose = dialog((FragmentActivity) recharge, PaymentChooseDialogFragment.class);
        assertEquals("¥68", ((TextView) choose.getView().findViewById(R.id.tv_money)).getText().toString());
        // Submitting with no method chosen is refused with a prompt and creates no bill, which the
        // count of one below relies on.
        tap(choose.getView().findViewById(R.id.tv_payment));
        assertTrue(toast("请选择支付方式"));
        tap(choose.getView().findViewById(R.id.rl_zhifubao_pay));
        tap(choose.getView().findViewById(R.id.tv_payment));
        assertTrue(toast("支付宝支付不可用，订单未支付"));
        // After the refused payment the choice dialog closes itself.
        assertTrue(AppHost.waitFor(() -> !choose.isAdded(), 5000));
        List<JsonObject> bills = store().bills(mobile);
        // The user is new, so this order's bill is the only one.
        assertEquals(1, bills.size());
        assertEquals("68.00", bills.get(0).get("money").getAsString());
        assertFalse(bills.get(0).get("paid").getAsBoolean());
        assertEquals(0.0, balance(), 0.001);
    }

    /** The first shown view under root that passes test; null if none. */
    private static View findView(View root, java.util.function.Predicate<View> test) {
        // Any view that is not VISIBLE, GONE or INVISIBLE alike, prunes its whole subtree; the
        // walk is pre-order, so a parent that passes wins over its children.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findView(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shownText(View root, String text) {
        // EditText is excluded so a search box holding the query text cannot match in place of a
        // result; contentEquals compares the CharSequence without styling.
        return findView(root, v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * An order with too little balance: the pay sheet's 立即充值 opens the recharge dialog
     * (/me/RechargeDialogActivity), which needs an amount and a method and ends unpaid.
     */
    @Test
    public void anOrderShortOfCoinsOffersTheRechargeDialogWhichStaysUnpaid() throws Exception {
        HomeActivity home = home();
        // a provider's homepage, from the messages tab's search
        tap(home.findViewById(R.id.rb_news));
        // A 50 ms pause lets the messages tab build its views before its search bar is looked up.
        AppHost.waitFor(() -> false, 50);
        tap(home.getWindow().getDecorView().findViewById(R.id.rel_search));
        Activity search = AppHost.next();
        ((EditText) search.findViewById(R.id.edit_query)).setText("清风");
        tap(search.findViewById(R.id.tv_search));
        View[] found = new View[1];
        assertTrue(AppHost.waitFor(() -> (found[0] = shownText(search.getWindow().getDecorView(), "清风")) != null, 5000));
        View user = found[0];
        // Climbs from the matched label to the nearest ancestor with a click listener, since the
        // row, not its text, handles the tap.
        while (!user.hasOnClickListeners()) {
            user = (View) user.getParent();
        }
        tap(user);
        Activity page = AppHost.next();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(page).contains("ID:880001"), 5000));
        tap(shownText(page.getWindow().getDecorView(), "技能"));
        // Polls the page's fragments until the skill tab's view exists and holds btn_action.
        assertTrue(AppHost.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.torbeno.module.me.fragment.UserSkillFragment && f.getView() != null) {
                    found[0] = findView(f.getView(), v -> v.getId() == R.id.btn_action);
                }
            }
            // found[0] still holds the search result from before until the skill button is seen,
            // so its id is checked rather than just non-null.
            return found[0] != null && found[0].getId() == R.id.btn_action;
        }, 5000));
        tap(found[0]);
        Activity confirm = AppHost.next();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(confirm).contains("王者荣耀"), 5000));
        tap(confirm.findViewById(R.id.tv_submit));
        Fragment[] sheet = new Fragment[1];
        // The pay sheet is found by its tag, and 立即充值 on it shows the balance is short of the
        // order's price.
        assertTrue(AppHost.waitFor(() -> (sheet[0] = ((FragmentActivity) confirm).getSupportFragmentManager()
                .findFragmentByTag("OrderPayFragment")) != null && shownText(sheet[0].getView(), "立即充值") != null, 5000));
        tap(sheet[0].getView().findViewById(R.id.btn_action));
        com.mirovik.xqipao.ui.me.activity.RechargeDialogFragment recharge =
                dialog((FragmentActivity) confirm, com.mirovik.xqipao.ui.me.activity.RechargeDialogFragment.class);
        View box = recharge.getView();
        // The dialog checks the amount first and the method second, so each submit here is refused
        // for a different reason.
        tap(box.findViewById(R.id.tv_pay_submit));
        assertTrue(toast("请选择充值金额"));
        // The fifth amount is the one billed below as 100.00.
        tap(box.findViewById(R.id.ll_pay_field5));
        tap(box.findViewById(R.id.tv_pay_submit));
        assertTrue(toast("请选择支付方式"));
        tap(box.findViewById(R.id.rl_zhifubao_pay));
        tap(box.findViewById(R.id.tv_pay_submit));
        assertTrue(toast("支付宝支付不可用，订单未支付"));
        List<JsonObject> bills = store().bills(mobile);
        // Only the final submit, with an amount and a method, creates a bill; the two refusals
        // leave none.
        assertEquals(1, bills.size());
        assertEquals("100.00", bills.get(0).get("money").getAsString());
        assertFalse(bills.get(0).get("paid").getAsBoolean());
        assertEquals(0.0, balance(), 0.001);
    }

    /** The wallet's 我的收益 (earnings), then its 兑换金币: the gold exchange. */
    @Test
    public void earningsAreExchangedForCoinsButNotPastWhatIsThere() throws Exception {
        Activity wallet = wallet();
        // Seeds 20 of earnings, which both the earnings page and the exchange page show as 20.00.
        store().giftReceived(mobile, 20);
        tap(wallet, R.id.tv_profit);
        Activity profit = AppHost.next();
        assertTrue(profit instanceof ProfitActivity);
        assertTrue(AppHost.waitFor(() -> "20.00".equals(text(profit, R.id.tv_num)), 5000));
        tap(profit, R.id.ll_exchange);
        Activity exchange = AppHost.next();
        assertTrue(exchange instanceof GoldExchangeActivity);
        assertTrue(AppHost.waitFor(() -> "20.00".equals(text(exchange, R.id.tv_num)), 5000));
        ((EditText) exchange.findViewById(R.id.ed_num)).setText("25");
        tap(exchange, R.id.tv_commit);
        assertTrue(toast("可兑换收益不足"));
        ((EditText) exchange.findViewById(R.id.ed_num)).setText("15");
        tap(exchange, R.id.tv_commit);
        // Exchanging 15 asks for confirmation in an AlertDialog, whose positive button commits it.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("兑换成功"));
        // Earnings fall from 20 to 5 and the balance rises by the 15 exchanged.
        assertTrue(AppHost.waitFor(() -> "5.00".equals(text(exchange, R.id.tv_num)), 5000));
        assertEquals(15.0, balance(), 0.001);
    }

    /** The earnings page's 提现, then the bank card in the channel dialog (a channel must be picked). */
    private static Activity bankCardChannel(Activity profit) {
        tap(profit, R.id.ll_withdrawal);
        WithdrawalChooseDialogFragment channel = dialog((FragmentActivity) profit, WithdrawalChooseDialogFragment.class);
        // Confirming with no channel picked is refused; the next activity started after a pick is
        // returned.
        tap(channel.getView().findViewById(R.id.tv_payment));
        assertTrue(toast("请选择提现方式"));
        tap(channel.getView().findViewById(R.id.rl_weixin_pay));
        tap(channel.getView().findViewById(R.id.tv_payment));
        return AppHost.next();
    }

    /** The earnings page's 提现: the channel, then the bank card page. */
    @Test
    public void withdrawToABankCardIsRefusedAboveTheBalance() throws Exception {
        Activity wallet = wallet();
        // A balance of 50 with no earnings: the earnings page reads 0.00 while the withdraw page
        // reads 50.00, so the two are separate amounts.
        store().setBalance(mobile, 50);
        tap(wallet, R.id.tv_profit);
        Activity profit = AppHost.next();
        assertTrue(AppHost.waitFor(() -> "0.00".equals(text(profit, R.id.tv_num)), 5000));
        Activity withdraw = bankCardChannel(profit);
        assertTrue(withdraw instanceof WithdrawalActivity);
        assertTrue(AppHost.waitFor(() -> "50.00".equals(text(withdraw, R.id.tv_balance)), 5000));
        tap(withdraw, R.id.rl_add_bank);
        Activity add = AppHost.next();
        assertTrue(add instanceof AddBankActivity);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_bank_num)).setText("6222020000000000");
        tap(add, R.id.tv_send_code);
        // Polls the store until it has recorded an SMS code for this user; the lookup can throw,
        // and a throw counts as not yet.
        assertTrue(AppHost.waitFor(() -> {
            try {
                return store().lastSms(mobile) != null;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        ((EditText) add.findViewById(R.id.et_code)).setText(store().lastSms(mobile));
        tap(add, R.id.tv_commit);
        // A successful bind finishes the add-card page.
        assertTrue(AppHost.waitFor(add::isFinishing, 5000));
        // The first withdraw page is closed so the second trip through the channel dialog opens a
        // new one that loads the newly bound card.
        withdraw.finish();
        Activity again = bankCardChannel(profit);
        // the card and the balance come in two replies: the amount is checked against the balance, so both are waited for
        assertTrue(AppHost.waitFor(() -> "6222020000000000".equals(text(again, R.id.tv_bank_num)) && "50.00".equals(text(again, R.id.tv_balance)), 5000));
        ((EditText) again.findViewById(R.id.ed_num)).setText("80");
        tap(again, R.id.tv_commit);
        assertTrue(toast("可用余额不足"));
        ((EditText) again.findViewById(R.id.ed_num)).setText("30");
        tap(again, R.id.tv_commit);
        assertTrue(toast("提现申请成功"));
        assertTrue(AppHost.waitFor(() -> "20.00".equals(text(again, R.id.tv_balance)), 5000));
    }

    /** The wallet's 明细: the records, and the type filter. */
    @Test
    public void paymentRecordsAreListedAndFilteredByType() throws Exception {
        Activity wallet = wallet();
        // A paid recharge of 30 gives the records list one row, of type 充值.
        store().rechargePaid(mobile, 30);
        tap(wallet, R.id.tv_details);
        Activity records = AppHost.next();
        assertTrue(records instanceof PaymentDetailsActivity);
        View recharge = waitRow(records, "充值");
        assertTrue(texts(recharge).toString(), texts(recharge).contains("30.00"));
        // tv_right opens the type filter; choosing 提现 and confirming filters out the only record,
        // leaving the list empty.
        tap(records, R.id.tv_right);
        tap(waitRow(records, "提现"));
        tap(records, R.id.tv_ok);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // The adapter's count is read after frames so the filtered reply has been applied.
        assertTrue(AppHost.waitFor(() -> frames() && list.getAdapter().getItemCount() == 0, 5000));
    }

    /** The wallet's 房间收益 (shown to a room's owner): the days, then one day's gifts. */
    @Test
    public void roomIncomeIsListedByDayAndInDetail() throws Exception {
        HomeActivity home = me();
        // The user is made owner of the room before the wallet opens, since the room income entry
        // is shown only to an owner.
        store().setRoomOwner("8005", mobile);
        store().roomGift("8005", "200003", mobile, "3", 2);
        tap(meTab(home, R.id.tv_wallet));
        Activity wallet = AppHost.next();
        View income = wallet.findViewById(R.id.tv_room_income);
        // The entry appears only after the wallet's reply says the user owns a room, so its
        // visibility is waited for.
        assertTrue(AppHost.waitFor(() -> income.getVisibility() == View.VISIBLE, 5000));
        tap(income);
        Activity days = AppHost.next();
        assertTrue(days instanceof RoomGiftLogDayActivity);
        // Today's date in ISO form such as yyyy-MM-dd, from the JVM's clock and default zone,
        // labels the day row for the gift just seeded.
        String today = LocalDate.now().toString();
        View day = waitRow(days, today);
        // The day's total and the detail line both read 104.00 for the gift seeded above, with the
        // detail adding the count as x2.
        assertTrue(texts(day).contains("104.00"));
        tap(day);
        Activity detail = AppHost.next();
        assertTrue(detail instanceof RoomGiftLogDetailsActivity);
        View line = waitRow(detail, "夜猫");
        assertTrue(texts(line).contains("104.00"));
        assertTrue(texts(line).stream().anyMatch(t -> t.startsWith("爱心 x2")));
        assertTrue(AppHost.texts(detail).contains("合计:104.00"));
    }

    /** The guild state the Me tab has read (it picks the join page or my guild with it). */
    private static int guildState(HomeActivity home) {
        try {
            for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
                if (tab instanceof MeFragment) {
                    // Reads the private MvpPre field declared on BaseMvpFragment to reach the Me
                    // tab's presenter and the guild state it last loaded.
                    java.lang.reflect.Field presenter = com.torbeno.libcommon.base.BaseMvpFragment.class.getDeclaredField("MvpPre");
                    presenter.setAccessible(true);
                    return ((com.torbeno.module.me.presenter.MePresenter) presenter.get(tab)).getGuildState();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when no fragment is a MeFragment, in which case the guild state cannot be
        // read.
        throw new AssertionError("no Me tab");
    }

    /** Search and apply; once the guild accepts, the same row opens my guild, where the user leaves it. */
    @Test
    public void guildIsFoundByNumberAppliedToAndLeft() throws Exception {
        HomeActivity home = me();
        tap(meTab(home, R.id.tv_guild));
        Activity join = AppHost.next();
        assertTrue(join instanceof JoinGuildActivity);
        ((EditText) join.findViewById(R.id.et_search)).setText("9999");
        tap(join, R.id.tv_search);
        // An unknown number is refused with a toast before the known guild 8001 is searched.
        assertTrue(toast("没有找到该公会"));
        ((EditText) join.findViewById(R.id.et_search)).setText("8001");
        tap(join, R.id.tv_search);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(join).contains("星河公会"), 5000));
        tap(join, R.id.tv_action);
        assertTrue(toast("申请已提交"));
        // Applying finishes the join page.
        assertTrue(join.isFinishing());
        // The guild accepts the user in the store, outside any screen.
        assertTrue(store().acceptGuild("8001", mobile));
        // Leaving and re-entering the Me tab is how the test gets it to read the guild state
        // again, since that state picks which page the guild row opens.
        AppHost.tap(home.findViewById(R.id.rb_index));
        AppHost.tap(home.findViewById(R.id.rb_me));
        // 1 is the state after acceptance, under which the same row opens my guild instead of the
        // join page.
        assertTrue(AppHost.waitFor(() -> guildState(home) == 1, 5000));
        tap(meTab(home, R.id.tv_guild));
        Activity mine = AppHost.next();
        assertTrue(mine instanceof MyGuildActivity);
        assertTrue(AppHost.waitFor(() -> "星河公会".equals(text(mine, R.id.tv_guild_name)), 5000));
        tap(mine, R.id.tv_action);
        // Leaving the guild resets the shown name to 暂未加入公会.
        assertTrue(AppHost.waitFor(() -> "暂未加入公会".equals(text(mine, R.id.tv_guild_name)), 5000));
    }

    /** The rooms lobby's banner opens its page in the app's web page. */
    @Test
    public void aLobbyBannerOpensItsWebPage() throws Exception {
        HomeActivity home = home();
        AppHost.tap(home.findViewById(R.id.rb_live));
        // The lobby's banner exists only after its tab has built and laid out.
        assertTrue(AppHost.waitFor(() -> frames() && home.findViewById(R.id.banner) != null, 5000));
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner's first child is its ViewPager of pages.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // the banner's page is tapped once its picture has come
        assertTrue(AppHost.waitFor(() -> frames() && pages.getChildCount() > 0 && ((android.widget.ImageView) pages.getChildAt(0)).getDrawable() != null, 5000));
        tap(pages.getChildAt(0));
        Activity page = AppHost.next();
        assertTrue(page instanceof H5Activity);
        // The web page receives the banner's target as the url extra.
        assertEquals("https://api.example/home/banner/detail?id=1", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void unionPayAndOtherPaymentLeaveUnpaidBillsOfTheChosenAmount() throws Exception {
        HomeActivity home = me();
        tap(meTab(home, R.id.tv_wallet));
        Activity wallet = AppHost.next();
        tap(wallet, R.id.tv_recharge);
        Activity recharge = AppHost.next();
        assertTrue(recharge instanceof BalanceActivity);
        // 其他支付 with an amount of one's own: below 1 refused, 8 billed
        ((EditText) recharge.findViewById(R.id.ed_custom)).setText("0.5");
        tap(recharge, R.id.rl_other_pay);
        tap(recharge, R.id.tv_payment);
        assertTrue(toast("充值金额不能少于1元"));
        ((EditText) recharge.findViewById(R.id.ed_custom)).setText("8");
        tap(recharge, R.id.tv_payment);
        assertTrue(toast("支付未完成"));
        // 银联 with ¥30
        tap(recharge, R.id.rl_30);
        tap(recharge, R.id.rl_unionpay_pay);
        tap(recharge, R.id.tv_payment);
        Store store = store();
        // The second bill arrives after an asynchronous reply, so the count is waited for before
        // the bills are read.
        assertTrue(AppHost.waitFor(() -> store.bills(mobile).size() == 2, 5000));
        List<JsonObject> bills = store.bills(mobile);
        // Bills are in creation order: the custom 8.00 first, then the 30.00.
        assertEquals("8.00", bills.get(0).get("money").getAsString());
        assertEquals("30.00", bills.get(1).get("money").getAsString());
        assertFalse(bills.get(0).get("paid").getAsBoolean() || bills.get(1).get("paid").getAsBoolean());
        assertEquals(0.0, balance(), 0.001);
    }
}
