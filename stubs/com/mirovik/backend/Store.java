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
    /** Each user's photo album ({id, photo}), by user id; their homepage's photo wall shows it. */
    final Map<String, List<JsonObject>> photos = new ConcurrentHashMap<>();
    /** Gifts and coins given, reports filed, and each user's order messages (by user id). */
    final List<JsonObject> gifts = new CopyOnWriteArrayList<>();
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    final Map<String, List<JsonObject>> orderMessages = new ConcurrentHashMap<>();
    /** Games the operator has closed (by name, e.g. "gash"). */
    final Set<String> closedGames = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The rooms' own state (set when the rooms are made). */
    Rooms rooms;
    /** The app's wallet and records (set when they are made). */
    AppMe appMe;
    /** The orders' and skills' own state (set when they are made). */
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

    /** Records a gift given in a room by a user (by id) to a user (by phone), as the room's gift sheet does. */
    public void roomGift(String roomId, String fromUserId, String toMobile, String giftId, int number) {
        String[] gift = null;
        for (String[] g : Social.GIFTS) {
            if (g[0].equals(giftId)) {
                gift = g;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("kind", "gift");
        record.addProperty("from", fromUserId);
        record.addProperty("to", userByMobile(toMobile).get("user_id").getAsString());
        record.addProperty("gift_id", giftId);
        record.addProperty("number", number);
        record.addProperty("cost", (double) number * Integer.parseInt(gift[2]));
        record.addProperty("time", System.currentTimeMillis());
        record.addProperty("room_id", roomId);
        gifts.add(record);
    }

    /** A recharge paid outside the app (the payment stand-ins never pay): the balance grows and the records show it. */
    public void rechargePaid(String mobile, double amount) {
        appMe.paid(userByMobile(mobile), amount);
    }

    /** A guild (by its number) accepts a user's application, as its owner would (no screen of the app does it); false if none was made. */
    public boolean acceptGuild(String guildNo, String mobile) {
        return appMe.acceptGuild(appMe.guildId(guildNo), userByMobile(mobile).get("user_id").getAsString());
    }

    /** A user's recharge bills, newest last (copies): id, money, type, paid. */
    public List<JsonObject> bills(String mobile) {
        return appMe.bills(userByMobile(mobile).get("user_id").getAsString());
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

    /**
     * An order a buyer who is not in the test (a catalog user, by id) places with a user: the user
     * offers the skill of that category (as after applying for it), the buyer tops up its cost (a
     * recharge the payment stand-ins cannot make) and pays it; the order's id.
     */
    public int placeOrder(String buyerUserId, String providerMobile, int lisenceId, int count) throws Backend.Refusal {
        return me.placeOrder(buyerUserId, userByMobile(providerMobile).get("user_id").getAsString(), lisenceId, count);
    }

    /** An order's status as the server holds it (1 waiting, 3 refused, 4 taken, ...); -1 if none. */
    public int orderStatus(int orderId) {
        return me.orderStatus(orderId);
    }

    /** Opens or closes a game for everyone, as the operator's console does. */
    public void setGameOpen(String game, boolean open) {
        if (open) {
            closedGames.remove(game);
        } else {
            closedGames.add(game);
        }
    }

    /** The platform's audit (done outside the app) passes a user's application for a skill. */
    public void passSkill(String mobile, int lisenceId) {
        me.audit(userByMobile(mobile).get("user_id").getAsString(), lisenceId, true, "");
    }

    /** A user's application for a skill as the platform's audit sees it (null when there is none). */
    public JsonObject skillApplication(String mobile, int lisenceId) {
        return me.application(userByMobile(mobile).get("user_id").getAsString(), lisenceId);
    }

    /** The reviewers pass a user's real-name application (as the backend's staff would). */
    public void realNamePassed(String mobile) {
        me.realNamePassed(userByMobile(mobile).get("user_id").getAsString());
    }
}
