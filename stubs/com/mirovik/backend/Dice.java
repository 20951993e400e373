// Stand-in for the app's HTTP backend: the dice game of the voice rooms (dice rooms, seats, drink stakes, rounds, win records), with its pushes.
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A dice room belongs to the voice room its creator is in (the one entered last and not left),
 * has a code, an optional 4-digit password, two seats (0: its creator, 1: a challenger), and the
 * users inside. A seated player buys drinks as the stake (coins from the balance, refused with code
 * 2 when short) or plays without ("-1"), then gets ready; when both seats are ready every player's
 * five dice are drawn at random and the seats take turns to shout "N dice of point P", each shout
 * higher than the last; opening the last shout counts the dice of both (ones are wild unless ones
 * were shouted): if there are at least N the shouter wins, otherwise the opener. The winner gets both
 * stakes' value, both get a win record. State changes go out as pushes on the room's topic
 * (dice/room/{code}) and a player's own dice on theirs (dice/user/{code}/{userId}).
 */
final class Dice {

    /** The drinks: id, name, price in coins. */
    private static final Object[][] DRINKS = {{"1", "啤酒", 10}, {"2", "红酒", 50}, {"3", "香槟", 100}};
    private static final int DICE = 5;
    private static final int TIMING = 30;

    private static final class Seat {
        String user = "";
        int status = 1;
        String gift = "";
        int number;
        List<Integer> dice = new ArrayList<>();
    }

    private static final class Room {
        String code;
        String roomId;
        String owner;
        String password;
        final Seat[] seats = {new Seat(), new Seat()};
        final Set<String> inside = new LinkedHashSet<>();
        boolean playing;
        /** The last shout: its user, number and point (none before the first). */
        String shouter = "";
        int number;
        int point;
        String turn = "";
    }

    private final Store store;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final List<JsonObject> records = new CopyOnWriteArrayList<>();
    private MqttClient pusher;

    private Dice(Store store) {
        this.store = store;
    }

    static void register(Backend backend) {
        Dice d = new Dice(backend.store);
        backend.on("/api/gameDice/gameRoomList", d::list);
        backend.on("/api/gameDice/searchGameRoom", d::search);
        backend.on("/api/Dice/createDiceRoom", d::create);
        backend.on("/api/Dice/joinDiceRoom", d::join);
        backend.on("/api/gameDice/signOutGame", d::signOut);
        backend.on("/api/gameDice/upperGame", d::upper);
        backend.on("/api/gameDice/lowerGame", d::lower);
        backend.on("/api/gameDice/gameUserStatus", d::status);
        backend.on("/api/gameDice/trimStart", d::ready);
        backend.on("/api/gameDice/shake", d::shake);
        backend.on("/api/gameDice/shout", d::shout);
        backend.on("/api/gameDice/diceWinOrLose", d::open);
        backend.on("/api/gameDice/alcoholBottle", call -> {
            JsonArray list = new JsonArray();
            for (Object[] drink : DRINKS) {
                list.add(drink(drink));
            }
            return list;
        });
        backend.on("/api/Dice/dicePay", d::pay);
        backend.on("/api/gameDice/onlineGameList", d::online);
        backend.on("/api/gameDice/gameOwnerKicks", d::kick);
        backend.on("/api/gameDice/gameWinningRecord", d::winRecords);
        backend.on("/api/about/gameDiceAbout", call -> "<p>骰子规则：两人对局，每人" + DICE + "颗骰子。</p>"
                + "<p>入座后可购买酒水作为筹码，双方准备后开始摇骰，轮流喊点（N个P点），每次喊点须大于上一次。</p>"
                + "<p>开点时数双方骰子：1点可当任意点（喊1点时除外），不少于所喊个数则喊点方赢，否则开点方赢，赢家得双方筹码。</p>");
    }

    // ---- rooms ----

    private Object list(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String roomId = call.require("room_id", "房间不存在");
        JsonArray list = new JsonArray();
        for (Room room : rooms.values()) {
            if (room.roomId.equals(roomId)) {
                list.add(listed(room, list.size() + 1));
            }
        }
        Room mine = roomOf(id(me));
        JsonObject resp = new JsonObject();
        resp.addProperty("is_game_room", mine == null ? 0 : 1);
        resp.add("dice_list", list);
        if (mine != null) {
            JsonObject game = state(mine);
            game.addProperty("is_audience", seatOf(mine, id(me)) == null);
            resp.add("game_list", game);
        }
        return resp;
    }

    private Object search(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String roomId = call.require("room_id", "房间不存在");
        String code = call.require("type", "请输入房间号");
        JsonArray list = new JsonArray();
        for (Room room : rooms.values()) {
            if (room.roomId.equals(roomId) && room.code.contains(code)) {
                list.add(listed(room, list.size() + 1));
            }
        }
        return list;
    }

    private Object create(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String password = call.get("password");
        if (!password.isEmpty() && !password.matches("\\d{4}")) {
            throw new Backend.Refusal(0, "请设置4位数字密码");
        }
        String roomId = store.rooms.roomOf(id(me));
        if (roomId == null) {
            throw new Backend.Refusal(0, "请在房间内创建游戏");
        }
        Room old = roomOf(id(me));
        if (old != null) {
            throw new Backend.Refusal(0, "您已在游戏房间" + old.code + "中");
        }
        Room room = new Room();
        do {
            room.code = String.valueOf(ThreadLocalRandom.current().nextInt(10000, 100000));
        } while (rooms.containsKey(room.code));
        room.roomId = roomId;
        room.owner = id(me);
        room.password = password;
        room.seats[0].user = id(me);
        room.seats[0].status = 2;
        room.inside.add(id(me));
        rooms.put(room.code, room);
        return state(room);
    }

    private Object join(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = room(call.get("dice_code"));
        synchronized (room) {
            if (!room.inside.contains(id(me))) {
                Room other = roomOf(id(me));
                if (other != null) {
                    throw new Backend.Refusal(0, "您已在游戏房间" + other.code + "中");
                }
                if (!room.password.isEmpty() && !room.password.equals(call.get("password"))) {
                    throw new Backend.Refusal(0, call.get("password").isEmpty() ? "请输入房间密码" : "房间密码错误");
                }
                room.inside.add(id(me));
            }
            return state(room);
        }
    }

    private Object signOut(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = room(call.get("dice_code"));
        synchronized (room) {
            Seat seat = seatOf(room, id(me));
            if (seat != null && room.playing) {
                throw new Backend.Refusal(0, "游戏正在进行中，暂不能退出房间");
            }
            if (!room.inside.remove(id(me))) {
                throw new Backend.Refusal(0, "您不在该游戏房间");
            }
            if (id(me).equals(room.owner)) {
                // the creator leaving dissolves the room: every unplayed stake goes back
                for (Seat s : room.seats) {
                    refund(s);
                }
                rooms.remove(room.code);
                push(room.code, null, "LootDissolveEvent", new JsonObject());
            } else if (seat != null) {
                refund(seat);
                free(seat);
                push(room.code, null, "DiceReadyNoticeEvent", state(room));
            }
            return "已退出";
        }
    }

    // ---- seats ----

    private Object upper(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("dice_code"), me);
        synchronized (room) {
            if (seatOf(room, id(me)) != null) {
                throw new Backend.Refusal(0, "您已在座位上");
            }
            Seat seat = room.seats[0].user.isEmpty() ? room.seats[0] : room.seats[1].user.isEmpty() ? room.seats[1] : null;
            if (seat == null) {
                throw new Backend.Refusal(0, "座位已满");
            }
            seat.user = id(me);
            seat.status = 2;
            push(room.code, null, "DiceReadyNoticeEvent", state(room));
            return "已入座";
        }
    }

    private Object lower(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("dice_code"), me);
        synchronized (room) {
            Seat seat = seated(room, me);
            if (room.playing) {
                throw new Backend.Refusal(0, "游戏正在进行中");
            }
            refund(seat);
            free(seat);
            push(room.code, null, "DiceReadyNoticeEvent", state(room));
            return "已离座";
        }
    }

    private Object status(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("dice_code"), me);
        Seat seat = seatOf(room, id(me));
        return String.valueOf(seat == null ? 0 : seat.status);
    }

    /** The stake: drinks bought from the balance for the seat, or "-1" to play without. */
    private Object pay(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = roomOf(id(me));
        if (room == null) {
            throw new Backend.Refusal(0, "请先加入游戏房间");
        }
        synchronized (room) {
            Seat seat = seated(room, me);
            if (room.playing || seat.status == 3) {
                throw new Backend.Refusal(0, "已准备，不能更换礼物");
            }
            String giftId = call.get("gift_id");
            if ("-1".equals(giftId)) {
                refund(seat);
                seat.gift = "-1";
                seat.number = 0;
                push(room.code, null, "DiceGiftNoticeEvent", state(room));
                return "不购买礼物";
            }
            Object[] drink = drinkOf(giftId);
            if (!call.get("number").matches("\\d{1,4}") || Integer.parseInt(call.get("number")) <= 0) {
                throw new Backend.Refusal(0, "请选择数量");
            }
            int number = Integer.parseInt(call.get("number"));
            double cost = (double) number * (int) drink[2];
            double held = Social.balance(me) + (giftId.equals(seat.gift) ? 0 : value(seat));
            if (held < cost) {
                throw new Backend.Refusal(2, "金币余额不足");
            }
            if (!giftId.equals(seat.gift)) {
                refund(seat);
                seat.gift = giftId;
                seat.number = 0;
            }
            me.addProperty("balance", Social.balance(me) - cost);
            seat.number += number;
            push(room.code, null, "DiceGiftNoticeEvent", state(room));
            return "购买成功";
        }
    }

    // ---- a round ----

    private Object ready(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("dice_code"), me);
        synchronized (room) {
            Seat seat = seated(room, me);
            if (room.playing) {
                throw new Backend.Refusal(0, "游戏正在进行中");
            }
            int status = "3".equals(call.get("status")) ? 3 : 2;
            if (status == 3 && seat.gift.isEmpty()) {
                throw new Backend.Refusal(0, "请先购买礼物");
            }
            seat.status = status;
            JsonObject state = state(room);
            push(room.code, null, "DiceReadyNoticeEvent", state);
            if (room.seats[0].status == 3 && room.seats[1].status == 3) {
                start(room);
            }
            return state;
        }
    }

    private void start(Room room) {
        room.playing = true;
        room.shouter = "";
        room.number = 0;
        room.point = 0;
        push(room.code, null, "DiceStartEvent", new JsonObject());
        for (Seat seat : room.seats) {
            seat.dice = new ArrayList<>();
            for (int i = 0; i < DICE; i++) {
                seat.dice.add(ThreadLocalRandom.current().nextInt(1, 7));
            }
            JsonObject mine = new JsonObject();
            mine.add("points", ints(seat.dice));
            push(room.code, seat.user, "DiceResultEvent", mine);
        }
        // the challenger (seat 1) shouts first
        room.turn = room.seats[1].user;
        push(room.code, null, "DiceShoutResultEvent", turn(room));
    }

    private Object shake(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("dice_code"), me);
        Seat seat = seated(room, me);
        if (!room.playing) {
            throw new Backend.Refusal(0, "游戏未开始");
        }
        return ints(seat.dice);
    }

    private Object shout(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = roomOf(id(me));
        if (room == null || !room.playing) {
            throw new Backend.Refusal(0, "游戏未开始");
        }
        synchronized (room) {
            if (!id(me).equals(room.turn)) {
                throw new Backend.Refusal(0, "还没轮到您喊点");
            }
            int number = Integer.parseInt(call.get("dice_num").matches("\\d{1,2}") ? call.get("dice_num") : "0");
            int point = Integer.parseInt(call.get("number_of_points").matches("[1-6]") ? call.get("number_of_points") : "0");
            if (!allowed(room, number, point)) {
                throw new Backend.Refusal(0, "喊点须大于上一次");
            }
            room.shouter = id(me);
            room.number = number;
            room.point = point;
            JsonObject said = new JsonObject();
            said.addProperty("user_id", id(me));
            said.addProperty("number", String.valueOf(number));
            said.addProperty("points", String.valueOf(point));
            push(room.code, null, "DiceShoutModelEvent", said);
            room.turn = other(room, id(me));
            JsonObject next = turn(room);
            push(room.code, null, "DiceShoutResultEvent", next);
            return next;
        }
    }

    /** Opens the last shout: counts the dice, settles the stakes, records, and ends the round. */
    private Object open(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = inside(call.get("game_id"), me);
        synchronized (room) {
            seated(room, me);
            if (!room.playing) {
                throw new Backend.Refusal(0, "游戏未开始");
            }
            if (room.shouter.isEmpty()) {
                throw new Backend.Refusal(0, "还没有人喊点");
            }
            if (room.shouter.equals(id(me))) {
                throw new Backend.Refusal(0, "不能开自己的点");
            }
            int count = 0;
            for (Seat seat : room.seats) {
                for (int die : seat.dice) {
                    count += die == room.point || (die == 1 && room.point != 1) ? 1 : 0;
                }
            }
            String winner = count >= room.number ? room.shouter : id(me);
            Seat win = seatOf(room, winner);
            Seat lose = seatOf(room, other(room, winner));
            JsonObject winUser = store.usersById.get(win.user);
            JsonObject loseUser = store.usersById.get(lose.user);
            winUser.addProperty("balance", Social.balance(winUser) + value(win) + value(lose));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            String said = room.number + "个" + room.point + "点，共" + count + "个";
            records.add(record(win.user, "2", "赢了" + loseUser.get("nickname").getAsString() + "（" + said + "）",
                    lose, loseUser, time));
            records.add(record(lose.user, "3", "输给" + winUser.get("nickname").getAsString() + "（" + said + "）",
                    lose, winUser, time));
            JsonObject result = new JsonObject();
            JsonObject gift = new JsonObject();
            JsonObject giftBean = new JsonObject();
            giftBean.addProperty("gift_pic", "");
            giftBean.addProperty("gift_number", String.valueOf(lose.number));
            gift.add("gift", giftBean);
            gift.add("high_light", new JsonArray());
            result.add("gift", gift);
            result.add("user", hand(room.seats[0], "user", winner));
            result.add("room", hand(room.seats[1], "room", winner));
            push(room.code, null, "DiceGameResultEvent", result);
            room.playing = false;
            room.turn = "";
            for (Seat seat : room.seats) {
                seat.status = 2;
                seat.gift = "";
                seat.number = 0;
                seat.dice = new ArrayList<>();
            }
            push(room.code, null, "DiceGameOverEvent", state(room));
            return winner.equals(id(me)) ? "开点成功，您赢了" : "开点失败，您输了";
        }
    }

    // ---- the dialogs: players inside and kick, records ----

    private Object online(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        Room room = room(call.get("dice_code"));
        List<String> users = new ArrayList<>(room.inside);
        int page = call.get("p").matches("\\d{1,5}") ? Integer.parseInt(call.get("p")) : 0;
        JsonArray list = new JsonArray();
        for (int i = page * 20; i < Math.min(users.size(), page * 20 + 20); i++) {
            JsonObject user = store.usersById.get(users.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", users.get(i));
            row.addProperty("nickname", user.get("nickname").getAsString());
            row.addProperty("head_picture", user.get("head_picture").getAsString());
            row.addProperty("sex", user.get("sex").getAsString());
            row.addProperty("type", 1);
            list.add(row);
        }
        JsonObject resp = new JsonObject();
        resp.add("user_list", list);
        resp.addProperty("is_game_owner", id(me).equals(room.owner));
        return resp;
    }

    private Object kick(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        String kicked = call.require("kicked", "请选择要踢出的玩家");
        Room room = roomOf(id(me));
        if (room == null || !id(me).equals(room.owner)) {
            throw new Backend.Refusal(0, "只有游戏房主可以踢人");
        }
        synchronized (room) {
            if (kicked.equals(id(me)) || !room.inside.contains(kicked)) {
                throw new Backend.Refusal(0, "该用户不在游戏房间");
            }
            Seat seat = seatOf(room, kicked);
            if (seat != null && room.playing) {
                throw new Backend.Refusal(0, "游戏正在进行中，不能踢人");
            }
            room.inside.remove(kicked);
            if (seat != null) {
                refund(seat);
                free(seat);
            }
            JsonObject event = new JsonObject();
            event.addProperty("user_id", kicked);
            event.addProperty("desc", "您已被房主请出游戏房间");
            push(room.code, null, "DiceKickEvent", event);
            push(room.code, null, "DiceReadyNoticeEvent", state(room));
            return "已踢出";
        }
    }

    private Object winRecords(Backend.Call call) throws Backend.Refusal {
        JsonObject me = Accounts.user(store, call);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records) {
            if (record.get("user_id").getAsString().equals(id(me))) {
                mine.add(0, record);
            }
        }
        int page = call.get("p").matches("\\d{1,5}") ? Integer.parseInt(call.get("p")) : 0;
        JsonArray list = new JsonArray();
        for (int i = page * 20; i < Math.min(mine.size(), page * 20 + 20); i++) {
            list.add(mine.get(i));
        }
        JsonObject resp = new JsonObject();
        resp.add("dice", list);
        return resp;
    }

    // ---- shapes ----

    /** The room as the game screen reads it: seat 0 then seat 1, and the rooms of its voice room. */
    private JsonObject state(Room room) {
        JsonObject out = new JsonObject();
        out.addProperty("is_game_room", 1);
        out.addProperty("room_id", room.roomId);
        out.addProperty("dice_code", room.code);
        out.addProperty("dice_name", "标准五骰");
        out.addProperty("password", room.password);
        JsonArray seats = new JsonArray();
        for (Seat seat : room.seats) {
            JsonObject s = new JsonObject();
            JsonObject user = seat.user.isEmpty() ? null : store.usersById.get(seat.user);
            s.addProperty("user_id", user == null ? "0" : seat.user);
            s.addProperty("user_name", user == null ? "" : user.get("nickname").getAsString());
            s.addProperty("user_avatar", user == null ? "" : user.get("head_picture").getAsString());
            s.addProperty("user_sex", user == null ? "" : user.get("sex").getAsString());
            s.addProperty("game_status", user == null ? 1 : seat.status);
            s.addProperty("gift_id", seat.gift);
            s.addProperty("gift_number", seat.number == 0 ? "" : String.valueOf(seat.number));
            s.addProperty("gift_picture", "");
            s.addProperty("is_homeowner", seat.user.equals(room.owner));
            seats.add(s);
        }
        out.add("dice_datas", seats);
        return out;
    }

    private JsonObject listed(Room room, int index) {
        JsonObject row = new JsonObject();
        JsonObject owner = store.usersById.get(room.owner);
        row.addProperty("id", String.valueOf(index));
        row.addProperty("dice_code", room.code);
        row.addProperty("room_id", room.roomId);
        row.addProperty("user_id", room.owner);
        row.addProperty("user_avatar", owner.get("head_picture").getAsString());
        row.addProperty("user_to_id", room.seats[1].user);
        row.addProperty("type", room.seats[0].user.isEmpty() || room.seats[1].user.isEmpty() ? 1 : 2);
        row.addProperty("is_password", room.password.isEmpty() ? 0 : 1);
        return row;
    }

    /** Whose turn it is, and the shouts allowed next: the counts, and for each count its points. */
    private JsonObject turn(Room room) {
        JsonArray lower = new JsonArray();
        JsonArray upper = new JsonArray();
        for (int n = 2; n <= DICE * 2; n++) {
            JsonArray points = new JsonArray();
            for (int p = 1; p <= 6; p++) {
                if (allowed(room, n, p)) {
                    points.add(p);
                }
            }
            if (points.size() > 0) {
                lower.add(n);
                upper.add(points);
            }
        }
        JsonObject data = new JsonObject();
        data.add("upper", upper);
        data.add("lower", lower);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("dice_code", room.code);
        out.addProperty("turn", room.turn);
        out.addProperty("timing", String.valueOf(TIMING));
        out.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        out.addProperty("is_one", room.point == 1 ? 1 : 0);
        return out;
    }

    private static boolean allowed(Room room, int number, int point) {
        if (number < 2 || number > DICE * 2 || point < 1 || point > 6) {
            return false;
        }
        return number > room.number || (number == room.number && point > room.point);
    }

    private JsonObject hand(Seat seat, String field, String winner) {
        JsonObject out = new JsonObject();
        JsonObject user = store.usersById.get(seat.user);
        out.addProperty("user_id", seat.user);
        out.addProperty("avatar", user == null ? "" : user.get("head_picture").getAsString());
        // the game screen reads 2 as the winner (win art, the drinks taken) and 1 as the loser
        out.addProperty("is_result", seat.user.equals(winner) ? 2 : 1);
        out.add(field, ints(seat.dice));
        return out;
    }

    private JsonObject record(String userId, String winLose, String desc, Seat stake, JsonObject other, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("win_lose", winLose);
        r.addProperty("desc", desc);
        r.addProperty("number", String.valueOf(stake.number));
        r.addProperty("gift_pic", "");
        r.addProperty("head_picture", other.get("head_picture").getAsString());
        r.addProperty("time", time);
        return r;
    }

    private static JsonObject drink(Object[] drink) {
        JsonObject item = new JsonObject();
        item.addProperty("id", (String) drink[0]);
        item.addProperty("name", (String) drink[1]);
        item.addProperty("picture", "");
        item.addProperty("price", String.valueOf(drink[2]));
        return item;
    }

    private static Object[] drinkOf(String id) throws Backend.Refusal {
        for (Object[] drink : DRINKS) {
            if (drink[0].equals(id)) {
                return drink;
            }
        }
        throw new Backend.Refusal(0, "礼物不存在");
    }

    private static JsonArray ints(List<Integer> values) {
        JsonArray out = new JsonArray();
        for (int v : values) {
            out.add(v);
        }
        return out;
    }

    // ---- state helpers ----

    private Room room(String code) throws Backend.Refusal {
        Room room = rooms.get(code);
        if (room == null) {
            throw new Backend.Refusal(0, "游戏房间不存在");
        }
        return room;
    }

    private Room inside(String code, JsonObject me) throws Backend.Refusal {
        Room room = room(code);
        if (!room.inside.contains(id(me))) {
            throw new Backend.Refusal(40006, "您不在该游戏房间");
        }
        return room;
    }

    private Room roomOf(String userId) {
        for (Room room : rooms.values()) {
            if (room.inside.contains(userId)) {
                return room;
            }
        }
        return null;
    }

    private static Seat seatOf(Room room, String userId) {
        for (Seat seat : room.seats) {
            if (seat.user.equals(userId)) {
                return seat;
            }
        }
        return null;
    }

    private static Seat seated(Room room, JsonObject me) throws Backend.Refusal {
        Seat seat = seatOf(room, id(me));
        if (seat == null) {
            throw new Backend.Refusal(0, "请先入座");
        }
        return seat;
    }

    private static String other(Room room, String userId) {
        return room.seats[0].user.equals(userId) ? room.seats[1].user : room.seats[0].user;
    }

    private static double value(Seat seat) {
        for (Object[] drink : DRINKS) {
            if (drink[0].equals(seat.gift)) {
                return (double) seat.number * (int) drink[2];
            }
        }
        return 0;
    }

    /** An unplayed stake goes back to its buyer. */
    private void refund(Seat seat) {
        JsonObject user = store.usersById.get(seat.user);
        if (user != null && value(seat) > 0) {
            user.addProperty("balance", Social.balance(user) + value(seat));
        }
        seat.gift = "";
        seat.number = 0;
    }

    private static void free(Seat seat) {
        seat.user = "";
        seat.status = 1;
        seat.gift = "";
        seat.number = 0;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    // ---- pushes ----

    /** Publishes {"type", "data"} on the room's topic, or on a player's own when userId is set. */
    private synchronized void push(String code, String userId, String type, JsonElement data) {
        String broker = System.getProperty("fvoice.mqtt", "");
        if (broker.isEmpty()) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        try {
            if (pusher == null || !pusher.isConnected()) {
                pusher = new MqttClient(broker, "dice-backend-" + System.nanoTime(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                pusher.connect(options);
            }
            MqttMessage m = new MqttMessage(message.toString().getBytes(StandardCharsets.UTF_8));
            m.setQos(1);
            pusher.publish(userId == null ? "dice/room/" + code : "dice/user/" + code + "/" + userId, m);
        } catch (MqttException e) {
            System.err.println("Dice push " + type + ": " + e);
        }
    }
}
