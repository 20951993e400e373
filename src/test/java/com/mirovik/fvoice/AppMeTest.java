package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.data.api.BaseObserver;
import com.mirovik.xqipao.data.api.RemoteDataSource;
import com.mirovik.xqipao.ui.me.activity.BlackListActivity;
import com.mirovik.xqipao.ui.me.activity.FirstBindPhoneActivity;
import com.mirovik.xqipao.ui.me.activity.JueUpgradeActivity;
import com.mirovik.xqipao.ui.me.activity.NameIdentifyAcitivity;
import com.mirovik.xqipao.ui.me.activity.ShopActivity;
import com.mirovik.xqipao.ui.me.fragment.ManualIdentifyFragment;
import com.torbeno.module.me.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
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

    /** Taps a button of the dialog shown last (the app's AlertDialogs, framework or support). */
    private static void dialogButton(int which) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View) dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which)).performClick();
        AppHost.waitFor(() -> false, 30);
    }

    @Test
    public void aBlockedUserIsListedAndTakenOffTheBlacklist() throws Exception {
        me();
        // the block itself is the app's own call (/Api/UserCenterApi/addBlackUser, type 1), as a user page makes it
        RemoteDataSource.getInstance().removeUserBlack("200003", 1, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
            }
        });
        String me = user("user_id");
        assertTrue(AppHost.waitFor(() -> blocked(me, "200003"), 5000));
        // the settings page is reached by its route (nothing in the build opens it)
        Activity settings = route("/me/SettingActivity");
        tap(settings, R.id.tv_black_list);
        Activity black = AppHost.next();
        assertTrue(black instanceof BlackListActivity);
        RecyclerView list = black.findViewById(R.id.rv);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(black).contains("夜猫"), 5000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action).performClick();
        assertTrue(AppHost.waitFor(() -> frames() && !blocked(me, "200003") && !AppHost.texts(black).contains("夜猫"), 5000));
    }

    /** Lets the screen draw its next frames (a list lays its rows out on a frame). */
    private static boolean frames() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    private static boolean blocked(String me, String other) {
        try {
            return store().blocked(me, other);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void aPhoneIsBoundWithTheRightCodeOnly() throws Exception {
        me();
        Activity settings = route("/me/SettingActivity");
        tap(settings, R.id.tv_bind_phone);
        Activity bind = AppHost.next();
        assertTrue(bind instanceof FirstBindPhoneActivity);
        String other = String.valueOf(PHONE.incrementAndGet() + 500);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(other);
        tap(bind, R.id.tv_send_code);
        assertTrue(toast("验证码已发送"));
        String code = store().lastSms(other);
        ((EditText) bind.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.tv_action);
        assertTrue(toast("验证码错误"));
        assertEquals(mobile, store().user(mobile).get("mobile").getAsString());
        ((EditText) bind.findViewById(R.id.et_code)).setText(code);
        tap(bind, R.id.tv_action);
        assertTrue(toast("绑定成功"));
        assertEquals(other, store().user(other).get("mobile").getAsString());
    }

    /** Taps the shown text (the nearest clickable view holding it); false if nothing shows it. */
    private static boolean tapText(View view, String text) {
        View found = find(view, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found == null) {
            return false;
        }
        found.performClick();
        AppHost.waitFor(() -> false, 30);
        return true;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private double balance() throws Exception {
        return store().user(mobile).get("balance").getAsDouble();
    }

    @Test
    public void aNobilityIsBoughtOnlyWithEnoughCoins() throws Exception {
        me();
        store().setBalance(mobile, 50);
        // the nobility page is reached by its route, as the level page's nobility card opens it
        Activity upgrade = route("/me/JueUpgradeActivity");
        assertTrue(upgrade instanceof JueUpgradeActivity);
        assertTrue(AppHost.waitFor(() -> frames() && AppHost.texts(upgrade).contains("骑士"), 5000));
        RecyclerView list = upgrade.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("余额不足"));
        assertEquals(50.0, balance(), 0.001);
        store().setBalance(mobile, 150);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_action).performClick();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("开通成功"));
        assertEquals(50.0, balance(), 0.001);
    }

    @Test
    public void aProductIsBoughtInTheShop() throws Exception {
        me();
        store().setBalance(mobile, 10);
        // the shop is reached by its route (nothing in the build opens it)
        Activity shop = route("/me/ShopActivity");
        assertTrue(shop instanceof ShopActivity);
        View root = shop.getWindow().getDecorView();
        assertTrue(AppHost.waitFor(() -> frames() && find(root, "星光头像框") != null, 5000));
        assertTrue(tapText(root, "星光头像框"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("余额不足"));
        store().setBalance(mobile, 100);
        assertTrue(tapText(root, "星光头像框"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast("购买成功，已放入背包"));
        assertEquals(70.0, balance(), 0.001);
    }

    @Test
    public void theRealNameFormRefusesAnEmptyName() throws Exception {
        me();
        // the real-name page is reached by its route, as the app's auth pages open it
        Activity identify = route("/me/NameIdentifyActivity");
        assertTrue(identify instanceof NameIdentifyAcitivity);
        AppHost.waitFor(() -> frames() && false, 200);
        View form = null;
        for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) identify).getSupportFragmentManager().getFragments()) {
            if (page instanceof ManualIdentifyFragment && page.getView() != null) {
                form = page.getView();
            }
        }
        assertTrue(form != null);
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(toast("请输入真实姓名"));
    }
}
