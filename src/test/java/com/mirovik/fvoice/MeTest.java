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

import com.mirovik.backend.Backend;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;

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
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        login.findViewById(R.id.rel_login).performClick();
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        input.findViewById(R.id.tv_login).performClick();
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText(nickname);
        improve.findViewById(R.id.rel_nan).performClick();
        AppHost.waitFor(() -> false, 50);
        improve.findViewById(R.id.rel_login).performClick();
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** Home's Me tab, once it shows the user's own info. */
    private static View meTab(HomeActivity home, String nickname) {
        home.findViewById(R.id.rb_me).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(nickname), 3000));
        return home.getWindow().getDecorView();
    }

    /** Taps a row of the Me tab and starts the screen it opens. */
    private static Activity open(HomeActivity home, int row) {
        home.findViewById(row).performClick();
        Activity next = AppHost.next();
        assertTrue(next != null);
        return next;
    }

    private static boolean shows(Activity activity, String text) {
        return AppHost.texts(activity).contains(text);
    }

    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsTheNicknameAndSeesItOnTheHomepage() throws Exception {
        HomeActivity home = home("13700000001", "旧昵称");
        meTab(home, "旧昵称");
        Activity edit = open(home, R.id.tv_edit);
        assertTrue(AppHost.waitFor(() -> shows(edit, "旧昵称"), 3000));
        edit.findViewById(R.id.tv_nick_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("新昵称");
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(AppHost.waitFor(() -> shows(edit, "新昵称"), 3000));
        edit.finish();

        Activity homepage = open(home, R.id.iv_avatar);
        assertTrue(AppHost.waitFor(() -> shows(homepage, "新昵称"), 3000));
    }
}
