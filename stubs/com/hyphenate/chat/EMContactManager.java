// Stand-in for the Hyphenate IM SDK's EMContactManager: the signed-in user's blacklist, kept in this process.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMContactManager {
    private final EMClient client;
    private final Set<String> blackList = new LinkedHashSet<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        check(username);
        synchronized (blackList) {
            blackList.add(username);
        }
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        check(username);
        synchronized (blackList) {
            blackList.remove(username);
        }
    }

    public List<String> getBlackListUsernames() {
        synchronized (blackList) {
            return new ArrayList<>(blackList);
        }
    }

    private void check(String username) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        if (username == null || username.length() == 0) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "Invalid user name");
        }
    }

    void clear() {
        synchronized (blackList) {
            blackList.clear();
        }
    }
}
