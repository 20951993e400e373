/*
 * Drives the notice tab: a list of chat conversations, an order-message entry with an unread
 * badge, and a banner asking the user to turn on notifications. Each onResume recomputes the
 * banner and calls loadData, and pull-to-refresh calls loadData too. loadData refills the
 * conversation list at once from NewsFragment.loadConversations. It then asks NewApi for the order
 * summary and ends the refresh indicator when that request completes or fails. Taps go through
 * ARouter to chat, system notices, friends, the order pages or notification settings.
 */
package com.torbeno.module_news.fragment;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.OrderNews;
import com.torbeno.module_news.R;
import com.torbeno.module_news.widget.NewsItemView;

import io.reactivex.disposables.Disposable;


/**
 * 通知: the messages tab without search, tabs and pager.
 */
public class NoticeFragment extends BaseMvpFragment<IPresenter> {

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
    /**
     * Banner shown only while the app's notifications are off; closing it lasts until the next
     * onResume.
     */
    @BindView(R.id.cl_notification)
    ConstraintLayout mClNotification;
    /**
     * Its refresh indicator is ended from loadData's observer, not here.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    protected IPresenter bindPresenter() {
        // The fragment calls NewApi itself, so no presenter is created.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_notice;
    }

    @Override
    protected void initView() {
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping row n opens chat with the n-th conversation's id passed as userId.
                EMConversation conversation = conversationListView.getItem(position);
                ARouter.getInstance().build("/home/ChatActivity")
                        .withString("userId", conversation.conversationId())
                        .navigation();
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same load as onResume; the spinner stops when the request ends.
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
        // While the bound views are absent nothing runs, not even the load.
        if (mClNotification != null) {
            // Rechecked on every resume, so coming back from system settings hides or shows the
            // banner, and a banner closed by its X comes back if notifications are still off.
            mClNotification.setVisibility(NotificationManagerCompat.from(getContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            loadData();
        }
    }

    private void loadData() {
        // The conversation list is filled before the network call, so it shows even if the request
        // fails.
        conversationListView.init(NewsFragment.loadConversations());
        NewApi.getInstance().getNewListInfo(1, new BaseObserver<OrderNews>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderNews orderNews) {
                NewsFragment.showOrderNews(mNivOrder, orderNews);
            }

            @Override
            public void onError(Throwable e) {
                // Both onError and onComplete stop the spinner, since a request ends with one or
                // the other.
                super.onError(e);
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick({R.id.niv_sys, R.id.iv_friend_list, R.id.btn_open_notification, R.id.iv_close_notification})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.niv_sys) {
            ARouter.getInstance().build("/moduleNews/SystemNewsActivity").navigation();
        } else if (id == R.id.iv_friend_list) {
            ARouter.getInstance().build("/moduleMe/MyFriendsActivity").navigation();
        } else if (id == R.id.btn_open_notification) {
            NewsFragment.openNotificationSettings(view);
        } else if (id == R.id.iv_close_notification) {
            // Hides the banner only for now; onResume sets it again from the notification setting.
            mClNotification.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.niv_order)
    public void orderClick() {
        // Clears the badge at once, before the page opens.
        mNivOrder.setCount(0);
        ARouter.getInstance().build("/moduleNews/OrderNewsPage").navigation();
    }

    @OnClick(R.id.niv_open_order)
    public void openOrderClick() {
        mNivDemand.setCount(0);
        ARouter.getInstance().build("/moduleNews/openOrderListPage").navigation();
    }
}
