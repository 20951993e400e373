/*
 * Shows and sends the text messages of one direct conversation with userId through the Hyphenate
 * chat client, in a dialog at the bottom of the screen. newInstance packs userId and nickname into
 * the arguments, and initArgs reads them back. initView wires the list and the send button and
 * registers this fragment as a message listener. initData, every send and every incoming message
 * call load, which rebuilds the whole list from the conversation. load needs rvChat, which
 * initView sets. The listener is removed in onDestroyView, pairing with its registration in
 * initView.
 */
package com.torbeno.room.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torbeno.libcommon.base.BaseMvpDialogFragment;
import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.room.R2;
import com.torbeno.room.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A private chat with one user inside the room, over the IM service.
 */
public class ChatDialogFragment extends BaseMvpDialogFragment<IPresenter> implements EMMessageListener {


    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    private String userId;
    private String nickname;
    private RecyclerView rvChat;
    private EditText etContent;

    /**
     * Rows reuse the public screen item layout, and each EMMessage becomes one line of text.
     */
    private final BaseQuickAdapter<EMMessage, BaseViewHolder> adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.room_item_public_screen, new ArrayList<EMMessage>()) {
        @Override
        protected void convert(BaseViewHolder helper, EMMessage item) {
            // A body that is not text shows as the prefix alone.
            String text = item.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) item.getBody()).getMessage() : "";
            // Outgoing messages get a fixed self prefix and incoming ones the peer's nickname,
            // each followed by a full-width colon.
            helper.setText(R.id.tv_content, (item.direct() == EMMessage.Direct.SEND ? "我：" : nickname + "：") + text);
        }
    };

    public static ChatDialogFragment newInstance(String userId, String nickname) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("nickname", nickname);
        ChatDialogFragment fragment = new ChatDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArgs(Bundle bundle) {
        userId = bundle.getString("userId");
        nickname = bundle.getString("nickname");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_fragment_chat_dialog;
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
        mTvTitle.setText(nickname);
        View root = getView();
        rvChat = root.findViewById(R.id.rv_chat_list);
        etContent = root.findViewById(R.id.et_chat_content);
        rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChat.setAdapter(adapter);
        root.findViewById(R.id.tv_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString().trim();
                // Content is trimmed first, so input of only spaces sends nothing.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                EMMessage message = EMMessage.createTxtSendMessage(content, userId);
                EMClient.getInstance().chatManager().sendMessage(message);
                // Clearing the box and reloading puts the sent message in the list right away.
                etContent.setText("");
                load();
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // Passing true creates the conversation when none exists yet, so conversation is not null
        // on a first chat.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        // The client's message list is copied, so the adapter holds a list of its own.
        adapter.setNewData(new ArrayList<>(conversation.getAllMessages()));
        // Math.max keeps the position at 0 for an empty list, where getItemCount minus one would
        // be -1.
        rvChat.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // load touches views, so it is posted to the UI thread, and the callback is dropped once
        // the fragment is detached. Any incoming message, whatever its sender, reloads this one
        // conversation.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops incoming messages from reaching a fragment whose views are
        // gone.
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroyView();
    }

    @OnClick({R2.id.iv_back})
    public void onClick(View view) {
        dismiss();
    }
}
