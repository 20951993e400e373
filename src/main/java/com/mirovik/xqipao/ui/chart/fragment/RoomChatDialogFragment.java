/*
 * In onViewCreated it builds the chat from its arguments: the title, a ChatPanel for the peer, and
 * a child RoomEaseChatFragment that receives that panel so gift events turn into messages. It also
 * listens on EventBus. Send errors and order messages redraw the panel, and the close event
 * dismisses the dialog. onDestroyView undoes what onViewCreated set up, so the panel's IM listener
 * and the EventBus registration last as long as the view.
 */
package com.mirovik.xqipao.ui.chart.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.mirovik.fvoice.R;
import com.mirovik.xqipao.data.EaseMsgErrorEvent;
import com.mirovik.xqipao.ui.chart.view.ChatPanel;
import com.torbeno.libcommon.event.CancleChatDialogEvent;
import com.torbeno.libcommon.event.PullOrderMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Private chat inside a room, as a dialog over the room (route /home/RoomChatFragment). Arguments:
 * userId (the peer's Hyphenate name) and nickname. Closes on CancleChatDialogEvent.
 */
public class RoomChatDialogFragment extends DialogFragment {

    private ChatPanel chatPanel;

    public static RoomChatDialogFragment newInstance(String userId, String nickname) {
        RoomChatDialogFragment fragment = new RoomChatDialogFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("nickname", nickname);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_room_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null when the fragment was made without newInstance. An empty Bundle
        // lets the reads below return null, or the "" default, instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("nickname"));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // A missing userId becomes "", so the panel is still built, but with an empty peer name.
        chatPanel = new ChatPanel(view, args.getString("userId", ""));
        chatPanel.setPeerName(args.getString("nickname"));
        RoomEaseChatFragment messages = RoomEaseChatFragment.newInstance();
        messages.setChatPanel(chatPanel);
        // The child has no container id, so it adds behaviour and no views. commitNow puts it in
        // place at once, before the registration below can deliver any event.
        getChildFragmentManager().beginTransaction().add(messages, "messages").commitNow();
        // Registered after chatPanel exists, since msgSendError and pullOrderMsg use it without a
        // null check.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgSendError(EaseMsgErrorEvent event) {
        ToastUtils.show("消息发送失败");
        chatPanel.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullOrderMsg(PullOrderMsgEvent event) {
        chatPanel.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancleChatDialog(CancleChatDialogEvent event) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps events from reaching a released panel. The release call is
        // guarded because chatPanel stays null if onViewCreated never ran.
        EventBus.getDefault().unregister(this);
        if (chatPanel != null) {
            chatPanel.release();
        }
        super.onDestroyView();
    }
}
