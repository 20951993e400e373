// Stand-in for the app's HTTP backend: the radio room's guards and anchor list, and the cat games (cat fishing and its jackpot).
package com.mirovik.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Guards (守护): a user in a room opens a guard of its owner for GUARD_PRICE gold (paid to the owner),
 * told to the room (RoomGuardEvent); the room's guard list ranks its guards by what they paid. The
 * anchor list ranks the users on the room's seats by the gifts they received in the period (1 today,
 * 2 this week, 3 this month).
 *
 * Cat fishing: each cast costs FISH_PRICE gold and lands one fish of the pool at random; every catch
 * is recorded. The cat game's jackpot lists the catches, newest first; its ranking sums each user's
 * catches.
 */
final class OldRoom {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final int GUARD_PRICE = 520;
    private static final int FISH_PRICE = 20;
    /** Fish: name, value, weight. */
    private static final Object[][] FISH_POOL = {{"小鱼干", 5, 60}, {"金鱼", 20, 30}, {"锦鲤", 100, 9}, {"鲸鱼", 1000, 1}};

    private final Store store;
    /** Guard value by room, then by user id. */
    private final Map<String, Map<String, Double>> guards = new ConcurrentHashMap<>();
    /** Every catch: user_id, name, value, time. */
    private final List<JsonObject> catches = new CopyOnWriteArrayList<>();

    private OldRoom(Store store) {
        this.store = store;
    }

    static void register(Backend backend) {
        OldRoom o = new OldRoom(backend.store);
        backend.on("/api/room/openProtect", o::openProtect);
        backend.on("/api/room/getProtectList", o::protectList);
        backend.on("/api/room/getAnchorRankingList", o::anchorRanking);
        backend.on("/api/fish/info", o::fishInfo);
        backend.on("/api/fish/fishing", o::fishing);
        backend.on("/Api/GoldenApi/goldenHelp", call -> {
            Accounts.user(o.store, call);
            JsonObject help = new JsonObject();
            help.addProperty("content", "猫咪钓鱼：每次 " + FISH_PRICE + " 金币，钓到的鱼进入奖池记录；"
                    + "可钓到" + names() + "。");
            return help;
        });
        backend.on("/Api/GoldenApi/WinJackpot", o::jackpot);
        backend.on("/Api/GoldenApi/winRanking", o::fishRanking);
    }

    // ---- guards and anchors ----

    private String openProtect(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String roomId = call.require("room_id", "参数错误");
        String owner = store.rooms.ownerOf(roomId);
        if (owner == null) {
            throw new Backend.Refusal(0, "房间不存在");
        }
        if (!store.rooms.isInside(roomId, id(me))) {
            throw new Backend.Refusal(0, "你不在该房间内");
        }
        JsonObject host = store.usersById.get(owner);
        if (host == null) {
            throw new Backend.Refusal(0, "房间暂无主持");
        }
        if (host == me) {
            throw new Backend.Refusal(0, "不能守护自己");
        }
        Social.pay(store, me, host, "protect", "", 1, GUARD_PRICE);
        guards.computeIfAbsent(roomId, k -> new ConcurrentHashMap<>()).merge(id(me), (double) GUARD_PRICE, Double::sum);
        JsonObject guard = new JsonObject();
        guard.add("nickname", me.get("nickname"));
        guard.add("to_nickname", host.get("nickname"));
        Push.send("room/" + roomId, "RoomGuardEvent", guard);
        return "开通成功";
    }

    private List<JsonObject> protectList(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        String roomId = call.require("room_id", "参数错误");
        if (store.rooms.ownerOf(roomId) == null) {
            throw new Backend.Refusal(0, "房间不存在");
        }
        Map<String, Double> values = guards.get(roomId);
        return lines(values == null ? new LinkedHashMap<>() : values);
    }

    private List<JsonObject> anchorRanking(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        String roomId = call.require("room_id", "参数错误");
        if (store.rooms.ownerOf(roomId) == null) {
            throw new Backend.Refusal(0, "房间不存在");
        }
        LocalDate today = LocalDate.now();
        LocalDate from = "2".equals(call.get("type")) ? today.with(DayOfWeek.MONDAY)
                : "3".equals(call.get("type")) ? today.withDayOfMonth(1) : today;
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Double> values = new LinkedHashMap<>();
        for (String anchor : store.rooms.seated(roomId)) {
            values.put(anchor, 0.0);
        }
        for (JsonObject gift : store.gifts) {
            String to = gift.get("to").getAsString();
            if (values.containsKey(to) && "gift".equals(gift.get("kind").getAsString()) && gift.get("time").getAsLong() >= since) {
                values.merge(to, gift.get("cost").getAsDouble(), Double::sum);
            }
        }
        return lines(values);
    }

    // ---- cat fishing ----

    private JsonObject fishInfo(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        JsonObject info = new JsonObject();
        info.addProperty("price", String.valueOf(FISH_PRICE));
        info.addProperty("count", catches.stream().filter(c -> id(me).equals(c.get("user_id").getAsString())).count());
        info.addProperty("rule", "每次钓鱼消耗 " + FISH_PRICE + " 金币，可钓到" + names());
        return info;
    }

    private List<JsonObject> fishing(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        int number;
        try {
            number = Integer.parseInt(call.require("number", "请选择次数").trim());
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number <= 0) {
            throw new Backend.Refusal(0, "请选择次数");
        }
        synchronized (store) {
            double balance = Social.balance(me);
            if (balance < (double) FISH_PRICE * number) {
                throw new Backend.Refusal(2, "金币余额不足");
            }
            me.addProperty("balance", balance - (double) FISH_PRICE * number);
        }
        Map<String, Integer> caught = new LinkedHashMap<>();
        Map<String, Integer> value = new LinkedHashMap<>();
        String now = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
        for (int i = 0; i < number; i++) {
            Object[] fish = cast();
            caught.merge((String) fish[0], 1, Integer::sum);
            value.put((String) fish[0], (Integer) fish[1]);
            JsonObject record = new JsonObject();
            record.addProperty("user_id", id(me));
            record.addProperty("name", (String) fish[0]);
            record.addProperty("value", (Integer) fish[1]);
            record.addProperty("time", now);
            catches.add(record);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : caught.entrySet()) {
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_name", e.getKey());
            gift.addProperty("picture", "");
            gift.addProperty("number", e.getValue());
            gift.addProperty("price", String.valueOf(value.get(e.getKey())));
            out.add(gift);
        }
        return out;
    }

    private static Object[] cast() {
        int total = 0;
        for (Object[] fish : FISH_POOL) {
            total += (Integer) fish[2];
        }
        int roll = ThreadLocalRandom.current().nextInt(total);
        for (Object[] fish : FISH_POOL) {
            roll -= (Integer) fish[2];
            if (roll < 0) {
                return fish;
            }
        }
        return FISH_POOL[0];
    }

    private List<JsonObject> jackpot(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        List<JsonObject> out = new ArrayList<>();
        for (int i = catches.size() - 1; i >= 0 && out.size() < 50; i--) {
            JsonObject c = catches.get(i);
            JsonObject line = new JsonObject();
            line.addProperty("nickname", nickname(c.get("user_id").getAsString()));
            line.addProperty("gift_name", c.get("name").getAsString());
            line.addProperty("number", 1);
            line.addProperty("add_time", c.get("time").getAsString());
            out.add(line);
        }
        return out;
    }

    private List<JsonObject> fishRanking(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JsonObject c : catches) {
            totals.merge(c.get("user_id").getAsString(), c.get("value").getAsDouble(), Double::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : lines(totals)) {
            line.addProperty("total", line.get("value").getAsString());
            out.add(line);
        }
        return out;
    }

    // ---- helpers ----

    private static String names() {
        StringBuilder sb = new StringBuilder();
        for (Object[] fish : FISH_POOL) {
            sb.append(sb.length() == 0 ? "" : "、").append(fish[0]).append("(").append(fish[1]).append(")");
        }
        return sb.toString();
    }

    /** Users by value, highest first, each with its nickname, avatar, sex and value. */
    private List<JsonObject> lines(Map<String, Double> values) {
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(values.entrySet());
        ranked.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : ranked) {
            JsonObject stored = store.usersById.get(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("user_id", e.getKey());
            for (String field : new String[]{"nickname", "head_picture", "sex"}) {
                item.addProperty(field, stored == null || !stored.has(field) ? "" : stored.get(field).getAsString());
            }
            item.addProperty("value", String.valueOf(e.getValue().longValue()));
            out.add(item);
        }
        return out;
    }

    private String nickname(String userId) {
        JsonObject user = store.usersById.get(userId);
        return user == null || !user.has("nickname") ? "" : user.get("nickname").getAsString();
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }
}
