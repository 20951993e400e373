package com.mirovik.fvoice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mirovik.backend.Backend;
import com.mirovik.fvoice.ui.fragment1.trans.TransEaseChatFragment;
import com.mirovik.fvoice.ui.fragment1.trans.TransEaseChatMessageList;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.room.activity.LiveRoomActivity;
import com.mirovik.xqipao.ui.room.fragment.EmotionRoomFragment;
import com.mirovik.xqipao.ui.room.fragment.StationRoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XqipaoRoomTest {

    private static HomeActivity home(String mobile) throws Exception {
        AppHost.launch();
        Activity login = AppHost.next();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.cb_checkbox)).setChecked(true);
        login.findViewById(R.id.rel_login).performClick();
        Activity input = AppHost.next();
        ((EditText) input.findViewById(R.id.ed_code)).setText(Backend.start().store().lastSms(mobile));
        input.findViewById(R.id.tv_login).performClick();
        Activity improve = AppHost.next();
        ((EditText) improve.findViewById(R.id.ed_nick_name)).setText("小红");
        improve.findViewById(R.id.rel_nan).performClick();
        AppHost.waitFor(() -> false, 50);
        improve.findViewById(R.id.rel_login).performClick();
        Activity home = AppHost.next();
        assertTrue(home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** The app room's emotion template: seats, public screen, the input line reaching the screen. */
    @Test
    public void emotionRoomTalks() throws Exception {
        home("13800007701");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", "1");
        LiveRoomActivity room = (LiveRoomActivity) AppHost.start(intent);
        assertTrue(room.getRoomFragment() instanceof EmotionRoomFragment);
        Fragment screen = room.getRoomFragment().getChildFragmentManager().findFragmentById(R.id.rl_public_screen);
        assertTrue(String.valueOf(screen), screen instanceof TransEaseChatFragment);
        AppHost.waitFor(() -> false, 200);
        room.findViewById(R.id.iv_mesg).performClick();
        AppHost.waitFor(() -> false, 20);
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull(input);
        ((EditText) input.findViewById(R.id.et_content)).setText("大家好");
        input.findViewById(R.id.tv_send).performClick();
        AppHost.waitFor(() -> false, 50);
        TransEaseChatMessageList lines = room.findViewById(R.id.message_list);
        assertTrue(lines.getMessages().size() > 0
                && TransEaseChatMessageList.lineOf(lines.getMessages().get(lines.getMessages().size() - 1)).contains("大家好"));
        // The bottom bar's gift and queue buttons open their sheets; an empty seat asks to go up.
        room.findViewById(R.id.iv_gift).performClick();
        AppHost.waitFor(() -> false, 100);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("RoomGiftFragment"));
        room.findViewById(R.id.tv_count).performClick();
        AppHost.waitFor(() -> false, 100);
        room.findViewById(R.id.df_wheat3).performClick();
        AppHost.waitFor(() -> false, 100);
        room.findViewById(R.id.iv_qiu_game).performClick();
        AppHost.waitFor(() -> false, 100);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("GameDialogFragment"));
    }

    /** The FM station template: host and four mics, its host list and guard list. */
    @Test
    public void stationRoomLists() throws Exception {
        home("13800007702");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("roomId", "1").putExtra("isFm", true);
        LiveRoomActivity room = (LiveRoomActivity) AppHost.start(intent);
        assertTrue(room.getRoomFragment() instanceof StationRoomFragment);
        AppHost.waitFor(() -> false, 100);
        room.findViewById(R.id.iv_host).performClick();
        AppHost.waitFor(() -> false, 100);
        assertNotNull(room.getRoomFragment().getChildFragmentManager().findFragmentByTag("RoomHostListDialogFragment"));
        room.findViewById(R.id.iv_guard).performClick();
        AppHost.waitFor(() -> false, 100);
        assertNotNull(room.getRoomFragment().getChildFragmentManager().findFragmentByTag("RoomGuardListDialogFragment"));
    }
}
