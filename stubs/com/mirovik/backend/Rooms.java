// Stand-in for the app's HTTP backend: inside a voice room (entering and leaving, seats, mic queue, online users, user card, favourites, gifts, music, rankings and order demands).
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The rooms are the lobby's (their online_num is the lobby's count: it goes up and down as users
 * come and go). Each room has nine seats (1–8 and the host's 9), a mic mode (free: a tap takes a
 * seat; queue: a tap joins the seat's queue), an owner (the host seat's user) and managers, its
 * users inside, and, for some, a password. Seat users are the anchors the server knows. Seats
 * taken (by a tap, from the queue or held) and left, seat count-downs, gifts, the heart values
 * shown, hidden or cleared and the mic mode are pushed to the room's topic room/{roomId}, and so
 * are seats locked and muted, users coming in (welcome, ride, nobility, count), kicks, the
 * notice, the password, the queue's length and a demand posted; what concerns one user (muted,
 * made a manager or not, chat banned) goes to their topic user/{userId}.
 */
final class Rooms {

    private static final int PAGE = 20;
    private static final String[][] SONGS = {
            {"1", "晴天", "周杰伦", "269"},
            {"2", "后来", "刘若英", "341"},
            {"3", "平凡之路", "朴树", "301"},
            {"4", "成都", "赵雷", "328"},
    };

    /** One room's state, kept beside the lobby's room object. */
    private static final class Room {
        final JsonObject lobby;
        String owner = "";
        String password = "";
        boolean free = true;
        /** 1 shows the seats' heart values, 0 hides them (the tools menu's switch). */
        int cardiac = 1;
        String playing = "";
        String greeting = "";
        String background = "";
        final Map<String, Seat> seats = new LinkedHashMap<>();
        final Set<String> inside = new LinkedHashSet<>();
        final Set<String> managers = ConcurrentHashMap.newKeySet();
        final Set<String> forbidden = ConcurrentHashMap.newKeySet();
        final List<JsonObject> queue = new ArrayList<>();
        /** Gift value received and sent in this room, by user id. */
        final Map<String, Double> charm = new ConcurrentHashMap<>();
        final Map<String, Double> rich = new ConcurrentHashMap<>();
        /** The order demand posted in the room (RoomOrderDemand), null when none. */
        JsonObject demand;

        Room(JsonObject lobby) {
            this.lobby = lobby;
            for (int i = 1; i <= 9; i++) {
                seats.put(String.valueOf(i), new Seat());
            }
        }

        String id() {
            return lobby.get("room_id").getAsString();
        }

        Seat seatOf(String userId) {
            for (Seat seat : seats.values()) {
                if (userId.equals(seat.user)) {
                    return seat;
                }
            }
            return null;
        }

        String pitOf(String userId) {
            for (Map.Entry<String, Seat> e : seats.entrySet()) {
                if (userId.equals(e.getValue().user)) {
                    return e.getKey();
                }
            }
            return "";
        }
    }

    private static final class Seat {
        String user = "";
        boolean locked;
        boolean shutup;
        int cardiac;
        /** Kept for its user when they leave the room (the own card's 固定麦位), until they leave the seat. */
        boolean fixed;
        /** The running count-down's ticks, null when none. */
        ScheduledFuture<?> countDown;
    }

    private final Store store;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    /** Rooms each user has made a favourite of, by user id. */
    private final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
    /** The rooms each user has entered (footprints), newest first, by user id. */
    private final Map<String, List<String>> footprints = new ConcurrentHashMap<>();
    /** The room each user entered last, by user id. */
    private final Map<String, String> lastEntered = new ConcurrentHashMap<>();
    private final AtomicInteger nextApply = new AtomicInteger(1);

    private Rooms(Store store, Lobby lobby) {
        this.store = store;
        store.rooms = this;
        for (JsonObject r : lobby.rooms()) {
            rooms.put(r.get("room_id").getAsString(), new Room(r));
        }
        seat("8001", "9", "200001");
        seat("8001", "1", "200002");
        room("8001").greeting = "欢迎来到深夜交友厅，文明聊天";
        seat("8002", "9", "200002");
        seat("8002", "2", "200003");
        room("8002").free = false;
        seat("8003", "9", "200003");
        seat("8004", "9", "200001");
        room("8004").password = "1234";
        seat("8005", "9", "200003");
        for (Room room : rooms.values()) {
            room.owner = room.seats.get("9").user;
        }
    }

    private void seat(String roomId, String pit, String userId) {
        Room room = room(roomId);
        room.seats.get(pit).user = userId;
        room.inside.add(userId);
    }

    private Room room(String roomId) {
        return rooms.get(roomId);
    }

    void setOwner(String roomId, String userId) {
        room(roomId).owner = userId;
    }

    String password(String roomId) {
        return room(roomId).password;
    }

    /** Whether the user is in the room (false when there is no such room). */
    boolean isInside(String roomId, String userId) {
        Room room = room(roomId);
        return room != null && room.inside.contains(userId);
    }

    /** The room a user entered last, while they have not left it; null when they are in none. */
    String roomOf(String userId) {
        String roomId = lastEntered.get(userId);
        return roomId != null && isInside(roomId, userId) ? roomId : null;
    }

    /** The room's owner ("" when none); null when there is no such room. */
    String ownerOf(String roomId) {
        Room room = room(roomId);
        return room == null ? null : room.owner;
    }

    /** The users on the room's seats, the host seat's first. */
    List<String> seated(String roomId) {
        List<String> out = new ArrayList<>();
        Room room = room(roomId);
        if (room != null) {
            Seat host = room.seats.get("9");
            if (!host.user.isEmpty()) {
                out.add(host.user);
            }
            for (Seat seat : room.seats.values()) {
                if (!seat.user.isEmpty() && !out.contains(seat.user)) {
                    out.add(seat.user);
                }
            }
        }
        return out;
    }

    /** The ids of the rooms a user owns. */
    List<String> ownedBy(String userId) {
        List<String> out = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (userId.equals(room.owner)) {
                out.add(room.id());
            }
        }
        return out;
    }

    /** The room a user owns (the lowest id) as a homepage's 房间 tab reads it (UserRoomResp); empty when none. */
    JsonObject ownRoom(String userId) {
        JsonObject out = new JsonObject();
        List<String> owned = ownedBy(userId);
        if (owned.isEmpty()) {
            return out;
        }
        owned.sort(null);
        Room room = room(owned.get(0));
        out.addProperty("room_id", room.id());
        out.add("room_name", room.lobby.get("room_name"));
        out.addProperty("room_picture", room.lobby.get("cover_picture").getAsString());
        out.add("head_picture", user(userId).get("head_picture"));
        out.addProperty("label_icon", "");
        out.addProperty("popularity", room.lobby.get("popularity").getAsString());
        out.addProperty("is_live", room.inside.contains(userId) ? 1 : 0);
        return out;
    }

    /** A page (from 1) of the rooms a user has entered, newest first, as the footprints list reads them (MyFootResp). */
    List<JsonObject> footprints(String userId, int page) {
        List<String> ids = new ArrayList<>(footprints.getOrDefault(userId, List.of()));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < ids.size() && out.size() < PAGE; i++) {
            Room room = room(ids.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("room_id", room.id());
            row.add("roomPicture", room.lobby.get("roomPicture"));
            row.addProperty("label_icon", "");
            row.add("room_name", room.lobby.get("room_name"));
            row.add("room_code", room.lobby.get("room_code"));
            row.addProperty("popularity", room.lobby.get("popularity").getAsString());
            row.addProperty("locked", room.password.isEmpty() ? 0 : 1);
            out.add(row);
        }
        return out;
    }

    void clearFootprints(String userId) {
        footprints.remove(userId);
    }

    /** The open room (lowest id) whose host seat the user is on; "" if none. */
    String hostedBy(String userId) {
        String found = "";
        for (Map.Entry<String, Room> e : rooms.entrySet()) {
            Room room = e.getValue();
            if (userId.equals(room.seats.get("9").user) && room.password.isEmpty()
                    && (found.isEmpty() || e.getKey().compareTo(found) < 0)) {
                found = e.getKey();
            }
        }
        return found;
    }

    /** Whether a user is a room's owner or one of its managers (false for a room that is not there). */
    boolean manages(String roomId, String userId) {
        Room room = room(roomId);
        return room != null && isManager(room, userId);
    }

    static void register(Backend backend, Lobby lobby) {
        Rooms r = new Rooms(backend.store, lobby);
        registerMore(backend, r);
        backend.on("/api/room/join", call -> r.join(call, true));
        backend.on("/api/room/info", call -> r.join(call, false));
        backend.on("/api/room/quit", r::quit);
        backend.on("/api/heartbeat/check", call -> {
            Accounts.user(r.store, call);
            return true;
        });
        backend.on("/api/room/user", r::userCard);
        backend.on("/api/room/applyWheat", r::applyWheat);
        backend.on("/api/room/applyWheatWait", r::applyWheatWait);
        backend.on("/api/room/downWheat", call -> {
            String me = r.me(call);
            Room room = r.inside(call, me);
            synchronized (room) {
                if (!r.down(room, me)) {
                    throw new Backend.Refusal(0, "你不在麦上");
                }
            }
            return "下麦成功";
        });
        backend.on("/api/room/applyWheatList", call -> {
            Room room = r.inside(call, r.me(call));
            synchronized (room) {
                JsonObject reply = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject apply : room.queue) {
                    JsonObject item = r.user(apply.get("user_id").getAsString());
                    item.add("id", apply.get("id"));
                    item.add("pit_number", apply.get("pit_number"));
                    list.add(item);
                }
                reply.addProperty("count", String.valueOf(list.size()));
                reply.add("list", list);
                return reply;
            }
        });
        backend.on("/api/room/agreeApply", call -> {
            Room room = r.managed(call);
            synchronized (room) {
                r.agree(room, call.require("id", "参数错误"));
            }
            return "已同意";
        });
        backend.on("/api/room/agreeApplyAll", call -> {
            Room room = r.managed(call);
            synchronized (room) {
                for (JsonObject apply : new ArrayList<>(room.queue)) {
                    r.agree(room, apply.get("id").getAsString());
                }
            }
            return "已全部同意";
        });
        backend.on("/api/room/deleteApply", call -> {
            String me = r.me(call);
            Room room = r.inside(call, me);
            synchronized (room) {
                boolean manager = r.isManager(room, me);
                for (String id : call.require("ids", "参数错误").split(",")) {
                    room.queue.removeIf(a -> a.get("id").getAsString().equals(id)
                            && (manager || a.get("user_id").getAsString().equals(me)));
                }
                queued(room);
            }
            return "已移除";
        });
        backend.on("/api/room/online", call -> {
            Room room = r.inside(call, r.me(call));
            int page = Math.max(1, parseInt(call.get("page"), 1));
            List<String> users;
            synchronized (room) {
                users = new ArrayList<>(room.inside);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(users.size(), page * PAGE); i++) {
                JsonObject user = r.user(users.get(i));
                user.addProperty("role", r.role(room, users.get(i)));
                list.add(user);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("count", room.lobby.get("online_num").getAsString());
            reply.add("list", list);
            return reply;
        });
        backend.on("/api/room/putOnWheat", call -> {
            Room room = r.managed(call);
            String userId = call.require("user_id", "参数错误");
            synchronized (room) {
                if (!room.inside.contains(userId)) {
                    throw new Backend.Refusal(0, "该用户不在房间内");
                }
                r.up(room, userId, null);
            }
            return "已抱上麦";
        });
        backend.on("/api/room/closePit", call -> {
            Room room = r.managed(call);
            r.pit(room, call).locked = "1".equals(call.get("type"));
            closed(room, call.get("pit_number"));
            return "设置成功";
        });
        backend.on("/api/room/closeAllPit", call -> {
            Room room = r.managed(call);
            for (Seat seat : room.seats.values()) {
                seat.locked = "1".equals(call.get("type"));
            }
            for (String pit : room.seats.keySet()) {
                closed(room, pit);
            }
            return "设置成功";
        });
        backend.on("/api/room/shutup", call -> {
            Room room = r.managed(call);
            Seat seat = r.pit(room, call);
            seat.shutup = "1".equals(call.get("type"));
            JsonObject ban = new JsonObject();
            ban.addProperty("pit_number", call.get("pit_number"));
            ban.addProperty("shutup", seat.shutup ? "1" : "0");
            Push.send(topic(room), "RoomBanWheatEvent", ban);
            if (seat.shutup && !seat.user.isEmpty()) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", seat.user);
                Push.send("user/" + seat.user, "RoomUserBanWheatEvent", user);
            }
            return "设置成功";
        });
        backend.on("/api/room/pitCountDown", r::pitCountDown);
        backend.on("/api/room/clearCardiac", call -> {
            Room room = r.managed(call);
            r.pit(room, call).cardiac = 0;
            JsonObject cleared = new JsonObject();
            cleared.addProperty("pit_number", call.get("pit_number"));
            cleared.addProperty("room_id", room.id());
            Push.send(topic(room), "RoomClearCardiacModel", cleared);
            return "已清空";
        });
        backend.on("/api/room/downUserWheat", call -> {
            Room room = r.managed(call);
            synchronized (room) {
                if (!r.down(room, call.require("user_id", "参数错误"))) {
                    throw new Backend.Refusal(0, "该用户不在麦上");
                }
            }
            return "已抱下麦";
        });
        backend.on("/api/room/kickOut", call -> {
            Room room = r.managed(call);
            String userId = call.require("user_id", "参数错误");
            if (userId.equals(room.owner)) {
                throw new Backend.Refusal(0, "不能踢出房主");
            }
            r.leave(room, userId);
            JsonObject kicked = new JsonObject();
            kicked.addProperty("room_id", room.id());
            kicked.addProperty("user_id", userId);
            Push.send(topic(room), "RoomKickOutModel", kicked);
            return "已踢出房间";
        });
        backend.on("/api/room/forbid", call -> {
            Room room = r.managed(call);
            String userId = call.require("user_id", "参数错误");
            if ("1".equals(call.get("type"))) {
                room.forbidden.add(userId);
            } else {
                room.forbidden.remove(userId);
            }
            JsonObject banned = new JsonObject();
            banned.addProperty("user_id", userId);
            banned.addProperty("type", room.forbidden.contains(userId) ? "1" : "0");
            Push.send("user/" + userId, "RoomBannedModel", banned);
            return "设置成功";
        });
        backend.on("/api/room/addFavorite", call -> {
            String me = r.me(call);
            Room room = r.find(call.require("room_id", "参数错误"));
            r.favorites.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(room.id());
            return "收藏成功";
        });
        backend.on("/api/room/removeFavorite", call -> {
            String me = r.me(call);
            Room room = r.find(call.require("room_id", "参数错误"));
            r.favorites.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).remove(room.id());
            return "已取消收藏";
        });
        backend.on("/api/room/edit", call -> {
            Room room = r.managed(call);
            String name = call.get("room_name");
            if (!name.isEmpty() && !name.equals(room.lobby.get("room_name").getAsString())) {
                room.lobby.addProperty("room_name", name);
                roomNameMessage(room.id(), name);
            }
            room.playing = call.get("playing").isEmpty() ? room.playing : call.get("playing");
            room.greeting = call.get("greeting").isEmpty() ? room.greeting : call.get("greeting");
            JsonObject notice = new JsonObject();
            notice.addProperty("greeting", room.greeting);
            notice.addProperty("playing", room.playing);
            notice.addProperty("room_id", room.id());
            Push.send(topic(room), "RoomNoticeModel", notice);
            return "修改成功";
        });
        // the tools menu (更多): heart values on/off, clear them all, the mic mode (type 1 free, 2 queue); each told to the room
        backend.on("/api/room/setRoomCardiac", call -> {
            Room room = r.managed(call);
            room.cardiac = "1".equals(call.get("type")) ? 1 : 0;
            JsonObject beckoning = new JsonObject();
            beckoning.addProperty("roomId", room.id());
            beckoning.addProperty("beckoning", room.cardiac == 1);
            Push.send(topic(room), "RoomBeckoningEvent", beckoning);
            return room.cardiac == 1 ? "已开启心动值" : "已关闭心动值";
        });
        backend.on("/api/room/clearRoomCardiac", call -> {
            Room room = r.managed(call);
            synchronized (room) {
                for (Seat seat : room.seats.values()) {
                    seat.cardiac = 0;
                }
            }
            JsonObject cleared = new JsonObject();
            cleared.addProperty("room_id", room.id());
            Push.send(topic(room), "RoomClearCardiacAllModel", cleared);
            return "已清空";
        });
        backend.on("/api/room/switchWheat", call -> {
            Room room = r.managed(call);
            room.free = !"2".equals(call.get("type"));
            JsonObject mode = new JsonObject();
            mode.addProperty("roomId", room.id());
            mode.addProperty("free", room.free);
            Push.send(topic(room), "RoomWheatEvent", mode);
            return room.free ? "已切换为自由模式" : "已切换为排麦模式";
        });
        backend.on("/api/room/wheat/water", r::water);
        // the room's managers (type 1), its blacklist (2) and the users inside it (3), filtered by name or id
        backend.on("/api/room/search", call -> {
            Room room = r.inside(call, r.me(call));
            String type = call.get("type");
            String keyword = call.get("keyword").trim();
            List<String> users = new ArrayList<>("1".equals(type) ? room.managers : "2".equals(type) ? room.forbidden : room.inside);
            List<JsonObject> list = new ArrayList<>();
            for (String userId : users) {
                JsonObject user = r.user(userId);
                if (keyword.isEmpty() || userId.equals(keyword) || user.get("nickname").getAsString().contains(keyword)) {
                    user.addProperty("role", r.role(room, userId));
                    list.add(user);
                }
            }
            return list;
        });
        backend.on("/api/room/setManager", call -> {
            Room room = r.managed(call);
            String userId = call.require("user_id", "参数错误");
            if (!r.store.usersById.containsKey(userId)) {
                throw new Backend.Refusal(0, "用户不存在");
            }
            if (userId.equals(room.owner)) {
                throw new Backend.Refusal(0, "房主无需设为管理员");
            }
            room.managers.add(userId);
            manager(userId, true);
            return "设置成功";
        });
        backend.on("/api/room/deleteManager", call -> {
            Room room = r.managed(call);
            room.managers.remove(call.require("user_id", "参数错误"));
            manager(call.get("user_id"), false);
            return "已移除";
        });
        backend.on("/api/room/updatePassword", call -> {
            Room room = r.managed(call);
            String password = call.get("password");
            if (!password.isEmpty() && !password.matches("\\d{4}")) {
                throw new Backend.Refusal(0, "请输入4位数字密码");
            }
            room.password = password;
            JsonObject locked = new JsonObject();
            locked.addProperty("room_id", room.id());
            locked.addProperty("password", password);
            Push.send(topic(room), "RoomPasswordEvent", locked);
            return password.isEmpty() ? "已取消密码" : "密码设置成功";
        });
        backend.on("/api/room/giftList", call -> {
            Accounts.user(r.store, call);
            JsonArray list = new JsonArray();
            if (!"2".equals(call.get("type"))) {
                for (String[] g : Social.GIFTS) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("id", g[0]);
                    gift.addProperty("name", g[1]);
                    gift.addProperty("gift_name", g[1]);
                    gift.addProperty("price", g[2]);
                    gift.addProperty("gift_price", g[2]);
                    gift.addProperty("picture", "");
                    gift.addProperty("base_image", "");
                    list.add(gift);
                }
            }
            return list;
        });
        backend.on("/api/room/giveGift", r::giveGift);
        backend.on("/api/MusicApi/index", call -> {
            Accounts.user(r.store, call);
            String input = call.get("input");
            JsonArray list = new JsonArray();
            if (parseInt(call.get("page"), 1) <= 1) {
                for (String[] s : SONGS) {
                    if (input.isEmpty() || s[1].contains(input) || s[2].contains(input)) {
                        JsonObject song = new JsonObject();
                        song.addProperty("id", s[0]);
                        song.addProperty("name", s[1]);
                        song.addProperty("singer", s[2]);
                        song.addProperty("url", "/media/song" + s[0] + ".mp3");
                        song.addProperty("duration", s[3]);
                        list.add(song);
                    }
                }
            }
            return list;
        });
        backend.on("/api/ranking/charm", call -> call.get("room_id").isEmpty() ? r.charmOfAll(call) : r.ranking(call, true));
        backend.on("/api/ranking/rich", call -> r.ranking(call, false));
        backend.on("/api/room/lisence", call -> {
            Accounts.user(r.store, call);
            return demandSkills();
        });
        backend.on("/api/room/demand", r::sendDemand);
        backend.on("/api/room/demand/finish", r::endDemand);
        backend.on("/api/room/demand/cancel", r::endDemand);
        // creating one's own room (module.me's CreatedRoomActivity): the lobby's types, then a room in the lobby
        backend.on("/api/room/label", call -> {
            List<JsonObject> labels = new ArrayList<>();
            for (JsonObject type : lobby.types()) {
                JsonObject label = new JsonObject();
                label.addProperty("id", type.get("id").getAsString());
                label.addProperty("label_name", type.get("name").getAsString());
                labels.add(label);
            }
            return labels;
        });
        backend.on("/api/room/create", call -> {
            JsonObject user = Accounts.user(r.store, call);
            String me = user.get("user_id").getAsString();
            synchronized (r.rooms) {
                for (Room room : r.rooms.values()) {
                    if (me.equals(room.owner)) {
                        throw new Backend.Refusal(0, "你已经创建过房间了");
                    }
                }
                String name = call.get("room_name").trim();
                if (name.isEmpty()) {
                    throw new Backend.Refusal(20005, "请输入房间名称");
                }
                String code = call.get("room_code");
                if (!code.isEmpty() && !code.matches("\\d{6}")) {
                    throw new Backend.Refusal(20005, "请设置6位房间密码");
                }
                String id = String.valueOf(9001 + r.rooms.size());
                JsonObject entry = lobby.created(id, call.get("label_id"), name, user.get("nickname").getAsString(), call.get("room_picture"));
                if (entry == null) {
                    throw new Backend.Refusal(20005, "请选择房间类型");
                }
                Room room = new Room(entry);
                room.owner = me;
                room.password = code;
                r.rooms.put(id, room);
                return id;
            }
        });
        backend.on("/api/room/demand/order", r::openDemands);
    }

    // ---- entering and leaving ----

    /** Enters (or re-reads) a room: a locked room wants its password. */
    private JsonObject join(Backend.Call call, boolean enter) throws Backend.Refusal {
        String me = me(call);
        Room room = find(call.require("room_id", "参数错误"));
        synchronized (room) {
            if (!room.password.isEmpty() && !room.inside.contains(me) && !me.equals(room.owner)) {
                String password = call.get("password");
                if (password.isEmpty()) {
                    throw new Backend.Refusal(0, "该房间已上锁，请输入房间密码");
                }
                if (!password.equals(room.password)) {
                    throw new Backend.Refusal(0, "房间密码错误");
                }
            }
            if (enter && room.inside.add(me)) {
                room.lobby.addProperty("online_num", room.lobby.get("online_num").getAsInt() + 1);
                welcome(room, me);
                counted(room);
            }
            if (enter) {
                List<String> visited = footprints.computeIfAbsent(me, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                visited.remove(room.id());
                visited.add(0, room.id());
                entered.put(me, System.currentTimeMillis());
                lastEntered.put(me, room.id());
            }
            return info(room, me);
        }
    }

    private String quit(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        Room room = find(call.require("room_id", "参数错误"));
        leave(room, me);
        return "已退出房间";
    }

    private void leave(Room room, String userId) {
        synchronized (room) {
            if (room.seatOf(userId) == null || !room.seatOf(userId).fixed) {
                down(room, userId);
            }
            dequeue(room, userId);
            if (room.inside.remove(userId)) {
                room.lobby.addProperty("online_num", Math.max(0, room.lobby.get("online_num").getAsInt() - 1));
                counted(room);
            }
        }
    }

    /**
     * Tells the room a user came in (RoomUserJoinModel, the welcome line), with their ride
     * (RoomJoinMountModel) and nobility (RoomJoinNobilityModel) when they have one in use.
     */
    private void welcome(Room room, String userId) {
        JsonObject join = new JsonObject();
        join.add("nickname", user(userId).get("nickname"));
        JsonObject rank = store.appMe.nobilityOf(userId);
        join.addProperty("rank_icon", "");
        join.addProperty("charm_icon", "");
        join.addProperty("nobility_icon", rank == null ? "" : rank.get("nobility_picture").getAsString());
        join.addProperty("role_icon", "");
        join.addProperty("new_icon", "");
        Push.send(topic(room), "RoomUserJoinModel", join);
        JsonObject ride = store.appMe.riding(userId);
        if (ride != null) {
            JsonObject mount = new JsonObject();
            mount.add("svga", ride.get("picture"));
            Push.send(topic(room), "RoomJoinMountModel", mount);
        }
        if (rank != null) {
            JsonObject nobility = new JsonObject();
            nobility.add("svga", rank.get("nobility_picture"));
            Push.send(topic(room), "RoomJoinNobilityModel", nobility);
        }
    }

    /** RoomInfoResp: room_info with its seats, the mic mode and the user's rights. */
    private JsonObject info(Room room, String me) {
        JsonObject r = new JsonObject();
        JsonObject l = room.lobby;
        r.addProperty("room_id", room.id());
        r.add("room_name", l.get("room_name"));
        r.addProperty("type", typeOf(l.get("type_id").getAsString()));
        r.add("label_name", l.get("label_name"));
        r.addProperty("popularity", l.get("popularity").getAsString());
        r.addProperty("online_num", l.get("online_num").getAsString());
        Set<String> fav = favorites.get(me);
        r.addProperty("is_favorite", fav != null && fav.contains(room.id()) ? 1 : 0);
        r.addProperty("background", room.background);
        r.addProperty("cover_picture", l.get("cover_picture").getAsString());
        r.addProperty("playing", room.playing);
        r.addProperty("greeting", room.greeting);
        r.addProperty("cardiac", room.cardiac);
        r.addProperty("is_boss_pit", "0");
        r.addProperty("wheat", room.free ? "1" : "2");
        JsonArray pits = new JsonArray();
        for (Map.Entry<String, Seat> e : room.seats.entrySet()) {
            Seat seat = e.getValue();
            JsonObject pit = seat.user.isEmpty() ? new JsonObject() : user(seat.user);
            if (seat.user.isEmpty()) {
                pit.addProperty("user_id", "0");
                pit.addProperty("nickname", "");
                pit.addProperty("head_picture", "");
                pit.addProperty("sex", "");
            }
            pit.addProperty("pit_number", e.getKey());
            pit.addProperty("dress_picture", "");
            pit.addProperty("shutup", seat.shutup ? "1" : "0");
            pit.addProperty("state", seat.locked ? "1" : "0");
            pit.addProperty("cardiac", String.valueOf(seat.cardiac));
            pits.add(pit);
        }
        r.add("pit_list", pits);
        JsonObject resp = new JsonObject();
        resp.add("room_info", r);
        resp.addProperty("freedomMode", room.free);
        resp.addProperty("manager", isManager(room, me));
        resp.addProperty("wheatManager", isManager(room, me));
        if (room.demand != null) {
            resp.add("demand", room.demand);
        }
        return resp;
    }

    /** Lobby type 1 (friends) has the emotion seats, 2 (radio) the station, 3 (games) the dispatch room. */
    private static String typeOf(String lobbyType) {
        return "2".equals(lobbyType) ? "3" : "3".equals(lobbyType) ? "4" : "1";
    }

    // ---- seats and queue ----

    private String applyWheat(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        Room room = inside(call, me);
        synchronized (room) {
            if (!room.free && !isManager(room, me)) {
                throw new Backend.Refusal(0, "当前为排麦模式，请先排麦");
            }
            up(room, me, call.require("pit_number", "参数错误"));
        }
        return "上麦成功";
    }

    private String applyWheatWait(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        Room room = inside(call, me);
        String pit = call.require("pit_number", "参数错误");
        synchronized (room) {
            pit(room, call);
            if (room.seatOf(me) != null) {
                throw new Backend.Refusal(0, "你已在麦上");
            }
            for (JsonObject apply : room.queue) {
                if (apply.get("user_id").getAsString().equals(me)) {
                    throw new Backend.Refusal(0, "你已在麦序队列中");
                }
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", String.valueOf(nextApply.getAndIncrement()));
            apply.addProperty("pit_number", pit);
            apply.addProperty("user_id", me);
            room.queue.add(apply);
            queued(room);
        }
        return "排麦成功";
    }

    /** Puts a user on a seat (the first free one if none is named) and tells the room (RoomWheatModel), whichever way they came up. */
    private void up(Room room, String userId, String pit) throws Backend.Refusal {
        if (room.seatOf(userId) != null) {
            throw new Backend.Refusal(0, "已在麦上");
        }
        if (pit == null) {
            for (Map.Entry<String, Seat> e : room.seats.entrySet()) {
                if (pit == null && !"9".equals(e.getKey()) && e.getValue().user.isEmpty() && !e.getValue().locked) {
                    pit = e.getKey();
                }
            }
            if (pit == null) {
                throw new Backend.Refusal(0, "麦位已满");
            }
        }
        Seat seat = room.seats.get(pit);
        if (seat == null) {
            throw new Backend.Refusal(0, "麦位不存在");
        }
        if (seat.locked) {
            throw new Backend.Refusal(0, "该麦位已锁");
        }
        if (!seat.user.isEmpty()) {
            throw new Backend.Refusal(0, "该麦位已有人");
        }
        seat.user = userId;
        seat.cardiac = 0;
        dequeue(room, userId);
        JsonObject up = user(userId);
        up.addProperty("pit_number", pit);
        up.addProperty("dress_picture", "");
        Push.send(topic(room), "RoomWheatModel", up);
    }

    /** The room's push topic (EMqttService.subscribeRoom), where its seat changes and gifts go. */
    private static String topic(Room room) {
        return "room/" + room.id();
    }

    /** Tells the room a seat's lock (RoomClosePitModel, state 1 locked). */
    private static void closed(Room room, String pit) {
        JsonObject closed = new JsonObject();
        closed.addProperty("pit_number", pit);
        closed.addProperty("state", room.seats.get(pit).locked ? "1" : "0");
        Push.send(topic(room), "RoomClosePitModel", closed);
    }

    /** Tells a user they were made a manager of the room or no longer are (RoomManagerModel, type 1 made). */
    private static void manager(String userId, boolean made) {
        JsonObject manager = new JsonObject();
        manager.addProperty("user_id", userId);
        manager.addProperty("type", made ? "1" : "0");
        Push.send("user/" + userId, "RoomManagerModel", manager);
    }

    /** Takes the user out of the room's mic queue, telling the room its new length when they were in it. */
    private static void dequeue(Room room, String userId) {
        if (room.queue.removeIf(a -> a.get("user_id").getAsString().equals(userId))) {
            queued(room);
        }
    }

    /** Tells the room how many wait in its mic queue (RoomApplyWheatCountModel; it keeps no audition or order queue). */
    private static void queued(Room room) {
        JsonObject count = new JsonObject();
        count.addProperty("count", String.valueOf(room.queue.size()));
        count.addProperty("audition_count", "0");
        count.addProperty("order_count", "0");
        Push.send(topic(room), "RoomApplyWheatCountModel", count);
    }

    /** Tells the room how many are in it and its popularity (RoomPepleNumEvent, RoomPopularityModel). */
    private static void counted(Room room) {
        JsonObject count = new JsonObject();
        count.addProperty("room_id", room.id());
        count.addProperty("num", room.lobby.get("online_num").getAsString());
        Push.send(topic(room), "RoomPepleNumEvent", count);
        JsonObject popularity = new JsonObject();
        popularity.addProperty("room_id", room.id());
        popularity.addProperty("popularity", room.lobby.get("popularity").getAsString());
        Push.send(topic(room), "RoomPopularityModel", popularity);
    }

    /** Takes the user off their seat, stops its count-down and tells the room; false when the user sat on none. */
    private boolean down(Room room, String userId) {
        String pit = room.pitOf(userId);
        if (pit.isEmpty()) {
            return false;
        }
        Seat seat = room.seats.get(pit);
        seat.user = "";
        seat.cardiac = 0;
        seat.fixed = false;
        if (seat.countDown != null) {
            seat.countDown.cancel(false);
            seat.countDown = null;
        }
        JsonObject down = new JsonObject();
        down.addProperty("pit_number", pit);
        down.addProperty("user_id", userId);
        Push.send(topic(room), "RoomDownWheatModel", down);
        return true;
    }

    private static final ScheduledExecutorService TICKS = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "seat-count-down");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The owner or a manager starts a seat's count-down of time seconds (one at a time a seat): the
     * room is told the seconds left (RoomCountDownModel) now and each second after, down to 0.
     */
    private String pitCountDown(Backend.Call call) throws Backend.Refusal {
        Room room = managed(call);
        int time = parseInt(call.get("time"), 0);
        if (time <= 0) {
            throw new Backend.Refusal(0, "倒计时时间不正确");
        }
        synchronized (room) {
            Seat seat = pit(room, call);
            String pit = call.get("pit_number");
            if (seat.countDown != null) {
                seat.countDown.cancel(false);
            }
            long end = System.currentTimeMillis() + time * 1000L;
            ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
            self[0] = seat.countDown = TICKS.scheduleAtFixedRate(() -> {
                int left = (int) Math.max(0, (end - System.currentTimeMillis() + 500) / 1000);
                JsonObject tick = new JsonObject();
                tick.addProperty("pit_number", pit);
                tick.addProperty("time", left);
                Push.send(topic(room), "RoomCountDownModel", tick);
                if (left == 0) {
                    synchronized (room) {
                        self[0].cancel(false);
                        if (seat.countDown == self[0]) {
                            seat.countDown = null;
                        }
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
        return "已开始倒计时";
    }

    private void agree(Room room, String id) throws Backend.Refusal {
        for (JsonObject apply : room.queue) {
            if (apply.get("id").getAsString().equals(id)) {
                String pit = apply.get("pit_number").getAsString();
                Seat seat = room.seats.get(pit);
                up(room, apply.get("user_id").getAsString(), seat != null && seat.user.isEmpty() && !seat.locked ? pit : null);
                return;
            }
        }
        throw new Backend.Refusal(0, "申请不存在");
    }

    private Seat pit(Room room, Backend.Call call) throws Backend.Refusal {
        Seat seat = room.seats.get(call.require("pit_number", "参数错误"));
        if (seat == null) {
            throw new Backend.Refusal(0, "麦位不存在");
        }
        return seat;
    }

    // ---- users ----

    /** RoomUserInfoResp: the card of a user in the room, as the asking user sees it. */
    private JsonObject userCard(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        Room room = inside(call, me);
        String userId = call.require("user_id", "参数错误");
        if (!store.usersById.containsKey(userId)) {
            throw new Backend.Refusal(0, "用户不存在");
        }
        JsonObject card = user(userId);
        card.addProperty("is_follow", store.follows(me, userId) ? 1 : 0);
        synchronized (room) {
            Seat seat = room.seatOf(userId);
            card.addProperty("pit_number", room.pitOf(userId));
            card.addProperty("shutup", seat != null && seat.shutup ? "1" : "0");
        }
        card.addProperty("forbid", room.forbidden.contains(userId) ? "1" : "0");
        return card;
    }

    private JsonObject user(String userId) {
        JsonObject stored = store.usersById.get(userId);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        for (String field : new String[]{"nickname", "head_picture", "sex"}) {
            user.addProperty(field, stored == null || !stored.has(field) ? "" : stored.get(field).getAsString());
        }
        return user;
    }

    /** 1 owner, 2 manager, 6 an ordinary listener. */
    private int role(Room room, String userId) {
        return userId.equals(room.owner) ? 1 : room.managers.contains(userId) ? 2 : 6;
    }

    private boolean isManager(Room room, String userId) {
        return userId.equals(room.owner) || room.managers.contains(userId);
    }

    // ---- gifts and rankings ----

    /** Sends number of a gift to each listed user in the room; the seats of those on the mic gain its value. */
    private String giveGift(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String myId = me.get("user_id").getAsString();
        Room room = inside(call, myId);
        String[] gift = null;
        for (String[] g : Social.GIFTS) {
            if (g[0].equals(call.get("gift_id"))) {
                gift = g;
            }
        }
        if (gift == null) {
            throw new Backend.Refusal(0, "请选择礼物");
        }
        int number = parseInt(call.get("number"), 0);
        if (number <= 0) {
            throw new Backend.Refusal(0, "数量不正确");
        }
        List<JsonObject> to = new ArrayList<>();
        for (String id : call.require("user_id", "请选择送礼对象").split(",")) {
            JsonObject user = store.usersById.get(id.trim());
            if (user == null || !room.inside.contains(id.trim())) {
                throw new Backend.Refusal(0, "该用户不在房间内");
            }
            if (user == me) {
                throw new Backend.Refusal(0, "不能送给自己");
            }
            to.add(user);
        }
        double each = (double) number * Integer.parseInt(gift[2]);
        synchronized (store) {
            if (Social.balance(me) < each * to.size()) {
                throw new Backend.Refusal(2, "余额不足");
            }
            for (JsonObject user : to) {
                Social.pay(store, me, user, "gift", gift[0], number, each).addProperty("room_id", room.id());
            }
        }
        synchronized (room) {
            for (JsonObject user : to) {
                String id = user.get("user_id").getAsString();
                Seat seat = room.seatOf(id);
                if (seat != null) {
                    seat.cardiac += (int) each;
                    JsonObject cardiac = new JsonObject();
                    cardiac.addProperty("pit_number", room.pitOf(id));
                    cardiac.addProperty("cardiac", String.valueOf(seat.cardiac));
                    Push.send(topic(room), "RoomGiveGiftModel$CardiacListBean", cardiac);
                }
                room.charm.merge(id, each, Double::sum);
                room.rich.merge(myId, each, Double::sum);
            }
        }
        // the room's gift lane: one gift message a receiver (RoomGiveGiftModel.GiftListBean)
        JsonObject giver = user(myId);
        for (JsonObject user : to) {
            JsonObject given = new JsonObject();
            given.add("to_user_id", user.get("user_id"));
            given.add("to_nickname", user(user.get("user_id").getAsString()).get("nickname"));
            given.add("nickname", giver.get("nickname"));
            given.add("head_picture", giver.get("head_picture"));
            given.addProperty("picture", "");
            given.addProperty("gift_name", gift[1]);
            given.addProperty("number", String.valueOf(number));
            given.addProperty("special", "");
            Push.send(topic(room), "RoomGiveGiftModel$GiftListBean", given);
        }
        return "赠送成功";
    }

    private List<JsonObject> ranking(Backend.Call call, boolean charm) throws Backend.Refusal {
        Room room = inside(call, me(call));
        return lines(charm ? room.charm : room.rich);
    }

    /**
     * The whole app's charm ranking (no room named) of the period, type 1 today, 2 this week, 3 this
     * month: the gifts each user received in it, and the anchors with none yet after them.
     */
    private List<JsonObject> charmOfAll(Backend.Call call) throws Backend.Refusal {
        me(call);
        LocalDate today = LocalDate.now();
        LocalDate from = "2".equals(call.get("type")) ? today.with(DayOfWeek.MONDAY)
                : "3".equals(call.get("type")) ? today.withDayOfMonth(1) : today;
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Double> charm = new LinkedHashMap<>();
        for (String anchor : store.anchors) {
            charm.put(anchor, 0.0);
        }
        for (JsonObject gift : store.gifts) {
            if ("gift".equals(gift.get("kind").getAsString()) && gift.get("time").getAsLong() >= since) {
                charm.merge(gift.get("to").getAsString(), gift.get("cost").getAsDouble(), Double::sum);
            }
        }
        return lines(charm);
    }

    /** Users by value, highest first, each with its value. */
    private List<JsonObject> lines(Map<String, Double> values) {
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(values.entrySet());
        ranked.sort(Map.Entry.<String, Double>comparingByValue().reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : ranked) {
            JsonObject item = user(e.getKey());
            item.addProperty("value", String.valueOf(e.getValue().longValue()));
            out.add(item);
        }
        return out;
    }

    /**
     * The mic revenue (流水) between time_start and time_end ("yyyy-MM-dd HH:mm:ss", the ends'
     * seconds included): each taken seat, the host's first, with the value of the gifts its user
     * was given in this room then.
     */
    private List<JsonObject> water(Backend.Call call) throws Backend.Refusal {
        Room room = inside(call, me(call));
        long from = time(call.get("time_start"));
        long to = time(call.get("time_end")) + 999;
        Map<String, String> pits = new LinkedHashMap<>();
        synchronized (room) {
            for (String userId : seated(room.id())) {
                pits.put(userId, room.pitOf(userId));
            }
        }
        Map<String, Double> value = new LinkedHashMap<>();
        for (JsonObject gift : store.gifts) {
            long time = gift.get("time").getAsLong();
            if ("gift".equals(gift.get("kind").getAsString()) && gift.has("room_id") && room.id().equals(gift.get("room_id").getAsString())
                    && time >= from && time <= to) {
                value.merge(gift.get("to").getAsString(), gift.get("cost").getAsDouble(), Double::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> e : pits.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("pit_number", e.getValue());
            row.addProperty("nickname", user(e.getKey()).get("nickname").getAsString());
            row.addProperty("total", String.valueOf(value.getOrDefault(e.getKey(), 0.0).longValue()));
            out.add(row);
        }
        return out;
    }

    private static long time(String text) throws Backend.Refusal {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text.trim()).getTime();
        } catch (java.text.ParseException e) {
            throw new Backend.Refusal(0, "时间格式不正确");
        }
    }

    /**
     * Tells the room's chat room (the IM service's room named by the room id) its new name, as the
     * server does: a command message "RoomNameModel" with room_id and room_name.
     */
    private static void roomNameMessage(String roomId, String name) {
        com.hyphenate.chat.EMMessage message = com.hyphenate.chat.EMMessage.createReceiveMessage(com.hyphenate.chat.EMMessage.Type.CMD);
        message.addBody(new com.hyphenate.chat.EMCmdMessageBody("RoomNameModel"));
        message.setChatType(com.hyphenate.chat.EMMessage.ChatType.ChatRoom);
        message.setFrom("admin");
        message.setTo(roomId);
        message.setAttribute("room_id", roomId);
        message.setAttribute("room_name", name);
        com.hyphenate.chat.EMClient.getInstance().chatManager().deliver(message);
    }

    // ---- helpers ----

    private String me(Backend.Call call) throws Backend.Refusal {
        return Accounts.user(store, call).get("user_id").getAsString();
    }

    private Room find(String roomId) throws Backend.Refusal {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new Backend.Refusal(0, "房间不存在");
        }
        return room;
    }

    /** The call's room, which the user must be in. */
    private Room inside(Backend.Call call, String me) throws Backend.Refusal {
        Room room = find(call.require("room_id", "参数错误"));
        if (!room.inside.contains(me)) {
            throw new Backend.Refusal(0, "你不在该房间内");
        }
        return room;
    }

    /** The call's room, where the user must be its owner or a manager. */
    private Room managed(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        Room room = inside(call, me);
        if (!isManager(room, me)) {
            throw new Backend.Refusal(0, "没有权限");
        }
        return room;
    }

    private static int parseInt(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** 开黑订单: the demands open in the rooms now (GrabbingOrderResp), each with its room, skill and the user who posted it. */
    private List<JsonObject> openDemands(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        List<JsonObject> out = new ArrayList<>();
        for (Room room : rooms.values()) {
            JsonObject demand = room.demand;
            if (demand == null) {
                continue;
            }
            JsonObject detail = demand.getAsJsonObject("detail");
            JsonObject boss = store.usersById.get(demand.get("user_id").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("room_id", room.id());
            row.addProperty("room_name", room.lobby.get("room_name").getAsString());
            row.addProperty("status", 1);
            row.addProperty("status_text", "已开启");
            row.addProperty("add_time_text", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(java.time.Instant.ofEpochSecond(demand.get("time").getAsLong()).atZone(ZoneId.systemDefault())));
            row.addProperty("lisence_name", detail.get("lisence_name").getAsString());
            row.addProperty("price_area", detail.get("price_area").getAsString() + "金币/" + detail.get("unit").getAsString());
            String gender = detail.get("gender").getAsString();
            row.addProperty("gender_text", "1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "不限");
            row.addProperty("remark", detail.get("remark").getAsString());
            row.addProperty("user_id_boss", boss.get("user_id").getAsInt());
            row.addProperty("nickname", boss.get("nickname").getAsString());
            row.addProperty("head_picture", boss.get("head_picture").getAsString());
            out.add(row);
        }
        return out;
    }

    // ---- order demands (the dispatch room) ----

    private static final int DEMAND_MIN = 600;
    private static final int DEMAND_MAX = 30000;
    private final AtomicInteger nextDemand = new AtomicInteger(1);

    /** The skills a demand can ask for: the catalog's orderable skills, each priced in the allowed range. */
    private static JsonArray demandSkills() {
        JsonArray out = new JsonArray();
        try (java.io.InputStream in = Rooms.class.getResourceAsStream("catalog.json")) {
            JsonObject catalog = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            for (com.google.gson.JsonElement e : catalog.getAsJsonArray("lisences")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("unit").getAsString().isEmpty()) {
                    continue;
                }
                JsonObject skill = new JsonObject();
                skill.addProperty("id", l.get("lisence_id").getAsInt());
                skill.addProperty("lisence_id", l.get("lisence_id").getAsInt());
                skill.addProperty("lisence_name", l.get("lisence_name").getAsString());
                skill.addProperty("icon", l.get("icon").getAsString());
                skill.addProperty("unit", l.get("unit").getAsString());
                skill.addProperty("price", DEMAND_MIN);
                JsonObject area = new JsonObject();
                area.addProperty("name", DEMAND_MIN + "~" + DEMAND_MAX);
                area.addProperty("price_from", String.valueOf(DEMAND_MIN));
                area.addProperty("price_to", String.valueOf(DEMAND_MAX));
                JsonArray areas = new JsonArray();
                areas.add(area);
                skill.add("price_area", areas);
                out.add(skill);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out;
    }

    /** The owner or a manager posts a demand: one at a time, for a known skill, priced in range. */
    private String sendDemand(Backend.Call call) throws Backend.Refusal {
        Room room = managed(call);
        JsonObject skill = null;
        for (com.google.gson.JsonElement e : demandSkills()) {
            if (e.getAsJsonObject().get("lisence_id").getAsString().equals(call.get("lisence_id"))) {
                skill = e.getAsJsonObject();
            }
        }
        if (skill == null) {
            throw new Backend.Refusal(0, "请选择技能");
        }
        int price = parseInt(call.get("price_from"), -1);
        if (price < DEMAND_MIN || price > DEMAND_MAX) {
            throw new Backend.Refusal(0, "请输入 " + DEMAND_MIN + "~" + DEMAND_MAX + "之间数值");
        }
        synchronized (room) {
            if (room.demand != null) {
                throw new Backend.Refusal(0, "房间已有派单，请先结束当前派单");
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", nextDemand.getAndIncrement());
            detail.addProperty("lisence_name", skill.get("lisence_name").getAsString());
            detail.addProperty("unit", skill.get("unit").getAsString());
            detail.addProperty("gender", call.get("gender"));
            detail.addProperty("price", String.valueOf(price));
            detail.addProperty("price_area", call.get("price_area"));
            detail.addProperty("remark", call.get("remark"));
            JsonObject demand = new JsonObject();
            demand.add("detail", detail);
            demand.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            demand.addProperty("time_text", "刚刚");
            demand.addProperty("total", "0");
            demand.addProperty("user_id", me(call));
            room.demand = demand;
            Push.send(topic(room), "RoomOrderDemand", demand);
        }
        return "派单成功";
    }

    /** The owner or a manager ends (finishes or cancels) the room's demand by its id. */
    private String endDemand(Backend.Call call) throws Backend.Refusal {
        Room room = managed(call);
        synchronized (room) {
            if (room.demand == null || !room.demand.getAsJsonObject("detail").get("id").getAsString().equals(call.get("id"))) {
                throw new Backend.Refusal(0, "派单不存在");
            }
            room.demand = null;
        }
        return "操作成功";
    }

    // ---- the room's background, fixed seats, a demand pushed with an anchor, the next treasure box ----

    /** The backgrounds a room may take (/api/index/roomBackground): plain placeholder pictures served here, each a dark colour of its own (room_bg/N.png). */
    private static final int BACKGROUNDS = 4;
    /** A treasure box comes for each ten minutes a user stays in a room. */
    private static final long BOX_MS = 10 * 60 * 1000L;
    /** When each user last entered a room, by user id. */
    private final Map<String, Long> entered = new ConcurrentHashMap<>();
    /** The demand pushes by push id: the room, the user asked (to), the push and its answer (status 0 waiting, 1 accepted, 2 refused). */
    private final Map<String, JsonObject> pushes = new ConcurrentHashMap<>();
    private final AtomicInteger nextPush = new AtomicInteger(1);

    private static void registerMore(Backend backend, Rooms r) {
        for (int i = 1; i <= BACKGROUNDS; i++) {
            try (java.io.InputStream in = Rooms.class.getResourceAsStream("room_bg/" + i + ".png")) {
                r.store.media.putIfAbsent("/media/room_bg/" + i + ".png", in.readAllBytes());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        backend.on("/api/index/roomBackground", call -> {
            r.inside(call, r.me(call));
            return r.backgrounds(backend);
        });
        // the chosen background becomes the room's (its info) and is told to everyone in it (RoomBackgroundModel)
        backend.on("/api/room/editBackground", call -> {
            Room room = r.managed(call);
            String picture = call.require("bg_picture", "请选择背景");
            if (r.backgrounds(backend).stream().noneMatch(bg -> bg.get("picture").getAsString().equals(picture))) {
                throw new Backend.Refusal(0, "背景不存在");
            }
            room.background = picture;
            JsonObject model = new JsonObject();
            model.addProperty("room_id", room.id());
            model.addProperty("picture", picture);
            Push.send(topic(room), "RoomBackgroundModel", model);
            return "背景已更换";
        });
        // the own card's 固定麦位 (NewApi.fixed sends the room id in the "token" field)
        backend.on("/api/room/fixed", call -> {
            String me = r.me(call);
            Room room = r.find(call.require("token", "参数错误"));
            String userId = call.require("user_id", "参数错误");
            synchronized (room) {
                if (!userId.equals(me) && !r.isManager(room, me)) {
                    throw new Backend.Refusal(0, "没有权限");
                }
                Seat seat = room.seatOf(userId);
                if (seat == null) {
                    throw new Backend.Refusal(0, "不在麦上");
                }
                seat.fixed = true;
            }
            return "已固定麦位";
        });
        backend.on("/api/room/demand/push", r::pushDemand);
        backend.on("/api/room/demand/updatePush", r::answerPush);
        backend.on("/api/score/mall/box/lefttime", call -> {
            String me = r.me(call);
            long stayed = System.currentTimeMillis() - r.entered.getOrDefault(me, System.currentTimeMillis());
            long left = (BOX_MS - stayed % BOX_MS + 999) / 1000;
            JsonObject reply = new JsonObject();
            reply.addProperty("left_time", String.format("%d分%02d秒", left / 60, left % 60));
            return reply;
        });
    }

    private List<JsonObject> backgrounds(Backend backend) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 1; i <= BACKGROUNDS; i++) {
            JsonObject bg = new JsonObject();
            bg.addProperty("id", String.valueOf(i));
            bg.addProperty("picture", backend.url() + "/media/room_bg/" + i + ".png");
            out.add(bg);
        }
        return out;
    }

    /**
     * The owner or a manager pushes an anchor in the room for the room's open demand: its poster is
     * asked (DemandPushModel on user/{id}) to order the anchor's skill of the demand at its price.
     */
    private String pushDemand(Backend.Call call) throws Backend.Refusal {
        Room room = managed(call);
        String anchor = call.require("user_id", "参数错误");
        synchronized (room) {
            if (room.demand == null || !room.demand.getAsJsonObject("detail").get("id").getAsString().equals(call.get("demand_id"))) {
                throw new Backend.Refusal(0, "派单不存在");
            }
            if (!room.inside.contains(anchor)) {
                throw new Backend.Refusal(0, "该用户不在房间内");
            }
            JsonObject detail = room.demand.getAsJsonObject("detail");
            JsonObject skill = anchorSkill(anchor, detail.get("lisence_name").getAsString());
            if (skill == null) {
                throw new Backend.Refusal(0, "该用户没有此技能");
            }
            JsonObject user = user(anchor);
            JsonObject push = new JsonObject();
            String id = String.valueOf(nextPush.getAndIncrement());
            push.addProperty("push_id", id);
            push.addProperty("demand_id", detail.get("id").getAsString());
            push.addProperty("user_id", anchor);
            push.add("nickname", user.get("nickname"));
            push.add("avatar", user.get("head_picture"));
            push.add("sex", user.get("sex"));
            push.addProperty("dress_picture", "");
            push.addProperty("rank_icon", "");
            push.addProperty("nobility_icon", "");
            push.add("lisence_name", detail.get("lisence_name"));
            push.addProperty("ulisence_id", skill.get("id").getAsInt());
            push.add("price", detail.get("price"));
            JsonObject record = new JsonObject();
            record.addProperty("room_id", room.id());
            String poster = room.demand.get("user_id").getAsString(); // the one asked to order the anchor
            record.addProperty("to", poster);
            record.addProperty("status", 0);
            record.add("push", push);
            pushes.put(id, record);
            Push.send("user/" + poster, "DemandPushModel", push);
        }
        return "已推送订单";
    }

    /** The user asked answers a push: 1 accepts (while its demand is open), 2 refuses; once. */
    private String answerPush(Backend.Call call) throws Backend.Refusal {
        String me = me(call);
        JsonObject record = pushes.get(call.get("push_id"));
        if (record == null || !me.equals(record.get("to").getAsString())) {
            throw new Backend.Refusal(0, "推送不存在");
        }
        int status = parseInt(call.get("status"), 0);
        if (status != 1 && status != 2) {
            throw new Backend.Refusal(0, "参数错误");
        }
        Room room = find(record.get("room_id").getAsString());
        synchronized (room) {
            if (record.get("status").getAsInt() != 0) {
                throw new Backend.Refusal(0, "已处理");
            }
            String demandId = record.getAsJsonObject("push").get("demand_id").getAsString();
            if (status == 1 && (room.demand == null || !room.demand.getAsJsonObject("detail").get("id").getAsString().equals(demandId))) {
                throw new Backend.Refusal(0, "派单已结束");
            }
            record.addProperty("status", status);
        }
        return status == 1 ? "已接受" : "已拒绝";
    }

    /** The anchor's own skill (the catalog's) of the named kind; null when they have none. */
    private static JsonObject anchorSkill(String userId, String lisenceName) {
        try (java.io.InputStream in = Rooms.class.getResourceAsStream("catalog.json")) {
            JsonObject catalog = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            String lisenceId = "";
            for (com.google.gson.JsonElement e : catalog.getAsJsonArray("lisences")) {
                if (e.getAsJsonObject().get("lisence_name").getAsString().equals(lisenceName)) {
                    lisenceId = e.getAsJsonObject().get("lisence_id").getAsString();
                }
            }
            for (com.google.gson.JsonElement a : catalog.getAsJsonArray("anchors")) {
                if (a.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                    for (com.google.gson.JsonElement skill : a.getAsJsonObject().getAsJsonArray("skills")) {
                        if (skill.getAsJsonObject().get("lisence_id").getAsString().equals(lisenceId)) {
                            return skill.getAsJsonObject();
                        }
                    }
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
