// Stand-in for the Hyphenate IM SDK's EMMessageListener: message events of the in-process chat manager.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    /** A message of this process changed state (a sent message reports its new status here). */
    default void onMessageChanged(EMMessage message, Object change) {
    }
}
