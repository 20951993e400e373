/*
 * Adds two EventBus triggers to module_news' messages fragment, and both end in reload(), which
 * auto-refreshes the view's SmartRefreshLayout. The subscription is registered in onCreate and
 * removed in onDestroy.
 */
package com.mirovik.xqipao.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.chat.EMClient;
import com.mirovik.fvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.event.ConversationDelEvent;
import com.torbeno.libcommon.event.NewsTabReEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's messages tab: module_news' messages tab, reloaded when its tab is tapped again and when
 * a conversation is deleted.
 */
public class NewsFragment extends com.torbeno.module_news.fragment.NewsFragment {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment, not just its view, so events can arrive while
        // no view exists; reload() checks getView() for that case.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReSelect(NewsTabReEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteConversation(ConversationDelEvent event) {
        // Deletes the conversation in the Hyphenate chat SDK before reloading, with true also
        // dropping its stored messages, so the refreshed list no longer shows it.
        EMClient.getInstance().chatManager().deleteConversation(event.getConversationId(), true);
        reload();
    }

    private void reload() {
        if (null != getView()) {
            ((SmartRefreshLayout) getView().findViewById(R.id.smart_refresh_layout)).autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
