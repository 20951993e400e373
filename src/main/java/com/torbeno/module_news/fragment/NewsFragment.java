/*
 * The messages tab. Each onResume checks the notification setting and calls loadData, which is
 * also the pull-to-refresh action. loadData fills the conversation list with the one-to-one chats,
 * newest first, and then asks the server for each peer's nickname by IM username. It also fetches
 * page 1 of the order messages to set the order entry's unread count, latest text and time. Only
 * that order request ends the refresh. Entry and toolbar clicks route elsewhere through ARouter,
 * and the order and open-order entries clear their badge when opened.
 */
package com.torbeno.module_news.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.EmChatUserInfo;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.module_news.R;
import com.torbeno.module_news.activity.SystemNewsActivity;
import com.torbeno.module_news.api.ApiClient;
import com.torbeno.module_news.widget.NewsItemView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the entries for system notices, order messages and open orders, then the chat
 * conversations (newest first, each under the peer's nickname); a notification-permission
 * banner; search and the friend list.
 * Pull to refresh reloads the conversations and the order messages' unread count.
 */
public class NewsFragment extends BaseMvpFragment<IPresenter> {

    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.list)
    EaseConversationList conversationListView;
    @BindView(R.id.niv_sys)
    NewsItemView mNivSys;
    @BindView(R.id.niv_order)
    NewsItemView mNivOrder;
    @BindView(R.id.niv_open_order)
    NewsItemView mNivDemand;
    @BindView(R.id.cl_notification)
    ConstraintLayout mClNotification;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mScrollViewPager)
    ViewPager mScrollViewPager;
    @BindView(R.id.rel_search)
    RelativeLayout rel_search;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    protected void initView() {
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationListView.getItem(position);
                // The conversation id is the peer's IM username, passed on as the chat's userId.
                ARouter.getInstance().build("/home/ChatActivity")
                        .withString("userId", conversation.conversationId())
                        .navigation();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    /**
     * Loads on every return to the tab, the first showing included.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while mClNotification is null; loadData also touches the other bound views.
        if (mClNotification != null) {
            // Checked on every resume, so the banner hides after the user turns notifications on
            // in settings and comes back.
            mClNotification.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            loadData();
        }
    }

    private void loadData() {
        conversationListView.init(loadConversations());
        for (final EMConversation conversation : loadConversations()) {
            // One request per conversation; the replies may arrive in any order, since setName
            // finds the row by conversation id.
            ApiClient.getInstance().getInfoByEmChat(conversation.conversationId(), new com.torbeno.libcommon.http.BaseObserver<EmChatUserInfo>(false) {
                @Override
                public void onNext(EmChatUserInfo info) {
                    conversationListView.setName(conversation.conversationId(), info.getNickname());
                }
            });
        }
        // Only page 1 is fetched, so the unread count covers that page alone.
        NewApi.getInstance().getNewListInfo(1, new BaseObserver<OrderNews>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderNews orderNews) {
                showOrderNews(mNivOrder, orderNews);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only this request ends the refresh; the nickname requests do not.
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The chat conversations that hold messages, newest first; the system account's notices are
     * the 系统消息 entry's, not a chat.
     */
    static List<EMConversation> loadConversations() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Keeps one-to-one chats that hold at least one message, and leaves out the system
            // account, whose notices have their own entry.
            if (conversation.getType() == EMConversation.EMConversationType.Chat && conversation.getAllMsgCount() > 0
                    && !SystemNewsActivity.SYSTEM_ACCOUNT.equals(conversation.conversationId())) {
                list.add(conversation);
            }
        }
        java.util.Collections.sort(list, new java.util.Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // Compares b with a, so the later time sorts first, e.g. 200 before 100.
                // Long.compare avoids the overflow a subtraction could cause.
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        return list;
    }

    /**
     * The latest order message's text and time, and how many are unread.
     */
    static void showOrderNews(NewsItemView item, OrderNews orderNews) {
        // Returns quietly when the entry isn't bound yet or the response has no list.
        if (item == null || orderNews == null || orderNews.getList() == null) {
            return;
        }
        int unread = 0;
        for (OrderNews.Bean bean : orderNews.getList()) {
            // An is_read of 0 counts as unread, e.g. values 0, 1, 0 give a count of 2.
            if (bean.getIs_read() == 0) {
                unread++;
            }
        }
        item.setCount(unread);
        if (!orderNews.getList().isEmpty()) {
            // The first element is shown as the latest, so the list is expected newest first.
            OrderNews.Bean last = orderNews.getList().get(0);
            item.setContent(last.getMessage());
            item.setTime(last.getAdd_time());
        }
    }

    static void openNotificationSettings(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own system settings page, where notifications can be
        // turned on.
        intent.setData(Uri.fromParts("package", view.getContext().getPackageName(), null));
        // Lets the activity start from any Context, not only an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }

    @OnClick({R.id.niv_sys, R.id.rel_search, R.id.iv_friend_list, R.id.btn_open_notification, R.id.iv_close_notification})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.niv_sys) {
            ARouter.getInstance().build("/moduleNews/SystemNewsActivity").navigation();
        } else if (id == R.id.rel_search) {
            ARouter.getInstance().build("/moduleIndex/search").navigation();
        } else if (id == R.id.iv_friend_list) {
            ARouter.getInstance().build("/moduleMe/MyFriendsActivity").navigation();
        } else if (id == R.id.btn_open_notification) {
            openNotificationSettings(view);
        } else if (id == R.id.iv_close_notification) {
            // Hidden only until the next onResume, which checks the setting again.
            mClNotification.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.niv_order)
    public void orderClick() {
        // Cleared locally before opening; the next loadData recounts from the server.
        mNivOrder.setCount(0);
        ARouter.getInstance().build("/moduleNews/OrderNewsPage").navigation();
    }

    @OnClick(R.id.niv_open_order)
    public void openOrderClick() {
        mNivDemand.setCount(0);
        ARouter.getInstance().build("/moduleNews/openOrderListPage").navigation();
    }
}
