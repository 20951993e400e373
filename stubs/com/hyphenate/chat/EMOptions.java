// Stand-in for the Hyphenate IM SDK's EMOptions: the init settings, kept but not sent anywhere.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean autoLogin = true;
    private boolean deleteMessagesAsExitChatRoom = true;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setDeleteMessagesAsExitChatRoom(boolean value) {
        deleteMessagesAsExitChatRoom = value;
    }

    public boolean isDeleteMessagesAsExitChatRoom() {
        return deleteMessagesAsExitChatRoom;
    }
}
