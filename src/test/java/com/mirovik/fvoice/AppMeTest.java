package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.me.activity.BalanceActivity;
import com.mirovik.xqipao.ui.me.activity.JoinGuildActivity;
import com.mirovik.xqipao.ui.me.activity.MyWalletsActivity;
import com.torbeno.module.me.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's own "me" screens (com.mirovik.xqipao.ui.me), each from the start: a new user logs in
 * through the real screens, opens Home's Me tab, then the screen. Where nothing in the build leads
 * to a screen, it is opened by its route as the app's other callers do.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMeTest {

    private static final AtomicLong PHONE = new AtomicLong(13600000400L);

    private String mobile;

    private static Store store() throws Exception {
        return Backend.start().store();
    }

    /** Launcher, code login, profile, Home, then the Me tab. */
    private HomeActivity me() throws Exception {
        mobile = String.valueOf(PHONE.incrementAndGet());
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        login.findViewById(R.id.rel_login).performClick();
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(store().lastSms(mobile));
        input.findViewById(R.id.tv_login).performClick();
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("我的" + mobile.substring(7));
        improve.findViewById(R.id.rel_nv).performClick();
        AppHost.waitFor(() -> false, 50);
        improve.findViewById(R.id.rel_login).performClick();
        HomeActivity home = (HomeActivity) AppHost.next();
        home.findViewById(R.id.rb_me).performClick();
        String name = "我的" + mobile.substring(7);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(name), 5000));
        return home;
    }

    private String user(String field) throws Exception {
        return store().user(mobile).get(field).getAsString();
    }

    /** A view of the Me tab (other tabs have views with the same ids). */
    private static View meTab(HomeActivity home, int id) {
        for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MeFragment && tab.getView() != null) {
                return tab.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Opens a route the way the app's callers do, and starts what it asks for. */
    private static Activity route(String path) {
        ARouter.getInstance().build(path).navigation();
        return AppHost.next();
    }

    private static void tap(Activity screen, int id) {
        AppHost.waitFor(() -> false, 30);
        screen.findViewById(id).performClick();
        AppHost.waitFor(() -> false, 30);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean toast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void walletShowsTheBalanceAndARechargeStaysUnpaid() throws Exception {
        me();
        store().setBalance(mobile, 66);
        // the wallet home is reached by its route (OkAmiOrderDetailActivity opens it so; the Me tab has no row for it)
        Activity wallet = route("/me/MyWalletsActivity");
        assertTrue(wallet instanceof MyWalletsActivity);
        assertTrue(AppHost.waitFor(() -> "66.00".equals(text(wallet, R.id.tv_balance)), 5000));
        tap(wallet, R.id.tv_recharge);
        Activity recharge = AppHost.next();
        assertTrue(recharge instanceof BalanceActivity);
        assertTrue(AppHost.waitFor(() -> "66.00".equals(text(recharge, R.id.tv_balance)), 5000));
        tap(recharge, R.id.rl_30);
        assertEquals("¥30", text(recharge, R.id.tv_pay));
        tap(recharge, R.id.rl_zhifubao_pay);
        tap(recharge, R.id.tv_payment);
        assertTrue(toast("支付宝支付不可用，订单未支付"));
        assertEquals(66.0, store().user(mobile).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void guildIsFoundByNumberAndAppliedTo() throws Exception {
        HomeActivity home = me();
        meTab(home, R.id.tv_guild).performClick();
        Activity join = AppHost.next();
        assertTrue(join instanceof JoinGuildActivity);
        ((EditText) join.findViewById(R.id.et_search)).setText("9999");
        tap(join, R.id.tv_search);
        assertTrue(toast("没有找到该公会"));
        ((EditText) join.findViewById(R.id.et_search)).setText("8001");
        tap(join, R.id.tv_search);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(join).contains("星河公会"), 5000));
        tap(join, R.id.tv_action);
        assertTrue(toast("申请已提交"));
        assertTrue(join.isFinishing());
    }
}
