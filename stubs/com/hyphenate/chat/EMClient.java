// Stand-in for the Hyphenate IM SDK's EMClient: sign-in and the managers, all in this process (no IM server).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.superrtc.ContextUtils;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private Context context;
    private EMOptions options;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
        ContextUtils.initialize(this.context);
    }

    public Context getContext() {
        return context;
    }

    EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
    }

    /**
     * Signs in locally: any non-empty name and password is accepted (there is no IM server to ask);
     * an empty one fails. A different user first ends the current session.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.length() == 0) {
            if (callback != null) {
                callback.onError(EMError.INVALID_USER_NAME, "Invalid user name");
            }
            return;
        }
        if (password == null || password.length() == 0) {
            if (callback != null) {
                callback.onError(EMError.INVALID_PASSWORD, "Invalid password");
            }
            return;
        }
        if (currentUser != null && !currentUser.equals(username)) {
            logout(true);
        }
        currentUser = username;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Ends the session: the user, conversations, rooms and blacklist of this process are dropped. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.clear();
        chatRoomManager.clear();
        contactManager.clear();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
