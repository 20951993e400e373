/*
 * Shows a bottom sheet of the user's one-to-one IM conversations as text rows in a plain
 * ArrayAdapter, with pull to refresh, a read-all action and a system notice item. load rebuilds
 * both the conversation list and the row strings from the chat manager and keeps their indices
 * aligned, so a row tap can look up its conversation by position and open ChatDialogFragment.
 * EventBus events reload the list, open a chat for a given user, or delete a conversation and
 * reload. The bus is registered in initView and unregistered in onDestroyView.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.RoomEaseConversationList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.event.ConversationDelEvent;
import com.torbeno.libcommon.event.RoomChatEvent;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import com.torbeno.room.bean.NewsTabReEvent;
import com.torbeno.room.widget.NewsItemView;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The private messages inside a room (/moduleRoom/RoomMessageDialog): the conversations of the IM
 * service with their last line and unread count, read all, and the system item; a tap opens the chat.
 */
@Route(path = "/moduleRoom/RoomMessageDialog")
public class RoomMessageDialogFragment extends BaseMvpDialogFragment<IPresenter> {


    @BindView(R2.id.tv_message_window_title)
    TextView tvMessageWindowTitle;
    @BindView(R2.id.ecl_list)
    RoomEaseConversationList eclList;
    @BindView(R2.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_read_all_message)
    TextView tvReadAllMessage;
    @BindView(R2.id.niv_sys)
    NewsItemView nivSys;

    /**
     * Parallel to the adapter rows: index i here is row i, which the item click relies on.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static RoomMessageDialogFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        RoomMessageDialogFragment fragment = new RoomMessageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_room_message_dialog;
    }

    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initDialogStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        tvMessageWindowTitle.setText("消息");
        tvReadAllMessage.setText("全部已读");
        nivSys.setContent("系统通知");
        // Rows start empty; initData fills them through load.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        eclList.setAdapter(adapter);
        eclList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversations.get(position);
                // Marked read before the chat opens; the row's unread count updates on the next
                // load.
                conversation.markAllMessagesAsRead();
                ChatDialogFragment.newInstance(conversation.conversationId(), conversation.conversationId()).show(getFragmentManager(), "ChatDialogFragment");
            }
        });
        // Pull to refresh only. load reads the local conversations directly, so the refresh is
        // finished right after it.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                load();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        conversations.clear();
        List<String> rows = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getConversationsByType(EMConversation.EMConversationType.Chat)) {
            conversations.add(c);
            EMMessage last = c.getLastMessage();
            // Only a text body gives a preview; other body kinds, or no message, give an empty
            // line.
            String line = last != null && last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
            int unread = c.getUnreadMsgCount();
            // Row format is id, a colon, the preview, then the unread count only when positive; 3
            // unread adds "  (3)".
            rows.add(c.conversationId() + "：" + line + (unread > 0 ? "  (" + unread + ")" : ""));
        }
        // The adapter is cleared and refilled together with conversations so that positions stay
        // matched.
        adapter.clear();
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
        nivSys.setUnread(false);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R2.id.tv_read_all_message, R2.id.niv_sys})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_read_all_message) {
            // Marks every conversation read in the chat manager, then reloads so the counts
            // disappear.
            EMClient.getInstance().chatManager().markAllConversationsAsRead();
            load();
        } else if (id == R.id.niv_sys) {
            nivSys.setUnread(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReSelect(NewsTabReEvent event) {
        load();
    }

    /** Opens the chat with the user named in the event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRoomChat(RoomChatEvent event) {
        ChatDialogFragment.newInstance(event.getUser_id(), event.getNickname()).show(getFragmentManager(), "ChatDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteConversation(ConversationDelEvent event) {
        // Deletes through the chat manager and then reloads, so the row and its index entry are
        // dropped together.
        EMClient.getInstance().chatManager().deleteConversation(event.getConversationId(), true);
        load();
    }
}
