/*
 * A fragment without views that is registered on the default EventBus from onCreate to onDestroy.
 * It turns gift and coin events into chat text, sent through the ChatPanel its host hands it with
 * setChatPanel.
 */
package com.mirovik.xqipao.ui.chart.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.mirovik.xqipao.ui.chart.view.ChatPanel;
import com.torbeno.module_news.event.GiftMsgEvent;
import com.torbeno.module_news.event.GoldCoinEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message part of a one-to-one chat: gifts and coins given from the gift dialog are told to the
 * peer as messages of the chat it serves.
 */
public class EaseChatFragment extends Fragment {

    protected ChatPanel chatPanel;

    public static EaseChatFragment newInstance() {
        return new EaseChatFragment();
    }

    public void setChatPanel(ChatPanel chatPanel) {
        this.chatPanel = chatPanel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGiftMessage(GiftMsgEvent event) {
        // Events that arrive before setChatPanel, or with no panel set, are dropped rather than
        // queued.
        if (null != chatPanel) {
            // For a gift named Rose with num 3 the text sent is "送出礼物 Rose x3".
            chatPanel.send("送出礼物 " + event.giftModel.getGift_name() + " x" + event.num);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendCoinMessage(GoldCoinEvent event) {
        if (null != chatPanel) {
            chatPanel.send("送出金币 " + event.num);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate; without it EventBus would keep the fragment reachable
        // and it would go on sending after it is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
