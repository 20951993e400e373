// Stand-in for the app's HTTP backend: Home's room lobby, search, daily sign-in, phone binding and the week star.
package com.mirovik.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds the room types and the rooms (each with its type, host and online count), the lobby's
 * banners and each user's sign-in days; the week star counts the gifts given in rooms this week (the
 * store's). Rooms open with the
 * data a fresh server would have; the online count is the sum of the rooms' listeners.
 */
final class Lobby {

    /** The seven daily rewards, then the three streak rewards (3, 7 and 15 days). */
    private static final String[] DAILY = {"金币x10", "金币x20", "金币x30", "座驾体验卡", "金币x50", "头像框体验卡", "金币x100"};
    private static final int[] STREAK_DAYS = {3, 7, 15};
    private static final String[] STREAK = {"玫瑰x3", "告白气球x1", "城堡x1"};

    private final List<JsonObject> types = new ArrayList<>();
    private final List<JsonObject> rooms = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    /** Per user id: the days signed in, oldest first. */
    private final Map<String, List<LocalDate>> signDays = new ConcurrentHashMap<>();

    private Lobby() {
        type("1", "交友", 0);
        type("2", "电台", 1);
        type("3", "游戏", 0);
        room("8001", "1", "深夜交友厅", "阿青", 23);
        room("8002", "1", "星光派对", "小鹿", 8);
        room("8003", "2", "晚安电台", "主持人木木", 41);
        room("8004", "2", "午后音乐台", "主持人七七", 5);
        room("8005", "3", "王者开黑车队", "阿强", 16);
        JsonObject banner = new JsonObject();
        banner.addProperty("id", "1");
        banner.addProperty("image", "/media/banner/1.png");
        banner.addProperty("url", "https://api.example/home/banner/detail?id=1");
        banners.add(banner);
        banner = new JsonObject();
        banner.addProperty("id", "2");
        banner.addProperty("image", "/media/banner/2.png");
        banner.addProperty("url", "");
        banners.add(banner);
    }

    static Lobby register(Backend backend) {
        Store store = backend.store;
        Lobby lobby = new Lobby();
        // each banner's picture is served by the stand-in (a plain placeholder) at its full address
        for (JsonObject banner : lobby.banners) {
            store.media.putIfAbsent(banner.get("image").getAsString(), Catalog.PLACEHOLDER_PNG);
        }
        backend.on("/api/index/banners", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject banner : lobby.banners) {
                JsonObject b = banner.deepCopy();
                b.addProperty("image", backend.url() + banner.get("image").getAsString());
                out.add(b);
            }
            return out;
        });
        backend.on("/api/index/roomType", call -> lobby.types);
        backend.on("/api/index/online", call -> {
            int online = 0;
            for (JsonObject room : lobby.rooms) {
                online += room.get("online_num").getAsInt();
            }
            return String.valueOf(online);
        });
        backend.on("/api/index/roomList", call -> {
            String type = call.get("type_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : lobby.byOnline()) {
                if (type.isEmpty() || type.equals(room.get("type_id").getAsString())) {
                    out.add(room);
                }
            }
            return out;
        });
        backend.on("/api/index/hotRoom", call -> lobby.byOnline());
        backend.on("/api/room/randomHotRoom", call -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject room : lobby.rooms) {
                if (room.get("online_num").getAsInt() > 0) {
                    open.add(room);
                }
            }
            if (open.isEmpty()) {
                throw new Backend.Refusal(0, "暂无热门房间");
            }
            return open.get(ThreadLocalRandom.current().nextInt(open.size())).get("room_id").getAsString();
        });
        backend.on("/api/index/searchUser", call -> {
            String keyword = call.require("keyword", "请输入搜索内容");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject user : store.usersById.values()) {
                String nickname = user.get("nickname").getAsString();
                if ((!nickname.isEmpty() && contains(nickname, keyword)) || keyword.equals(user.get("user_code").getAsString())) {
                    JsonObject found = new JsonObject();
                    for (String field : new String[]{"user_id", "nickname", "head_picture", "emchat_username", "user_code"}) {
                        found.add(field, user.get(field));
                    }
                    out.add(found);
                }
            }
            return out;
        });
        backend.on("/api/index/searchRoom", call -> {
            String keyword = call.require("keyword", "请输入搜索内容");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : lobby.byOnline()) {
                if (contains(room.get("room_name").getAsString(), keyword) || keyword.equals(room.get("room_code").getAsString())) {
                    out.add(room);
                }
            }
            return out;
        });
        backend.on("/api/sign/signIn", call -> lobby.signIn(Accounts.user(store, call).get("user_id").getAsString()));
        backend.on("/api/sign/history", call -> lobby.history(Accounts.user(store, call).get("user_id").getAsString()));
        backend.on("/api/sign/rewardContinuous", call -> {
            String userId = Accounts.user(store, call).get("user_id").getAsString();
            int streak = lobby.streak(userId);
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < STREAK.length; i++) {
                out.add(reward(STREAK[i], STREAK_DAYS[i], streak >= STREAK_DAYS[i] ? 1 : 0));
            }
            return out;
        });
        backend.on("/Api/UserCenterApi/bindingMobile", call -> {
            JsonObject user = Accounts.user(store, call);
            String mobile = call.require("mobile", "请输入手机号");
            String code = call.require("code", "请输入验证码");
            if (!code.equals(store.smsOutbox.get(mobile))) {
                throw new Backend.Refusal(0, "验证码错误");
            }
            JsonObject owner = store.userByMobile(mobile);
            if (owner != null && owner != user) {
                throw new Backend.Refusal(0, "该手机号已绑定其他账号");
            }
            store.smsOutbox.remove(mobile);
            user.addProperty("mobile", mobile);
            return "绑定成功";
        });
        backend.on("/api/ranking/star", call -> lobby.weekStar(store, Accounts.user(store, call).get("user_id").getAsString()));
        return lobby;
    }

    /** The rooms as the lobby lists them (the same objects: a change shows in the lists). */
    List<JsonObject> rooms() {
        return rooms;
    }

    List<JsonObject> types() {
        return types;
    }

    /** A room a user creates, put in the lobby's lists; null when the type is unknown. */
    synchronized JsonObject created(String id, String typeId, String name, String host, String cover) {
        boolean known = false;
        for (JsonObject type : types) {
            known |= type.get("id").getAsString().equals(typeId);
        }
        if (!known) {
            return null;
        }
        room(id, typeId, name, host, 0);
        JsonObject room = rooms.get(rooms.size() - 1);
        room.addProperty("room_cover", cover);
        room.addProperty("cover_picture", cover);
        room.addProperty("roomPicture", cover);
        return room;
    }

    private void type(String id, String name, int isHost) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("is_host", isHost);
        types.add(type);
    }

    private void room(String id, String typeId, String name, String host, int online) {
        JsonObject room = new JsonObject();
        room.addProperty("room_id", id);
        room.addProperty("room_code", id);
        room.addProperty("type_id", typeId);
        room.addProperty("room_name", name);
        room.addProperty("room_cover", "");
        room.addProperty("cover_picture", "");
        room.addProperty("nickname", host);
        room.addProperty("online_num", online);
        // the same room under the names the home lists of module.index read
        room.addProperty("roomPicture", "");
        room.addProperty("holder_nickname", host);
        room.addProperty("popularity", String.valueOf(online));
        for (JsonObject type : types) {
            if (typeId.equals(type.get("id").getAsString())) {
                room.addProperty("label_name", type.get("name").getAsString());
            }
        }
        rooms.add(room);
    }

    private List<JsonObject> byOnline() {
        List<JsonObject> out = new ArrayList<>(rooms);
        out.sort(Comparator.comparingInt((JsonObject room) -> room.get("online_num").getAsInt()).reversed());
        return out;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static JsonObject reward(String name, int day, int status) {
        JsonObject reward = new JsonObject();
        reward.addProperty("name", name);
        reward.addProperty("picture", "");
        reward.addProperty("day", day);
        reward.addProperty("status", status);
        return reward;
    }

    /** Signs the user in for today; the reward is that of the streak's day (a week long, then again). */
    private synchronized JsonObject signIn(String userId) throws Backend.Refusal {
        List<LocalDate> days = signDays.computeIfAbsent(userId, id -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        if (days.contains(today)) {
            throw new Backend.Refusal(0, "今日已签到");
        }
        days.add(today);
        int streak = streak(userId);
        return reward(DAILY[(streak - 1) % DAILY.length], streak, 1);
    }

    private synchronized int streak(String userId) {
        return streak(signDays.getOrDefault(userId, new ArrayList<>()));
    }

    /** Days signed in a row up to today (or up to yesterday, if not yet today). */
    static int streak(java.util.Collection<LocalDate> days) {
        LocalDate day = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int streak = 0;
        while (days.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private synchronized JsonObject history(String userId) {
        int streak = streak(userId);
        int signedThisRound = streak == 0 ? 0 : (streak - 1) % DAILY.length + 1;
        JsonObject history = new JsonObject();
        history.addProperty("sign_days", streak);
        history.addProperty("today_sign", signDays.getOrDefault(userId, new ArrayList<>()).contains(LocalDate.now()) ? 1 : 0);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = 0; i < DAILY.length; i++) {
            list.add(reward(DAILY[i], i + 1, i < signedThisRound ? 1 : 0));
        }
        history.add("list", list);
        return history;
    }

    /**
     * The week's ranking by the gifts received in rooms since Monday (their count); the user's own
     * place and what it lacks to the place above.
     */
    private JsonObject weekStar(Store store, String userId) {
        long since = LocalDate.now().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Integer> weekGifts = new java.util.HashMap<>();
        for (JsonObject gift : store.gifts) {
            if ("gift".equals(gift.get("kind").getAsString()) && gift.has("room_id") && gift.get("time").getAsLong() >= since) {
                weekGifts.merge(gift.get("to").getAsString(), gift.get("number").getAsInt(), Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(weekGifts.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        JsonObject me = new JsonObject();
        me.addProperty("user_id", userId);
        me.addProperty("ranking", 0);
        me.addProperty("number", 0);
        me.addProperty("disparity", ranked.isEmpty() ? 0 : ranked.get(ranked.size() - 1).getValue());
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject user = store.usersById.get(ranked.get(i).getKey());
            JsonObject star = new JsonObject();
            star.addProperty("user_id", ranked.get(i).getKey());
            star.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
            star.addProperty("head_picture", user == null ? "" : user.get("head_picture").getAsString());
            star.addProperty("number", ranked.get(i).getValue());
            star.addProperty("ranking", i + 1);
            star.addProperty("disparity", i == 0 ? 0 : ranked.get(i - 1).getValue() - ranked.get(i).getValue());
            list.add(star);
            if (ranked.get(i).getKey().equals(userId)) {
                me = star;
            }
        }
        JsonObject reply = new JsonObject();
        com.google.gson.JsonArray gifts = new com.google.gson.JsonArray();
        for (String name : new String[]{"星光", "流星"}) {
            JsonObject gift = new JsonObject();
            gift.addProperty("gift_name", name);
            gift.addProperty("picture", "");
            gifts.add(gift);
        }
        reply.add("gift", gifts);
        reply.add("list", list);
        reply.add("me", me);
        return reply;
    }
}
