// Stand-in for the Hyphenate IM SDK's EMChatRoom: a chat room joined in this process.
package com.hyphenate.chat;

public class EMChatRoom {
    private final String id;
    private String name;

    EMChatRoom(String id) {
        this.id = id;
        this.name = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }
}
