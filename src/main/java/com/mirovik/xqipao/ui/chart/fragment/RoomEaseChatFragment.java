package com.mirovik.xqipao.ui.chart.fragment;

import com.torbeno.module_news.event.GiftMsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message part of the private chat inside a room: gifts given there are told to the peer.
 */
public class RoomEaseChatFragment extends EaseChatFragment {

    public static RoomEaseChatFragment newInstance() {
        return new RoomEaseChatFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void sendGiftMessage(GiftMsgEvent event) {
        super.sendGiftMessage(event);
    }
}
