/*
 * Exercises libcommon pieces from the screens that call them: the floating order notifier fed by
 * pushes, the no-balance prompt leading to recharge, the share sheet and the voice-clip player.
 * Each test logs in through AppHost.home and taps through click, which sets ButterKnife's static
 * debounce flag before every tap; afterEach sets it again once a test ends. The helpers row, find
 * and labelled locate list rows by text, added fragments by type through child managers, and
 * labels regardless of visibility. Results are read from the backend's Store, from toasts and from
 * started intents.
 */
package com.mirovik.fvoice;

import static com.mirovik.fvoice.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mirovik.backend.Backend;
import com.mirovik.backend.Store;
import com.mirovik.xqipao.ui.home.activity.HomeActivity;
import com.mirovik.xqipao.ui.me.activity.BalanceActivity;
import com.torbeno.libcommon.utils.MediaPlayerUtiles;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.widget.floatingView.FloatingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The parts of libcommon that other screens call, each from the screen that calls it. */
@RunWith(RobolectricTestRunner.class)
public class LibcommonTest {

    /**
     * Wraps the checked IOException of Backend.start(), so the store can be read inside waitFor
     * lambdas.
     */
    private static Store store() {
        try {
            return Backend.start().store();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view with ButterKnife's shared debounce flag set (a device's taps come far apart). */
    private static void click(View view) throws Exception {
        // ButterKnife's DebouncingOnClickListener clears its static enabled flag on a click and
        // sets it again later on the main thread; setting it first keeps quick successive test
        // taps from being dropped.
        enableTaps();
        AppHost.tap(AppHost.scrollTo(view));
    }

    @After
    public void afterEach() throws Exception {
        enableTaps();
    }

    private static void enableTaps() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static View floating() {
        // Non-null only while a card shows, which the waits for null below rely on.
        return FloatingView.get().getView();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void pushedOrdersAreTakenOrRefusedFromTheFloatingNotifier() throws Exception {
        // Each test of this class logs in a different fixed number.
        String mobile = "13900000601";
        HomeActivity home = AppHost.home(mobile, "接单大神");
        // the push client holds its topics before anything is pushed to them
        assertTrue(AppHost.waitFor(() -> AppHost.subscribed("room/gift") && AppHost.subscribed("user/" + SpUtils.getUserId()), 10000));

        // a demand published to all: Home's banner
        AppHost.push("room/gift", "{\"type\":\"DemandMsgModel\",\"data\":{\"user_ids\":\"200001\",\"nickname\":\"清风\",\"licence_name\":\"王者荣耀\"}}");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains("发布了王者荣耀需求"), 5000));

        // an order for this user (the stand-in pushes it): taken, then the chat with the buyer opens
        int first = store().placeOrder("200001", mobile, 11, 2);
        // The card's view comes from FloatingView; its text must name the buyer and the quantity.
        assertTrue(AppHost.waitFor(() -> floating() != null && AppHost.texts(home).contains("清风 给你下了订单"), 5000));
        assertTrue(AppHost.texts(home).contains("数量：局 x 2"));
        AppHost.screenshot(home, "target/shots/order-card.png"); // the card over Home's list, on its own background
        // btn_right takes the order; the store's status for it is then awaited.
        click(floating().findViewById(R.id.btn_right));
        assertTrue(AppHost.waitFor(() -> store().orderStatus(first) == 4, 5000));
        Intent[] chat = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps the one found, and the one-element array lets the lambda write it.
        assertTrue(AppHost.waitFor(() -> (chat[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("com.mirovik.xqipao.ui.chart.activity.ChatActivity", chat[0].getComponent().getClassName());
        assertEquals("em200001", chat[0].getStringExtra("userId"));
        assertTrue(AppHost.waitFor(() -> floating() == null, 3000));

        // another: refused with a reason
        int second = store().placeOrder("200001", mobile, 11, 1);
        assertTrue(AppHost.waitFor(() -> floating() != null, 5000));
        // btn_left refuses, which opens the reason dialog tagged RefuseSelectDialog on Home's
        // fragment manager.
        click(floating().findViewById(R.id.btn_left));
        DialogFragment[] refuse = new DialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (refuse[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("RefuseSelectDialog")) != null
                && refuse[0].getView() != null, 3000));
        RecyclerView memos = refuse[0].getView().findViewById(R.id.rv_memo);
        // Waits for both reasons to load, then 50 ms so the rows are laid out and
        // findViewHolderForAdapterPosition(0) finds one.
        assertTrue(AppHost.waitFor(() -> memos.getAdapter().getItemCount() == 2, 3000));
        AppHost.waitFor(() -> false, 50);
        click(memos.findViewHolderForAdapterPosition(0).itemView);
        click(refuse[0].getView().findViewById(R.id.tv_confirm));
        assertTrue(AppHost.waitFor(() -> store().orderStatus(second) == 3, 5000));
        assertTrue(AppHost.waitFor(() -> floating() == null, 3000));
        assertNotNull(store().user(mobile));
    }

    /** The innermost row of a list whose texts include text. */
    private static View row(View view, String text) {
        // Children are searched first, so the deepest match wins; a view counts only as a direct
        // child of a RecyclerView whose texts include text exactly.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getParent() instanceof RecyclerView && texts(view).contains(text) ? view : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first over added fragments: each is checked before its children, and a fragment
        // that is not added is skipped together with its children.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Logs in and enters a room from the lobby (its seats shown). */
    private static FragmentActivity enterRoom(String mobile, String nickname, String roomName) throws Exception {
        HomeActivity home = AppHost.home(mobile, nickname);
        AppHost.tap(home.findViewById(R.id.rb_live));
        View[] row = new View[1];
        // the row of the lobby's page in sight (the pages beside it list some rooms too)
        assertTrue(AppHost.waitFor(() -> (row[0] = AppHost.shownRow(home.getWindow().getDecorView(), roomName)) != null, 3000));
        AppHost.tap(row[0]);
        FragmentActivity room = (FragmentActivity) AppHost.next();
        // Seats show as a digit followed by 号麦, so the room is ready once any such label appears.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.matches("\\d号麦")), 5000));
        return room;
    }

    @Test
    public void aJoinPayRechargeFromTheNoBalancePromptStaysUnpaid() throws Exception {
        String mobile = "13900000602";
        FragmentActivity room = enterRoom(mobile, "充值用户", "深夜交友厅");
        // The balance is set to zero only after entering, so the gift sent below must hit the
        // no-balance prompt.
        store().setBalance(mobile, 0);
        View bar = find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomFragment.class).getView();
        AppHost.tap(bar.findViewById(R.id.ll_bottom).findViewById(R.id.iv_gift)); // the room's bar: 礼物
        com.torbeno.room.fragment.RoomGiftDialogFragment[] gifts = new com.torbeno.room.fragment.RoomGiftDialogFragment[1];
        assertTrue(AppHost.waitFor(() -> (gifts[0] = find(room.getSupportFragmentManager(), com.torbeno.room.fragment.RoomGiftDialogFragment.class)) != null
                && gifts[0].getView() != null && row(gifts[0].getView(), "玫瑰") != null, 3000));
        // Picks the gift, then the recipient row, with a zero-length wait between the taps, then
        // gives.
        AppHost.tap(row(gifts[0].getView(), "玫瑰"));
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(row(gifts[0].getView(), "主持"));
        AppHost.waitFor(() -> true, 0);
        AppHost.tap(gifts[0].getView().findViewById(R.id.tv_give));

        // the no-balance prompt's 去充值 opens the recharge page
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity recharge = AppHost.next();
        assertTrue(String.valueOf(recharge), recharge instanceof BalanceActivity);
        AppHost.waitFor(() -> false, 30);
        // Chooses an amount, then a payment method, then pays.
        click(recharge.findViewById(R.id.rl_30));
        click(recharge.findViewById(R.id.rl_zhifubao_joinpay));
        click(recharge.findViewById(R.id.tv_payment));
        // The payment is never completed, so the toast reports it unfinished and the stored
        // balance must still be 0.
        assertTrue(AppHost.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0.0, store().user(mobile).get("balance").getAsDouble(), 0.001);
        // back in the room, the user leaves it (the lobby's counts are as before)
        recharge.finish();
        // The recharge screen is finished first, so the room's close button is tapped with the
        // room in front.
        click(room.findViewById(R.id.iv_guanbi));
        AppHost.waitFor(() -> room.isFinishing(), 3000);
    }

    /** Taps a row of Home's Me tab (once it shows the user) and starts the screen it opens. */
    private static Activity meRow(HomeActivity home, String nickname, int row) throws Exception {
        // The Me tab is ready once it shows the nickname; only then is its fragment's view looked
        // up.
        click(home.findViewById(R.id.rb_me));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(home).contains(nickname), 5000));
        View me = find(home.getSupportFragmentManager(), com.torbeno.module.me.fragment.MeFragment.class).getView();
        click(AppHost.scrollTo(me.findViewById(row))); // a swipe first if the row lies below the fold
        return AppHost.next();
    }

    @Test
    public void theInviteCodeIsSharedThroughTheShareSheet() throws Exception {
        HomeActivity home = AppHost.home("13900000603", "分享用户");
        Activity invite = meRow(home, "分享用户", R.id.tv_invite_code);
        assertTrue(String.valueOf(invite), invite instanceof com.torbeno.module.me.activity.MyInviteCodeActivity);
        AppHost.waitFor(() -> false, 30);
        // Opens the share sheet, which the wait below confirms is a ShareDialog and showing.
        click(AppHost.scrollTo(invite.findViewById(R.id.tv_save)));
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.torbeno.libcommon.widget.ShareDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_qq));
        // the share service is not here: the share reports an error, and the sheet closes
        assertTrue(AppHost.waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Only the sheet captured above is checked, so a newer dialog would not affect this.
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void aSkillsVoiceClipPlaysAndStops() throws Exception {
        List<DataSource> asked = new ArrayList<>();
        // the device's decoder: any clip the player is given lasts 15 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            asked.add(source);
            return new ShadowMediaPlayer.MediaInfo(15000, 0);
        });
        HomeActivity home = AppHost.home("13900000604", "听声用户");
        // the recommend tab's 王者荣耀 page, then 清风's row
        View[] tab = new View[1];
        // labelled finds the tab's text, then the loop climbs to the clickable tab around it.
        assertTrue(AppHost.waitFor(() -> (tab[0] = labelled(home.findViewById(R.id.sliding_tab_layout), "王者荣耀")) != null, 5000));
        while (!tab[0].hasOnClickListeners()) {
            tab[0] = (View) tab[0].getParent();
        }
        click(tab[0]);
        // Found among added fragments by type after the tab tap, since the pager's pages are
        // children of this fragment.
        Fragment recommend = find(home.getSupportFragmentManager(), com.torbeno.module.index.fragment.RecommendFragment.class);
        // a second of frames, in which the page slides in (Robolectric draws no frames: the pager's scroll is run here)
        android.support.v4.view.ViewPager pager = recommend.getView().findViewById(R.id.view_pager);
        for (int frame = 0; frame < 60; frame++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        View[] row = new View[1];
        assertTrue(AppHost.waitFor(() -> {
            // Only a RecommendGameFragment with a view and this category's name counts; the pages
            // beside it may list the same player.
            for (Fragment page : recommend.getChildFragmentManager().getFragments()) {
                if (page instanceof com.torbeno.module.index.fragment.RecommendGameFragment && page.getView() != null
                        && "王者荣耀".equals(((com.torbeno.libcommon.bean.NavResp) page.getArguments().getSerializable("data")).getLisence_name())) {
                    row[0] = row(page.getView(), "清风");
                }
            }
            return row[0] != null;
        }, 5000));
        click(row[0]);
        Activity skill = AppHost.next();
        assertTrue(String.valueOf(skill), skill instanceof com.torbeno.module.index.activity.UserSkillActivity);
        // The skill screen is ready once its clip label shows.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(skill).contains("12”"), 5000));
        click(skill.findViewById(R.id.iv_bg));
        assertTrue(AppHost.waitFor(() -> MediaPlayerUtiles.getInstance().isPlaying(), 3000));
        // The provider was asked exactly once, with the backend's URL for this clip, so the player
        // was given no other source.
        assertEquals(java.util.Collections.singletonList(DataSource.toDataSource(Backend.start().url() + "/media/voice/3001.mp3")), asked);
        // A second tap on the same view stops playback.
        click(skill.findViewById(R.id.iv_bg));
        assertTrue(AppHost.waitFor(() -> !MediaPlayerUtiles.getInstance().isPlaying(), 3000));
    }

    /** The text view showing text, under root. */
    private static View labelled(View root, String text) {
        // Unlike row, visibility is not checked, and contentEquals compares the CharSequence
        // directly, so a tab label is found even before it shows.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = labelled(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
