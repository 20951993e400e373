/*
 * Hosts the four bottom tabs in one container. Each tab's fragment is created the first time it is
 * selected; after that the tabs are only hidden and shown. onCreate first recovers fragments
 * restored under the tags tab0 to tab3, then checks the first tab, signs the user in to the IM
 * client, and starts the push service for the user's id. It may then show the new-user gift dialog
 * and the bind-phone dialog. EventBus events on the main thread drive the order notifier, the
 * unread dot, logout and the return to the first tab. The two floating views are attached only
 * while the screen is started.
 */
package com.mirovik.xqipao.ui.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.mirovik.fvoice.MyApplication;
import com.mirovik.fvoice.R;
import com.mirovik.fvoice.util.PreferencesUtils;
import com.mirovik.fvoice.util.utilcode.ToastUtils;
import com.mirovik.xqipao.ui.home.fragment.BindPhoneDialogFragment;
import com.mirovik.xqipao.ui.home.fragment.LiveFragment;
import com.mirovik.xqipao.ui.login.activity.CodeLoginActivity;
import com.torbeno.libcommon.bean.DemandMsgModel;
import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.event.BackHomeEvent;
import com.torbeno.libcommon.event.BindPhoneEvent;
import com.torbeno.libcommon.event.CloseRoomFailEvent;
import com.torbeno.libcommon.event.CloseRoomSucessEvent;
import com.torbeno.libcommon.event.LogOutEvent;
import com.torbeno.libcommon.event.NewsMessageEvent;
import com.torbeno.libcommon.service.EMqttService;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.libcommon.utils.LogUtils;
import com.torbeno.libcommon.widget.floatingView.FloatingView;
import com.torbeno.libcommon.widget.floatingView.NotifyFloatingView;
import com.torbeno.module.index.fragment.RecommendFragment;
import com.torbeno.module.me.dialog.NewUserGiftDialog;
import com.torbeno.module.me.fragment.MeFragment;
import com.torbeno.module_news.fragment.NewsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: the app's top-level tabs over one container, the floating order notifier, and the session
 * events (log out, back home).
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * One slot per tab, indexed by the button's position in the radio group; a null slot means
     * that tab's fragment has not been created yet.
     */
    private final Fragment[] tabs = new Fragment[4];

    private RadioGroup rgTab;

    /**
     * Dot over the messages tab, lit when a message arrives while another tab is selected.
     */
    private View newsDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        rgTab = findViewById(R.id.rg_tab);
        newsDot = findViewById(R.id.v_news_dot);
        // After a restore the fragment manager already holds the tabs, so finding them by tag
        // keeps showTab from adding a second copy of a tab.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // The checked button's position among the group's children is used as the tab index, so
        // the buttons must stay in the same order as the cases in createTab.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Checking the first button fires the listener above, which shows tab 0 at startup.
        rgTab.check(R.id.rb_index);
        // Registered here and unregistered in onDestroy, so the subscribers below receive events
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
        signInIm();
        // pushes: demands (room/gift, to EventBus) and the user's new orders (the floating notifier)
        EMqttService.startService();
        EMqttService.subscribeUser(SpUtils.getUserId());
        // the new-user gift bag the profile step was given: its picture
        String giftBagUrl = getIntent().getStringExtra("giftBagUrl");
        if (!TextUtils.isEmpty(giftBagUrl)) {
            new NewUserGiftDialog(this, giftBagUrl).show();
        }
        // a new user the profile step gave a room to (jump_room) binds a phone first; the dialog then opens the room
        if (!TextUtils.isEmpty(PreferencesUtils.getString(MyApplication.getInstance(), "jump_room"))) {
            BindPhoneDialogFragment.newInstance().show(getSupportFragmentManager());
        }
    }

    /**
     * Signs the user in to the IM with the account the login handed out (chat needs it).
     */
    private void signInIm() {
        UserBean user = MyApplication.getInstance().getUser_2();
        // Skips the login when no user is stored or when the IM client already has a session from
        // an earlier login.
        if (null == user || EMClient.getInstance().isLoggedInBefore()) {
            return;
        }
        // Success and progress are ignored; a failure is only logged, and the home screen carries
        // on without an IM session.
        EMClient.getInstance().login(user.getEmchat_username(), user.getEmchat_password(), new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                LogUtils.e("HomeActivity", "IM login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void showTab(int index) {
        // Every created tab is hidden first; then the chosen tab is created if needed and shown,
        // so only the chosen tab is left visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (null != tab) {
                transaction.hide(tab);
            }
        }
        if (null == tabs[index]) {
            tabs[index] = createTab(index);
            if (null != tabs[index]) {
                // Tagged tabN so that onCreate can find this fragment again after a restore.
                transaction.add(R.id.fl_container, tabs[index], "tab" + index);
            }
        }
        if (null != tabs[index]) {
            transaction.show(tabs[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the state has been
        // saved, but that switch is lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        // Opening the messages tab (index 2) clears its unread dot.
        if (index == 2) {
            newsDot.setVisibility(View.GONE);
        }
    }

    /** The fragment of each tab: 0 recommend, 1 rooms, 2 messages, 3 me. */
    private Fragment createTab(int index) {
        // Index 3, and any index not listed, falls to the default, which is the me tab.
        switch (index) {
            case 0:
                return RecommendFragment.newInstance();
            case 1:
                return LiveFragment.newInstance();
            case 2:
                return com.mirovik.xqipao.ui.home.fragment.NewsFragment.newInstance();
            default:
                return MeFragment.newInstance();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both floating views are bound to the screen in the foreground, so they are attached on
        // start and detached on stop.
        NotifyFloatingView.get().attach(this);
        FloatingView.get().attach(this);
    }

    @Override
    protected void onStop() {
        NotifyFloatingView.get().detach(this);
        FloatingView.get().detach(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderDemandEvent(DemandMsgModel msgModel) {
        NotifyFloatingView.get().showDemandMsg(msgModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMessage(NewsMessageEvent event) {
        // The dot is lit only when the messages tab is not the one being viewed.
        if (rgTab.getCheckedRadioButtonId() != R.id.rb_news) {
            newsDot.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(LogOutEvent event) {
        // Drops the push subscription for this user id first. Then it ends the IM session, expands
        // and removes the floating view, and empties the stored token and user before code login
        // replaces this screen.
        EMqttService.cleanSubscribeUser(SpUtils.getUserId());
        EMClient.getInstance().logout(true);
        FloatingView.get().setExpand(true).remove();
        MyApplication.getInstance().setToken("");
        MyApplication.getInstance().setUser(null);
        startActivity(new android.content.Intent(this, CodeLoginActivity.class));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseRoomFail(CloseRoomFailEvent event) {
        ToastUtils.showShort("关闭房间失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseRoomSucess(CloseRoomSucessEvent event) {
        ToastUtils.showShort("房间已关闭");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHomeEvent(BackHomeEvent event) {
        // Checking the first button runs the tab listener, which switches back to tab 0.
        rgTab.check(R.id.rb_index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindPhoneEvent(BindPhoneEvent event) {
        ToastUtils.showShort("手机号绑定成功");
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the bus stops calling this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
