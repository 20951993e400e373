// Stand-in for the Hyphenate IM SDK's EMChatRoomManager: joining/leaving rooms in this process; no network.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> joined = new LinkedHashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (client.getCurrentUser() == null) {
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        if (roomId == null || roomId.length() == 0) {
            if (callback != null) {
                callback.onError(EMError.CHATROOM_INVALID_ID, "Invalid chat room id");
            }
            return;
        }
        EMChatRoom room;
        synchronized (joined) {
            room = joined.get(roomId);
            if (room == null) {
                // Any non-empty id is joined here, even one no server knows of, and the callback
                // runs before the method returns; the SDK asks the server and answers
                // asynchronously.
                room = new EMChatRoom(roomId);
                joined.put(roomId, room);
            }
        }
        client.chatManager().getConversation(roomId, EMConversation.EMConversationType.ChatRoom, true);
        if (callback != null) {
            callback.onSuccess(room);
        }
    }

    /** Leaves a room; its conversation goes too when the options say so (the default). */
    public void leaveChatRoom(String roomId) {
        synchronized (joined) {
            joined.remove(roomId);
        }
        EMOptions options = client.getOptions();
        if (options == null || options.isDeleteMessagesAsExitChatRoom()) {
            client.chatManager().deleteConversation(roomId, true);
        }
    }

    public EMChatRoom getChatRoom(String roomId) {
        synchronized (joined) {
            return joined.get(roomId);
        }
    }

    void clear() {
        synchronized (joined) {
            joined.clear();
        }
    }
}
