/*
 * Keeps a scrolling list of public-screen lines for one room, in sync with the IM chat room whose
 * id is the room id. initView joins that chat room, adds the IM listener and registers with
 * EventBus, and onDestroyView undoes all three in reverse order. Outgoing lines go through send,
 * which both transmits and shows them. Local-only lines go through addLocal and are never
 * transmitted. Every line passes through show, which either scrolls to the bottom or counts unseen
 * lines behind a badge. Received IM messages are shown after filtering to this room, and command
 * messages are turned into RoomNameModel events.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torbeno.libcommon.base.BaseMvpFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.bean.RoomInfoResp;
import com.torbeno.libcommon.bean.RoomNameModel;
import com.torbeno.libcommon.bean.RoomUserJoinModel;
import com.torbeno.libcommon.event.PublicScreenEvent;
import com.torbeno.libcommon.utils.SpUtils;
import com.torbeno.room.R;
import com.torbeno.room.R2;
import com.torbeno.room.bean.ClosePublicScreenEvent;
import com.torbeno.room.bean.EMMessageInfo;
import com.torbeno.room.bean.EffectEvent;
import com.torbeno.room.bean.OpenPublicScreenEvent;
import com.torbeno.room.bean.RoomInputEvent;
import com.torbeno.room.event.SendFaceEvent;
import com.torbeno.room.widget.WelcomeAnimView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The room's public screen: the chat room of the IM service named after the room. Lines typed in
 * the room, emoji, welcomes and notices are sent there and shown with what others send; action 1
 * is text, 2 a welcome, 3 an emoji, 4 a system or notice line. The server's command message
 * "RoomNameModel" (room_id, room_name) tells the room its new name.
 */
public class PublicScreenEaseChatFragment extends BaseMvpFragment<IPresenter> implements EMMessageListener {

    @BindView(R2.id.wav)
    WelcomeAnimView mWelcomeAnimView;
    @BindView(R2.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_count)
    TextView textViewCount;

    private String roomId;
    /**
     * Welcome animations play only while this is true; an EffectEvent sets it.
     */
    private boolean effectOpen = true;
    /**
     * Counts lines added while the user is scrolled up; tapping the badge resets it.
     */
    private int unseen;
    /**
     * Remembers the last greeting shown, so the same greeting is not added twice.
     */
    private String lastGreeting;
    private final ScreenAdapter adapter = new ScreenAdapter();

    public static PublicScreenEaseChatFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        PublicScreenEaseChatFragment fragment = new PublicScreenEaseChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        roomId = bundle.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_public_screen_ease_chat;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        textViewCount.setVisibility(View.GONE);
        // Joins with a null callback, so the outcome of the join is not observed here.
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, null);
        EMClient.getInstance().chatManager().addMessageListener(this);
        EventBus.getDefault().register(this);
        // A local-only line, so it appears at the top of every newly created list.
        addLocal(4, "系统：欢迎来到房间，请文明聊天。");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
        super.onDestroyView();
    }

    private void send(int action, String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("action", action);
        if (SpUtils.getUserInfo() != null) {
            message.setAttribute("nickname", SpUtils.getUserInfo().getNickname());
        }
        // Own messages are shown directly by show below, because onMessageReceived keeps only
        // messages received from others.
        EMClient.getInstance().chatManager().sendMessage(message);
        show(message);
    }

    private void addLocal(int action, String content) {
        // Built like a sent message but never handed to sendMessage, so other users never see it;
        // no chat type is set because it stays on this device.
        EMMessage message = EMMessage.createTxtSendMessage(content, roomId);
        message.setAttribute("action", action);
        show(message);
    }

    private void show(EMMessage message) {
        adapter.addData(new EMMessageInfo(message));
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Counts the reader as scrolled up when more than two lines sit below the last visible
        // row. With 20 items after adding, a last visible index of 15 is below 17, so the badge
        // counts one more; at 17 or above, the list scrolls to the new last item.
        if (lm != null && lm.findLastVisibleItemPosition() < adapter.getItemCount() - 3) {
            unseen++;
            // For example, after three lines arrive while scrolled up, the badge shows a count of
            // 3.
            textViewCount.setText(String.format("%s条新消息", unseen));
            textViewCount.setVisibility(View.VISIBLE);
        } else {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @OnClick(R2.id.tv_count)
    public void onClick() {
        unseen = 0;
        textViewCount.setVisibility(View.GONE);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onMessageReceived(final List<EMMessage> messages) {
        // The listener may be called off the UI thread, so the adapter work is posted to it; with
        // no activity, there is nothing to post to.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessage message : messages) {
                    // Only chat-room messages addressed to this room and sent by others pass,
                    // since send already showed this user's own messages.
                    if (message.getChatType() == EMMessage.ChatType.ChatRoom && roomId.equals(message.getTo())
                            && message.direct() == EMMessage.Direct.RECEIVE) {
                        show(message);
                    }
                }
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        // Does no UI work here and only posts events, leaving the UI to the subscribers.
        for (EMMessage message : messages) {
            if (roomId.equals(message.getTo()) && message.getBody() instanceof EMCmdMessageBody
                    && "RoomNameModel".equals(((EMCmdMessageBody) message.getBody()).action())) {
                RoomNameModel model = new RoomNameModel();
                // If an attribute is missing, the current room id and an empty name are used
                // instead.
                model.setRoom_id(message.getStringAttribute("room_id", roomId));
                model.setRoom_name(message.getStringAttribute("room_name", ""));
                EventBus.getDefault().post(model);
            }
        }
    }

    /** A changed greeting of this room is shown as a system line. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roomInfo(RoomInfoResp resp) {
        // Events for another room, or events without room info, are ignored.
        if (resp.getRoom_info() == null || !roomId.equals(resp.getRoom_info().getRoom_id())) {
            return;
        }
        String greeting = resp.getRoom_info().getGreeting();
        // Empty greetings and repeats of the last one are skipped: a greeting changing from A to B
        // adds B once, and B again adds nothing.
        if (!TextUtils.isEmpty(greeting) && !greeting.equals(lastGreeting)) {
            lastGreeting = greeting;
            addLocal(4, greeting);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendFaceEvent(SendFaceEvent event) {
        send(3, event.faceName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendTxtEvent(RoomInputEvent event) {
        if (!TextUtils.isEmpty(event.content)) {
            send(1, event.content);
        }
    }

    /**
     * Sticky, so the last join event posted before registering is delivered right after register
     * as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscribeMessages(RoomUserJoinModel model) {
        if (effectOpen) {
            mWelcomeAnimView.addAnim(model);
        }
        // The welcome line is added even when animations are off.
        addLocal(2, String.format("欢迎 %s 进入房间", model.getNickname()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(ClosePublicScreenEvent event) {
        // INVISIBLE hides the list but keeps its space in the layout; new lines keep being added
        // meanwhile.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(OpenPublicScreenEvent event) {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /** A notice or system line for the whole room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessages(PublicScreenEvent event) {
        if (!TextUtils.isEmpty(event.getContent())) {
            addLocal(4, event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEffectSwitch(EffectEvent event) {
        effectOpen = event.open;
        // Only switching off changes the view; switching back on just lets later joins animate
        // again.
        if (!effectOpen) {
            mWelcomeAnimView.setVisibility(View.GONE);
        }
    }

    /** One line per message: "name：text", or the text alone for welcomes and notices. */
    static class ScreenAdapter extends BaseQuickAdapter<EMMessageInfo, BaseViewHolder> {
        ScreenAdapter() {
            super(R.layout.room_item_public_screen, new ArrayList<EMMessageInfo>());
        }

        @Override
        protected void convert(BaseViewHolder helper, EMMessageInfo item) {
            EMMessage message = item.getEmMessage();
            // A body that is not text shows as an empty string.
            String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            int type = item.getItemType();
            // Types 1 and 3 get the sender prefix, which prefers the nickname attribute set in
            // send and falls back to the sender's IM id; all other types show the text alone.
            if (type == 1 || type == 3) {
                String name = message.getStringAttribute("nickname", message.getFrom());
                helper.setText(R.id.tv_content, String.format("%s：%s", name, text));
            } else {
                helper.setText(R.id.tv_content, text);
            }
        }
    }
}
