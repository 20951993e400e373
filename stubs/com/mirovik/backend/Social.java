// Stand-in for the app's HTTP backend: messages and private chat (peers' profiles, gifts and coins,
// balance, reports, order messages); the blacklist is Catalog's.
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Balances are the users' "balance" (coins); giving a gift costs its price times the number, giving
 * coins moves them to the peer, and either is refused with code 2 when the balance is short.
 */
final class Social {

    /** The gift wall: id, name, price in coins. */
    static final String[][] GIFTS = {
            {"1", "玫瑰", "1"},
            {"2", "棒棒糖", "10"},
            {"3", "爱心", "52"},
            {"4", "跑车", "1314"},
    };

    /** Report reasons: id, name. */
    private static final String[][] REPORT_TYPES = {
            {"1", "色情低俗"},
            {"2", "政治敏感"},
            {"3", "广告骚扰"},
            {"4", "诈骗"},
            {"5", "其他"},
    };

    private Social() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("/api/user/infoByEmchat", call -> profile(store, call));
        backend.on("/api/user/getInfoByEmChat", call -> profile(store, call));
        backend.on("/api/user_balence", call -> money(balance(Accounts.user(store, call))));
        backend.on("/api/gift/list", call -> {
            Accounts.user(store, call);
            JsonArray list = new JsonArray();
            for (String[] g : GIFTS) {
                JsonObject gift = new JsonObject();
                gift.addProperty("id", g[0]);
                gift.addProperty("gift_name", g[1]);
                gift.addProperty("gift_price", g[2]);
                gift.addProperty("base_image", "");
                list.add(gift);
            }
            return list;
        });
        backend.on("/api/gift/give", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject to = peer(store, me, call.require("user_id", "参数错误"));
            String[] gift = null;
            for (String[] g : GIFTS) {
                if (g[0].equals(call.get("gift_id"))) {
                    gift = g;
                }
            }
            if (gift == null) {
                throw new Backend.Refusal(0, "礼物不存在");
            }
            int number = count(call.get("number"));
            pay(store, me, to, "gift", gift[0], number, (double) number * Integer.parseInt(gift[2]));
            return "赠送成功";
        });
        backend.on("/api/gift/giveCoin", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject to = peer(store, me, call.require("user_id", "参数错误"));
            int number = count(call.get("number"));
            pay(store, me, to, "coin", "", number, number);
            to.addProperty("balance", balance(to) + number);
            return "赠送成功";
        });
        backend.on("/api/report/type", call -> {
            JsonArray list = new JsonArray();
            for (String[] t : REPORT_TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("id", t[0]);
                type.addProperty("name", t[1]);
                list.add(type);
            }
            return list;
        });
        backend.on("/api/report/user", call -> {
            JsonObject me = Accounts.user(store, call);
            String target = call.require("report_user_id", "参数错误");
            if (!store.usersById.containsKey(target)) {
                throw new Backend.Refusal(0, "用户不存在");
            }
            if (target.equals(id(me))) {
                throw new Backend.Refusal(0, "不能举报自己");
            }
            report(store, me, "user", target, reason(call.get("number")), call.get("describe"), call.get("evidence"));
            return "举报成功";
        });
        backend.on("/api/report/room", call -> {
            JsonObject me = Accounts.user(store, call);
            String room = call.require("room_id", "参数错误");
            report(store, me, "room", room, reason(call.get("remark_id")), call.get("remarks"), "");
            return "举报成功，我们会尽快处理";
        });
        backend.on("/api/user/order/message", call -> {
            List<JsonObject> all = store.orderMessages.getOrDefault(id(Accounts.user(store, call)), new ArrayList<>());
            int page = Math.max(1, count(call.get("page").isEmpty() ? "1" : call.get("page")));
            int size = 20;
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                list.add(all.get(i).deepCopy());
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("next", all.size() > page * size ? String.valueOf(page + 1) : "");
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            reply.add("meta", meta);
            return reply;
        });
        backend.on("/api/order/message/read", call -> {
            for (JsonObject message : store.orderMessages.getOrDefault(id(Accounts.user(store, call)), new ArrayList<>())) {
                message.addProperty("is_read", 1);
            }
            return true;
        });
        // the chat's order strip: the latest order between the user and the peer (by IM name)
        backend.on("/api/user_private/order", call -> {
            String me = id(Accounts.user(store, call));
            String name = call.require("user_id", "参数错误");
            String peer = "";
            for (JsonObject user : store.usersById.values()) {
                if (name.equals(user.get("emchat_username").getAsString())) {
                    peer = id(user);
                }
            }
            return store.me.chatOrder(me, peer);
        });
    }

    /** A user's public profile by IM name. */
    private static JsonObject profile(Store store, Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        String name = call.require("emchat_username", "参数错误");
        for (JsonObject user : store.usersById.values()) {
            if (name.equals(user.get("emchat_username").getAsString())) {
                JsonObject out = new JsonObject();
                out.addProperty("user_id", id(user));
                out.addProperty("nickname", user.get("nickname").getAsString());
                out.addProperty("head_picture", user.get("head_picture").getAsString());
                return out;
            }
        }
        throw new Backend.Refusal(0, "用户不存在");
    }

    private static JsonObject peer(Store store, JsonObject me, String userId) throws Backend.Refusal {
        JsonObject to = store.usersById.get(userId);
        if (to == null) {
            throw new Backend.Refusal(0, "用户不存在");
        }
        if (to == me) {
            throw new Backend.Refusal(0, "不能送给自己");
        }
        return to;
    }

    /** Takes the cost from the giver's balance (refused with code 2 if short) and records the gift (the record is returned). */
    static JsonObject pay(Store store, JsonObject me, JsonObject to, String kind, String giftId, int number, double cost)
            throws Backend.Refusal {
        synchronized (store) {
            double balance = balance(me);
            if (balance < cost) {
                throw new Backend.Refusal(2, "余额不足");
            }
            me.addProperty("balance", balance - cost);
        }
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("from", id(me));
        record.addProperty("to", id(to));
        record.addProperty("gift_id", giftId);
        record.addProperty("number", number);
        record.addProperty("cost", cost);
        record.addProperty("time", System.currentTimeMillis());
        store.gifts.add(record);
        return record;
    }

    private static void report(Store store, JsonObject me, String kind, String target, String reason, String describe,
                               String evidence) {
        JsonObject report = new JsonObject();
        report.addProperty("user_id", id(me));
        report.addProperty("kind", kind);
        report.addProperty("target", target);
        report.addProperty("reason", reason);
        report.addProperty("describe", describe);
        report.addProperty("evidence", evidence);
        store.reports.add(report);
    }

    private static String reason(String id) throws Backend.Refusal {
        for (String[] t : REPORT_TYPES) {
            if (t[0].equals(id)) {
                return t[1];
            }
        }
        throw new Backend.Refusal(0, "请选择举报原因");
    }

    private static int count(String number) throws Backend.Refusal {
        if (!number.matches("[1-9]\\d{0,8}")) {
            throw new Backend.Refusal(0, "数量不正确");
        }
        return Integer.parseInt(number);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    static double balance(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
