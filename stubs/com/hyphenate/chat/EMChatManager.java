// Stand-in for the Hyphenate IM SDK's EMChatManager: sending keeps the message in this process's conversations and tells the listeners; no network.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * Sends a message: with a signed-in user it is stamped as sent by that user, kept in its
     * conversation, marked SUCCESS, and the message's status callback and every listener's
     * onMessageChanged are told. Without a signed-in user it fails with USER_NOT_LOGIN.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            notifyChanged(message);
            return;
        }
        message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        // The status callback and the listeners run on the caller's thread before sendMessage
        // returns, whereas the SDK sends over the network and reports the result later from its
        // own threads.
        message.setStatus(EMMessage.Status.INPROGRESS);
        saveMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onSuccess();
        }
        notifyChanged(message);
    }

    private void notifyChanged(EMMessage message) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, message.status());
        }
    }

    /**
     * The IM server's side: a message from someone else (the app's server among them) reaches this
     * process. A chat room's message reaches it only while the room is joined; a command message
     * goes to the listeners' onCmdMessageReceived, any other is kept and goes to onMessageReceived.
     */
    public void deliver(EMMessage message) {
        if (client.getCurrentUser() == null || (message.getChatType() == EMMessage.ChatType.ChatRoom
                && client.chatroomManager().getChatRoom(message.getTo()) == null)) {
            return;
        }
        message.setDirection(EMMessage.Direct.RECEIVE);
        List<EMMessage> messages = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : listeners) {
                listener.onCmdMessageReceived(messages);
            }
            return;
        }
        saveMessage(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    /** Keeps a message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String id = message.conversationId();
        if (id == null) {
            return;
        }
        getConversation(id, EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            saveMessage(message);
        }
    }

    public EMMessage getMessage(String messageId) {
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.getMessage(messageId, false);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> result = new ArrayList<>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getType() == type) {
                    result.add(conversation);
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (conversations) {
            EMConversation conversation = conversations.remove(id);
            if (conversation != null && deleteMessages) {
                conversation.clearAllMessages();
            }
            return conversation != null;
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                    count += conversation.getUnreadMsgCount();
                }
            }
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                conversation.markAllMessagesAsRead();
            }
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Drops every conversation (the signed-in user's session ended). */
    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
    }
}
