/*
 * Robolectric tests of logging in and first use: the SMS-code flow from the launcher, profile
 * completion for a new user, refusal of empty or wrong codes and of a number the server refuses,
 * the agreement pages, the password screen, a kept session and the new-user gift bag. askCode
 * drives the launcher to the code screen, and enterCode submits a code there. enterCode returns
 * the next screen, or null when none opens. Tests chain the two and type the code the backend's
 * store recorded for the number.
 */
package com.mirovik.fvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.h5.H5Activity;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.login.activity.CodeLoginActivity;
import com.mirovik.xqipao.ui.login.activity.ImproveInfoActivity;
import com.mirovik.xqipao.ui.login.activity.InputCodeActivity;
import com.mirovik.xqipao.ui.login.activity.LoginActivity;
import com.torbeno.module.me.dialog.NewUserGiftDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** From the launcher to the code screen, the phone number typed and the code asked for. */
    private static InputCodeActivity askCode(String mobile) {
        // With no session, the first screen after launch must be the code login.
        AppHost.launch();
        Activity login = AppHost.next();
        assertTrue(login instanceof CodeLoginActivity);
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        // The agreement box is ticked before rel_login is tapped, and that tap must lead to
        // InputCodeActivity.
        AppHost.tap(login.findViewById(R.id.rel_login));
        Activity input = AppHost.next();
        assertTrue(input instanceof InputCodeActivity);
        return (InputCodeActivity) input;
    }

    /**
     * Types the code and taps tv_login. Returns whatever AppHost.next gives; the refusal test
     * expects null when the screen stays.
     */
    private static Activity enterCode(Activity input, String code) {
        ((EditText) input.findViewById(R.id.ed_code)).setText(code);
        AppHost.tap(input.findViewById(R.id.tv_login));
        return AppHost.next();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newUserLogsInCompletesProfileAndSeesHome() throws Exception {
        InputCodeActivity input = askCode("13800000001");
        // A number with no account goes from a right code to ImproveInfoActivity.
        Activity improve = enterCode(input, Backend.start().store().lastSms("13800000001"));
        assertTrue(improve instanceof ImproveInfoActivity);

        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("小明");
        // rel_nan is the sex choice checked as 1 below. A 50 ms pause separates it from the submit
        // tap.
        AppHost.tap(improve.findViewById(R.id.rel_nan));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(improve.findViewById(R.id.rel_login));
        assertTrue(AppHost.next() instanceof HomeActivity);
        // the gift bag a new user is shown first, as it looks
        AppHost.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/shots/new-user-gift.png");
        // The gift bag shown first on Home is closed before the stored profile is checked.
        AppHost.closesTheGiftBag();
        assertEquals("小明", MyApplication.getInstance().getUser_2().getNickname());
        // Sex 1 follows from rel_nan. The avatar test's rel_nv gives 2.
        assertEquals(1, MyApplication.getInstance().getUser_2().getSex());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws Exception {
        InputCodeActivity input = askCode("13800000002");
        // An empty code is refused at once: no screen opens, and the toast asks for a code.
        assertNull(enterCode(input, ""));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String sent = Backend.start().store().lastSms("13800000002");
        // A code certain to differ from the sent one: "111111" when the sent code is "000000",
        // else "000000".
        assertNull(enterCode(input, sent.equals("000000") ? "111111" : "000000"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNumberTheServerRefusesLeavesTheCodeLoginUsable() {
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("23800000000");
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        AppHost.tap(login.findViewById(R.id.rel_login));
        // The tap shows a loading dialog. The test only requires it to close within 3 seconds once
        // the server refuses the number, so the screen stays usable.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.waitFor(() -> !loading.isShowing(), 3000));
    }

    @Test
    public void agreementOpensFromTheCodeLogin() {
        AppHost.launch();
        Activity login = AppHost.next();
        // tv_yhxy opens H5Activity, whose texts include the agreement's title.
        AppHost.tap(login.findViewById(R.id.tv_yhxy));
        Activity page = AppHost.next();
        assertTrue(page instanceof H5Activity);
        assertTrue(AppHost.texts(page).contains("用户协议"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theCodeLoginShowsItsAgreementLineAndItsQqAndWechatButtons() throws Exception {
        AppHost.launch();
        Activity login = AppHost.next();
        View root = login.getWindow().getDecorView();
        for (String word : new String[]{"我已阅读并同意", "《用户协议》", "《隐私政策》", "《儿童隐私保护指引》", "QQ", "微信"}) {
            // Each word of the agreement line and both login buttons is passed to AppHost.legible
            // on the screen's whole window.
            AppHost.legible(root, word);
        }
        AppHost.screenshot(login, "target/shots/code-login.png");
        // without the QQ or WeChat app on the phone, each button says so
        AppHost.tap(login.findViewById(R.id.iv_qq));
        // The toast is read right after the tap with no wait, so the check for the missing app
        // happens during the tap itself.
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        // Short pauses separate the taps.
        AppHost.waitFor(() -> false, 30);
        AppHost.tap(login.findViewById(R.id.iv_weixin));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> false, 30);
        // tv_etxy also opens an H5Activity.
        AppHost.tap(login.findViewById(R.id.tv_etxy));
        assertTrue(AppHost.next() instanceof H5Activity);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void thePasswordLoginHintsItsFieldsHidesThePasswordAndRefusesAWrongOne() throws Exception {
        AppHost.launch();
        // tv_code_text on the code login leads to the password login, LoginActivity.
        AppHost.tap(AppHost.next().findViewById(R.id.tv_code_text));
        Activity login = AppHost.next();
        assertTrue(login instanceof LoginActivity);
        EditText mobile = login.findViewById(R.id.et_mobile);
        EditText password = login.findViewById(R.id.et_password);
        assertEquals("请输入手机号", mobile.getHint().toString());
        assertEquals("请输入密码", password.getHint().toString());
        mobile.setText("13800000007");
        password.setText("abc123");
        // The password field masks its text through a PasswordTransformationMethod.
        assertTrue(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // 登录 is a button as wide as the fields
        View button = login.findViewById(R.id.tv_login);
        assertEquals(mobile.getWidth(), button.getWidth());
        AppHost.legible(login.getWindow().getDecorView(), "登录");
        AppHost.screenshot(login, "target/shots/password-login.png");
        // This number has no account, so the server's refusal comes back as the toast waited for.
        AppHost.tap(button);
        assertTrue(AppHost.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void returningUserGoesStraightHome() throws Exception {
        InputCodeActivity input = askCode("13800000003");
        // A right code creates the session. The profile step that follows is never completed here.
        enterCode(input, Backend.start().store().lastSms("13800000003"));
        // a new start of the app with the session kept
        AppHost.launch();
        // After a relaunch with the session kept, the login screens are skipped and Home opens.
        assertTrue(AppHost.next() instanceof HomeActivity);
    }

    @Test
    public void aNewUserWithAPickedAvatarReachesHome() throws Exception {
        Activity improve = enterCode(askCode("13800000004"), Backend.start().store().lastSms("13800000004"));
        // riv_user_head opens a picture picker, which AppHost.picksAPicture answers. The wait then
        // lasts until the dialog shown last has closed.
        AppHost.tap(improve.findViewById(R.id.riv_user_head));
        AppHost.picksAPicture(improve);
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 3000));
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("小芳");
        AppHost.tap(improve.findViewById(R.id.rel_nv));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(improve.findViewById(R.id.rel_login));
        assertTrue(AppHost.next() instanceof HomeActivity);
        // rel_nv gives sex 2. The stored head_picture must start with the media address the upload
        // used.
        assertEquals(2, MyApplication.getInstance().getUser_2().getSex());
        assertTrue(Backend.start().store().user("13800000004").get("head_picture").getAsString().startsWith("https://media-bucket.example/"));
    }

    @Test
    public void aNewUserIsShownTheGiftBagAndAReturningUserIsNot() throws Exception {
        // AppHost.home has already closed the gift bag, so the latest dialog must be a
        // NewUserGiftDialog that is no longer showing.
        HomeActivity home = AppHost.home("13800000005", "新人"); // shown the gift bag, and closes it
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof NewUserGiftDialog && !gift.isShowing());
        // Home was started with the gift-bag picture's address as its giftBagUrl extra.
        assertTrue(home.getIntent().getStringExtra("giftBagUrl").endsWith("/media/gift_bag/1.png"));
        // a new start of the app with the session kept: Home without a gift
        AppHost.launch();
        assertTrue(AppHost.next() instanceof HomeActivity);
        // The relaunch shows no new dialog: the latest dialog is still the same object.
        assertSame(gift, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theNewUsersGiftBagShowsItsPicture() throws Exception {
        // The profile is completed by hand here instead of through AppHost.home, so the gift bag
        // is still showing when checked.
        Activity improve = enterCode(askCode("13800000006"), Backend.start().store().lastSms("13800000006"));
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("礼包新人");
        AppHost.tap(improve.findViewById(R.id.rel_nv));
        AppHost.waitFor(() -> false, 50);
        AppHost.tap(improve.findViewById(R.id.rel_login));
        assertTrue(AppHost.next() instanceof HomeActivity);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof NewUserGiftDialog && gift.isShowing());
        // the picture the server names, not the placeholder shown while it loads or when it fails
        android.widget.ImageView picture = gift.findViewById(R.id.image);
        // The image holds a BitmapDrawable only once the named picture has loaded.
        assertTrue(AppHost.waitFor(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, 3000));
        // The picture must also be visible and laid out with a height above zero.
        assertTrue(picture.isShown() && picture.getHeight() > 0);
    }
}
