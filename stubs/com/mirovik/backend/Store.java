// Stand-in for the app's HTTP backend: the data it holds while it runs.
package com.mirovik.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Users by id and by token, and the SMS codes sent (the outbox stands for the phone's messages).
 */
public final class Store {

    final Map<String, JsonObject> usersById = new ConcurrentHashMap<>();
    final Map<String, String> userIdByToken = new ConcurrentHashMap<>();
    final Map<String, String> smsOutbox = new ConcurrentHashMap<>();
    final Map<String, byte[]> media = new ConcurrentHashMap<>();
    final AtomicInteger nextUserId = new AtomicInteger(100001);
    /** Whom each user follows and has blocked, by user id. */
    final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    final Map<String, Set<String>> blocks = new ConcurrentHashMap<>();
    /** Gifts and coins given, reports filed, and each user's order messages (by user id). */
    final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    final Map<String, List<JsonObject>> orderMessages = new ConcurrentHashMap<>();
    /** The rooms' own state (set when the rooms are made). */
    Rooms rooms;
    /** The me module's own state (real-name reviews). */
    Me me;

    /** The catalog's anchors' user ids, in its order. */
    final List<String> anchors = new CopyOnWriteArrayList<>();

    /** The last code sent to a number, as its owner reads it; null if none. */
    public String lastSms(String mobile) {
        return smsOutbox.get(mobile);
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject user : usersById.values()) {
            if (mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    JsonObject userByToken(String token) {
        String id = userIdByToken.get(token);
        return id == null ? null : usersById.get(id);
    }

    /** Whether a user follows another. */
    public boolean follows(String userId, String targetId) {
        Set<String> set = follows.get(userId);
        return set != null && set.contains(targetId);
    }

    /** Whether a user has blocked another. */
    public boolean blocked(String userId, String targetId) {
        Set<String> set = blocks.get(userId);
        return set != null && set.contains(targetId);
    }

    /** The user with this phone number, as the server holds it (a copy); null if none. */
    public JsonObject user(String mobile) {
        JsonObject user = userByMobile(mobile);
        return user == null ? null : user.deepCopy();
    }

    /** Sets a user's balance (a recharge the payment stand-ins cannot make). */
    public void setBalance(String mobile, double balance) {
        userByMobile(mobile).addProperty("balance", balance);
    }

    /** Records a gift a user received from someone outside the app (its value is the user's earnings). */
    public void giftReceived(String mobile, double value) {
        JsonObject record = new JsonObject();
        record.addProperty("kind", "gift");
        record.addProperty("from", "");
        record.addProperty("to", userByMobile(mobile).get("user_id").getAsString());
        record.addProperty("gift_id", "");
        record.addProperty("number", 1);
        record.addProperty("cost", value);
        record.addProperty("time", System.currentTimeMillis());
        gifts.add(record);
    }

    /** The reports filed by a user, oldest first (copies). */
    public List<JsonObject> reportsBy(String userId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject report : reports) {
            if (userId.equals(report.get("user_id").getAsString())) {
                out.add(report.deepCopy());
            }
        }
        return out;
    }

    /** Makes a user the owner of a room (as the room's creator would be). */
    public void setRoomOwner(String roomId, String mobile) {
        rooms.setOwner(roomId, userByMobile(mobile).get("user_id").getAsString());
    }

    /** A room's password as the server holds it ("" when none). */
    public String roomPassword(String roomId) {
        return rooms.password(roomId);
    }

    /** The reviewers pass a user's real-name application (as the backend's staff would). */
    public void realNamePassed(String mobile) {
        me.realNamePassed(userByMobile(mobile).get("user_id").getAsString());
    }
}
