// Stand-in for the app's HTTP backend: the in-room games (red envelopes, egg/mole draws, gash) and their rules.
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Game state is this stand-in's data (a game's server is not rebuilt), but what it answers follows
 * from what was asked: gold is the user's "balance", each game keeps its own coins per user (red
 * envelope coins, gash coins), draws take random prizes from a priced pool, a cost past what is held
 * is refused with code 2, and records list what happened.
 *
 * Red envelopes, per room: the owner switches the game on; players join by putting up a bond (stake x
 * rounds) in red coins; when the room's player count is reached, every round is dealt at once: each
 * player puts in the stake, the commission goes to the owner's earnings, the rest is split at random
 * among the players; then the room waits for a new issue.
 */
final class Games {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** Egg/mole bag types 1..3: price of one draw, and the pool (name, price, weight). */
    private static final int[] BAG_PRICE = {0, 10, 50, 100};
    private static final Object[][][] BAG_POOL = {
            {},
            {{"棒棒糖", 1, 50}, {"玫瑰", 5, 30}, {"告白气球", 20, 15}, {"城堡", 100, 5}},
            {{"玫瑰", 5, 40}, {"告白气球", 20, 30}, {"城堡", 100, 20}, {"跑车", 500, 10}},
            {{"告白气球", 20, 40}, {"城堡", 100, 30}, {"跑车", 500, 20}, {"游艇", 2000, 10}},
    };
    /** Gash: gold per gash coin, coins per draw, and its pool (name, price, weight). */
    private static final int GASH_RATIO = 10;
    private static final int GASH_PRICE = 1;
    private static final Object[][] GASH_POOL = {{"小熊扭蛋", 1, 60}, {"星星扭蛋", 5, 25}, {"彩虹扭蛋", 20, 12}, {"皇冠扭蛋", 100, 3}};
    private static final Object[][] DICE_GIFTS = {{"1", "啤酒", 10}, {"2", "红酒", 50}, {"3", "香槟", 100}};

    private final Store store;
    private final Map<String, JsonObject> redRooms = new ConcurrentHashMap<>();
    /** Every draw of every user: user_id, game, type, name, price, number, time. */
    private final List<JsonObject> draws = new CopyOnWriteArrayList<>();

    private Games(Store store) {
        this.store = store;
    }

    static void register(Backend backend) {
        Games games = new Games(backend.store);
        games.red(backend);
        games.lottery(backend);
        games.gash(backend);
        games.roomGames(backend);
    }

    // ---- red envelopes ----

    private void red(Backend backend) {
        backend.on("/api/RoomRed/Switch", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(call.require("roomId", "房间不存在"));
            owner(room, me);
            if (room.getAsJsonObject("players").size() > 0) {
                throw new Backend.Refusal(0, "还有玩家在游戏中，不能关闭");
            }
            room.addProperty("isOpen", Boolean.parseBoolean(call.get("opened")));
            // the switch answers the state it has set, as "True" or "False"
            return room.get("isOpen").getAsBoolean() ? "True" : "False";
        });
        backend.on("/api/roomred/gamestatus/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            JsonObject config = room.getAsJsonObject("config");
            JsonObject mine = room.getAsJsonObject("players").getAsJsonObject(id(me));
            JsonObject status = new JsonObject();
            status.addProperty("currRound", room.get("currRound").getAsString());
            status.addProperty("maxRound", config.get("gameCount").getAsString());
            status.addProperty("myCoin", String.valueOf(coins(me, "red_coin")));
            status.addProperty("gameStatus", room.get("gameStatus").getAsString());
            status.addProperty("playerCount", String.valueOf(room.getAsJsonObject("players").size()));
            status.addProperty("maxPlayer", config.get("playerCount").getAsString());
            status.addProperty("issueNumber", room.get("issueNumber").getAsString());
            status.addProperty("isOpen", room.get("isOpen").getAsBoolean());
            status.addProperty("maxOrMin", config.get("maxOrMinTake").getAsString());
            status.addProperty("commissionValue", config.get("commissionValue").getAsString());
            JsonObject player = new JsonObject();
            player.addProperty("inGame", mine != null);
            player.addProperty("inputCoin", mine == null ? "0" : mine.get("inputCoin").getAsString());
            player.addProperty("outputCoin", "0");
            status.add("playerStatus", player);
            return status;
        });
        backend.on("/api/RoomRed/GetConfig/*", call -> config(redRoom(last(call))));
        backend.on("/api/roomred/setconfig/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            owner(room, me);
            if (room.getAsJsonObject("players").size() > 0) {
                throw new Backend.Refusal(0, "请先踢出所有加入游戏的玩家！");
            }
            JsonObject config = room.getAsJsonObject("config");
            for (String field : new String[]{"gameCount", "expendGold", "maxOrMinTake", "playerCount", "commissionValue"}) {
                if (!call.get(field).isEmpty()) {
                    config.addProperty(field, call.get(field));
                }
            }
            JsonObject update = new JsonObject();
            update.addProperty("gameCount", config.get("gameCount").getAsString());
            update.addProperty("playerCount", config.get("playerCount").getAsString());
            Push.send("red/room/" + room.get("roomId").getAsString(), "UpdateSettingEvent", update);
            return config(room);
        });
        backend.on("/api/RoomRed/Change", call -> {
            JsonObject me = Accounts.user(store, call);
            int count = positive(call.get("count"), "请输入兑换的红包数量");
            double gold = Social.balance(me);
            if (gold < count) {
                throw new Backend.Refusal(2, "金币余额不足");
            }
            me.addProperty("balance", gold - count);
            me.addProperty("red_coin", coins(me, "red_coin") + count);
            JsonObject changed = new JsonObject();
            changed.addProperty("coin", String.valueOf(coins(me, "red_coin")));
            changed.addProperty("gold", money(Social.balance(me)));
            return changed;
        });
        backend.on("/api/RoomRed/JoinGame", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(call.require("roomId", "房间不存在"));
            JsonObject players = room.getAsJsonObject("players");
            JsonObject config = room.getAsJsonObject("config");
            if (!room.get("isOpen").getAsBoolean()) {
                throw new Backend.Refusal(0, "房主未开启红包接龙");
            }
            if (players.has(id(me))) {
                throw new Backend.Refusal(0, "您已加入本局游戏");
            }
            int bond = config.get("expendGold").getAsInt() * config.get("gameCount").getAsInt();
            if (coins(me, "red_coin") < bond) {
                throw new Backend.Refusal(2, "红包币不足，请先兑换");
            }
            me.addProperty("red_coin", coins(me, "red_coin") - bond);
            JsonObject player = new JsonObject();
            player.addProperty("inputCoin", String.valueOf(bond));
            players.add(id(me), player);
            partIn(room);
            if (players.size() >= config.get("playerCount").getAsInt()) {
                deal(room);
            }
            return null;
        });
        backend.on("/api/RoomRed/Players/*", call -> {
            Accounts.user(store, call);
            JsonArray list = new JsonArray();
            for (String userId : redRoom(last(call)).getAsJsonObject("players").keySet()) {
                JsonObject user = store.usersById.get(userId);
                JsonObject part = new JsonObject();
                part.addProperty("userId", userId);
                part.addProperty("userCode", user.get("user_code").getAsString());
                part.addProperty("nickname", user.get("nickname").getAsString());
                part.addProperty("picture", user.get("head_picture").getAsString());
                list.add(part);
            }
            JsonObject resp = new JsonObject();
            resp.add("resource", list);
            return resp;
        });
        backend.on("/api/RoomRed/Kick/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            owner(room, me);
            JsonElement ids = JsonParser.parseString(call.get("userId").isEmpty() ? "[]" : call.get("userId"));
            JsonObject players = room.getAsJsonObject("players");
            for (JsonElement userId : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject player = (JsonObject) players.remove(userId.getAsString());
                JsonObject user = store.usersById.get(userId.getAsString());
                if (player != null && user != null) {
                    user.addProperty("red_coin", coins(user, "red_coin") + player.get("inputCoin").getAsInt());
                    Push.send("red/user/" + room.get("roomId").getAsString() + "/" + userId.getAsString(), "KickingEvent", new JsonObject());
                }
            }
            partIn(room);
            return null;
        });
        backend.on("/api/RoomRed/Record/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonArray all = redRoom(last(call)).getAsJsonArray("records");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement record : all) {
                JsonObject issue = record.getAsJsonObject();
                if (issue.getAsJsonObject("sent").has(id(me))) {
                    JsonObject out = issue.deepCopy();
                    out.remove("sent");
                    out.remove("got");
                    mine.add(out);
                }
            }
            Collections.reverse(mine);
            JsonObject resp = new JsonObject();
            resp.add("list", page(mine, call.get("PageIndex"), call.get("PageSize")));
            return resp;
        });
        backend.on("/api/RoomRed/Earnings/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            owner(room, me);
            return room.get("earnings").getAsString();
        });
        backend.on("/api/RoomRed/Earnings/Log/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            owner(room, me);
            List<JsonObject> log = new ArrayList<>();
            for (JsonElement entry : room.getAsJsonArray("earningsLog")) {
                log.add(0, entry.getAsJsonObject());
            }
            JsonObject resp = new JsonObject();
            resp.add("list", page(log, call.get("PageIndex"), call.get("PageSize")));
            return resp;
        });
        backend.on("/api/RoomRed/TakeEarnings/*", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(last(call));
            owner(room, me);
            int count = positive(call.get("count"), "请输入提取数量");
            int earnings = room.get("earnings").getAsInt();
            if (count > earnings) {
                throw new Backend.Refusal(2, "可提取收益不足");
            }
            room.addProperty("earnings", earnings - count);
            me.addProperty("balance", Social.balance(me) + count);
            earningsLog(room, "2", count, "提取到金币");
            return String.valueOf(earnings - count);
        });
        backend.on("/api/About/red", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("content", "红包接龙规则：1. 房主开启游戏并设置局数、每局红包金额、玩家人数和佣金；"
                    + "2. 玩家用金币兑换红包币（1金币=1红包币），加入时押上 局数×红包金额 的红包币；"
                    + "3. 人满开局，每局每位玩家发出一个红包，扣除佣金后由全体玩家随机拆分；"
                    + "4. 佣金归房主收益，可提取为金币。");
            return rule;
        });
    }

    private JsonObject redRoom(String roomId) {
        return redRooms.computeIfAbsent(roomId, id -> {
            JsonObject room = new JsonObject();
            room.addProperty("roomId", id);
            room.addProperty("isOpen", false);
            room.addProperty("gameStatus", "1");
            room.addProperty("currRound", "0");
            room.addProperty("issueNumber", 1);
            room.addProperty("earnings", 0);
            JsonObject config = new JsonObject();
            config.addProperty("gameCount", "3");
            config.addProperty("expendGold", "10");
            config.addProperty("maxOrMinTake", "1");
            config.addProperty("playerCount", "2");
            config.addProperty("commissionValue", "0.05");
            config.addProperty("modifyTime", String.valueOf(System.currentTimeMillis() / 1000));
            room.add("config", config);
            room.add("players", new JsonObject());
            room.add("records", new JsonArray());
            room.add("earningsLog", new JsonArray());
            return room;
        });
    }

    private static JsonObject config(JsonObject room) {
        JsonObject resp = new JsonObject();
        resp.add("config", room.getAsJsonObject("config").deepCopy());
        JsonObject range = new JsonObject();
        // each range is "min,max" as the settings dialog reads it: rounds and players one by one,
        // stakes by 500, commission fractions by 0.1
        range.addProperty("gameCountConfig", "1,10");
        range.addProperty("expendGoldConfig", "10,1010");
        range.addProperty("maxOrMinTakeConfig", "1,2");
        range.addProperty("playerCountConfig", "2,8");
        range.addProperty("commissionValuePercentConfig", "0.05,0.25");
        resp.add("configRange", range);
        return resp;
    }

    /** Deals every round of a full room and records the issue; the room then waits for the next one. */
    private void deal(JsonObject room) {
        JsonObject config = room.getAsJsonObject("config");
        JsonObject players = room.getAsJsonObject("players");
        List<String> ids = new ArrayList<>(players.keySet());
        int rounds = config.get("gameCount").getAsInt();
        int stake = config.get("expendGold").getAsInt();
        int maxOrMin = config.get("maxOrMinTake").getAsInt();
        double rate = Double.parseDouble(config.get("commissionValue").getAsString());
        rate = rate > 1 ? rate / 100 : rate;
        Map<String, Integer> got = new LinkedHashMap<>();
        JsonArray roundBeans = new JsonArray();
        int commission = 0;
        for (int round = 1; round <= rounds; round++) {
            int pot = stake * ids.size();
            int cut = (int) Math.floor(pot * rate);
            commission += cut;
            int[] shares = split(pot - cut, ids.size());
            int max = 0;
            int min = 0;
            for (int i = 1; i < shares.length; i++) {
                max = shares[i] > shares[max] ? i : max;
                min = shares[i] < shares[min] ? i : min;
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject user = store.usersById.get(ids.get(i));
                got.merge(ids.get(i), shares[i], Integer::sum);
                JsonObject bean = new JsonObject();
                bean.addProperty("UserId", ids.get(i));
                bean.addProperty("Picture", user.get("head_picture").getAsString());
                bean.addProperty("Nickname", user.get("nickname").getAsString());
                bean.addProperty("RedCount", String.valueOf(shares[i]));
                bean.addProperty("MaxOrMin", maxOrMin);
                bean.addProperty("maxItem", String.valueOf(i == max));
                bean.addProperty("minItem", String.valueOf(i == min));
                list.add(bean);
            }
            JsonObject roundBean = new JsonObject();
            roundBean.add("List", list);
            roundBean.addProperty("Round", round);
            roundBeans.add(roundBean);
        }
        JsonObject sent = new JsonObject();
        JsonObject gotJson = new JsonObject();
        for (String userId : ids) {
            JsonObject user = store.usersById.get(userId);
            user.addProperty("red_coin", coins(user, "red_coin") + got.get(userId));
            sent.addProperty(userId, String.valueOf(stake * rounds));
            gotJson.addProperty(userId, String.valueOf(got.get(userId)));
        }
        JsonObject record = new JsonObject();
        record.addProperty("roomId", room.get("roomId").getAsString());
        // the rounds go as a JSON text in "info", from which the app counts what was sent and taken
        record.addProperty("info", roundBeans.toString());
        record.addProperty("issueNumber", room.get("issueNumber").getAsInt());
        record.addProperty("maxOrMin", maxOrMin);
        record.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        record.add("sent", sent);
        record.add("got", gotJson);
        room.getAsJsonArray("records").add(record);
        // the players waiting in the room see the issue's result
        JsonObject result = new JsonObject();
        result.addProperty("id", room.get("roomId").getAsString() + "-" + room.get("issueNumber").getAsInt());
        result.addProperty("roomId", room.get("roomId").getAsString());
        result.addProperty("info", roundBeans.toString());
        result.addProperty("issueNumber", room.get("issueNumber").getAsInt());
        result.addProperty("createTime", record.get("createTime").getAsString());
        result.addProperty("maxOrMin", maxOrMin);
        Push.send("red/room/" + room.get("roomId").getAsString(), "GameResultEvent", result);
        room.addProperty("earnings", room.get("earnings").getAsInt() + commission);
        earningsLog(room, "1", commission, "第" + room.get("issueNumber").getAsInt() + "期佣金");
        room.addProperty("issueNumber", room.get("issueNumber").getAsInt() + 1);
        room.addProperty("currRound", "0");
        room.addProperty("gameStatus", "1");
        room.add("players", new JsonObject());
    }

    /** A random split of an amount into n shares (each at least 1 while the amount allows). */
    private static int[] split(int amount, int n) {
        int[] shares = new int[n];
        int left = amount;
        for (int i = 0; i < n - 1; i++) {
            int most = Math.max(0, left - (n - 1 - i));
            shares[i] = most <= 1 ? Math.min(1, left) : 1 + ThreadLocalRandom.current().nextInt(Math.max(1, Math.min(most, 2 * left / (n - i))));
            left -= shares[i];
        }
        shares[n - 1] = left;
        return shares;
    }

    /** Tells the room how many players have joined the issue. */
    private static void partIn(JsonObject room) {
        JsonObject count = new JsonObject();
        count.addProperty("num", String.valueOf(room.getAsJsonObject("players").size()));
        Push.send("red/room/" + room.get("roomId").getAsString(), "PartInNumberEvent", count);
    }

    /** One line of the owner's earnings: action "1" commission in, "2" taken out. */
    private void earningsLog(JsonObject room, String action, int count, String remark) {
        JsonObject entry = new JsonObject();
        entry.addProperty("action", action);
        entry.addProperty("count", String.valueOf(count));
        entry.addProperty("afterCount", room.get("earnings").getAsString());
        entry.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        entry.addProperty("remark", remark);
        room.getAsJsonArray("earningsLog").add(entry);
    }

    /** Only the room's owner or its managers run the game (switch, settings, kicks, earnings). */
    private void owner(JsonObject room, JsonObject me) throws Backend.Refusal {
        if (!store.rooms.manages(room.get("roomId").getAsString(), id(me))) {
            throw new Backend.Refusal(0, "只有房主可以操作");
        }
    }

    // ---- a room's games (the tools menu's 游戏 list): status "1" on, "0" off ----

    /** Type and name. Red envelopes are the owner's switch above; the others the room's own, and the operator's. */
    private static final String[][] ROOM_GAMES = {{"red", "红包游戏"}, {"egg", "砸金蛋"}, {"mole", "打地鼠"}, {"gash", "扭蛋机"}};
    /** The games each room's owner has closed (all but red envelopes), by room id. */
    private final Map<String, java.util.Set<String>> roomClosed = new ConcurrentHashMap<>();

    private boolean roomGameOpen(String roomId, String type) {
        if ("red".equals(type)) {
            return redRoom(roomId).get("isOpen").getAsBoolean();
        }
        return !store.closedGames.contains(type) && !roomClosed.getOrDefault(roomId, Collections.emptySet()).contains(type);
    }

    private void roomGames(Backend backend) {
        backend.on("/api/room/game", call -> {
            Accounts.user(store, call);
            String roomId = call.require("room_id", "房间不存在");
            JsonArray list = new JsonArray();
            for (String[] g : ROOM_GAMES) {
                JsonObject game = new JsonObject();
                game.addProperty("type", g[0]);
                game.addProperty("name", g[1]);
                game.addProperty("banner", "");
                game.addProperty("status", roomGameOpen(roomId, g[0]) ? "1" : "0");
                list.add(game);
            }
            return list;
        });
        backend.on("/api/room/status", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject room = redRoom(call.require("room_id", "房间不存在"));
            owner(room, me);
            String roomId = room.get("roomId").getAsString();
            String type = call.get("type");
            String name = null;
            for (String[] g : ROOM_GAMES) {
                name = g[0].equals(type) ? g[1] : name;
            }
            if (name == null) {
                throw new Backend.Refusal(0, "游戏不存在");
            }
            boolean open = "1".equals(call.get("status"));
            if ("red".equals(type)) {
                if (room.getAsJsonObject("players").size() > 0) {
                    throw new Backend.Refusal(0, "还有玩家在游戏中，不能关闭");
                }
                room.addProperty("isOpen", open);
            } else if (open && store.closedGames.contains(type)) {
                throw new Backend.Refusal(0, "该游戏暂未开放");
            } else if (open) {
                roomClosed.getOrDefault(roomId, ConcurrentHashMap.newKeySet()).remove(type);
            } else {
                roomClosed.computeIfAbsent(roomId, k -> ConcurrentHashMap.newKeySet()).add(type);
            }
            JsonObject res = new JsonObject();
            res.addProperty("res", name + (open ? "已开启" : "已关闭"));
            return res;
        });
    }

    // ---- egg / mole draws (the same lottery endpoints) ----

    private void lottery(Backend backend) {
        backend.on("/api/JudgmentLottery/index", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject info = new JsonObject();
            info.addProperty("status", 1);
            info.addProperty("statusFish", 1);
            String balance = money(Social.balance(me));
            info.addProperty("userMoney", balance);
            info.addProperty("balance", balance);
            info.addProperty("user_balance", balance);
            info.addProperty("sysSetLevel", "10");
            info.addProperty("pushEncryption", push(me));
            info.addProperty("priceOne", String.valueOf(BAG_PRICE[1]));
            info.addProperty("priceTen", String.valueOf(BAG_PRICE[1] * 10));
            info.addProperty("priceHundred", String.valueOf(BAG_PRICE[1] * 100));
            info.addProperty("lucky_bag_one_cost", BAG_PRICE[1]);
            info.addProperty("lucky_bag_ten_cost", BAG_PRICE[1] * 10);
            info.addProperty("lucky_bag_hundred_cost", BAG_PRICE[1] * 100);
            info.addProperty("sprite_active", "0");
            info.addProperty("jackpot_rank_show", true);
            JsonArray list = new JsonArray();
            for (int type = 1; type < BAG_PRICE.length; type++) {
                JsonObject bag = new JsonObject();
                bag.addProperty("lucky_bag_type", type);
                bag.addProperty("unit_price", String.valueOf(BAG_PRICE[type]));
                bag.addProperty("unit_ten_price", String.valueOf(BAG_PRICE[type] * 10));
                bag.addProperty("unit_hundred_price", String.valueOf(BAG_PRICE[type] * 100));
                bag.addProperty("origin_level", "1");
                bag.addProperty("origin_exp", "0");
                bag.addProperty("add_unit_exp", "1");
                bag.addProperty("disable", "0");
                list.add(bag);
            }
            info.add("list", list);
            return info;
        });
        backend.on("/api/Games/luckDraw", call -> {
            JsonObject me = Accounts.user(store, call);
            int type = bag(call.get("type"));
            int number = positive(call.get("number"), "请选择次数");
            int cost = BAG_PRICE[type] * number;
            double balance = Social.balance(me);
            if (balance < cost) {
                throw new Backend.Refusal(2, "金币余额不足");
            }
            me.addProperty("balance", balance - cost);
            JsonArray resData = new JsonArray();
            for (Object[] prize : draw(me, "lottery", type, BAG_POOL[type], number)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) prize[0]);
                item.addProperty("picture", "");
                item.addProperty("price", String.valueOf(prize[1]));
                item.addProperty("url", "");
                resData.add(item);
            }
            int exp = draws.stream().filter(d -> d.get("user_id").getAsString().equals(id(me))
                    && "lottery".equals(d.get("game").getAsString()) && d.get("type").getAsInt() == type).mapToInt(d -> d.get("number").getAsInt()).sum();
            JsonObject sprite = new JsonObject();
            sprite.addProperty("lucky_bag_type", type);
            sprite.addProperty("current_level", 1 + exp / 100);
            sprite.addProperty("current_exp", exp % 100);
            sprite.addProperty("next_level_exp", 100);
            sprite.addProperty("picture", "");
            JsonObject userData = new JsonObject();
            userData.addProperty("balance", money(Social.balance(me)));
            JsonObject result = new JsonObject();
            result.add("userData", userData);
            result.add("sprite_info", sprite);
            result.addProperty("sprite_active", 0);
            result.add("resData", resData);
            return result;
        });
        backend.on("/api/Games/luckDrawPoll", call -> {
            Accounts.user(store, call);
            JsonArray list = new JsonArray();
            for (Object[] prize : BAG_POOL[bag(call.get("type"))]) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) prize[0]);
                item.addProperty("picture", "");
                item.addProperty("price", String.valueOf(prize[1]));
                item.addProperty("special", (int) prize[1] >= 500 ? "1" : "0");
                list.add(item);
            }
            return list;
        });
        backend.on("/api/Games/record", call -> {
            JsonObject me = Accounts.user(store, call);
            List<JsonObject> mine = new ArrayList<>();
            String type = call.get("type");
            for (JsonObject d : draws) {
                if (d.get("user_id").getAsString().equals(id(me)) && (type.isEmpty() || "0".equals(type) || type.equals(d.get("type").getAsString()))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("add_time", d.get("time").getAsString());
                    row.addProperty("name", d.get("name").getAsString());
                    row.addProperty("number", d.get("number").getAsString());
                    row.addProperty("picture", "");
                    mine.add(0, row);
                }
            }
            JsonObject log = new JsonObject();
            log.add("data", page(mine, call.get("page"), call.get("pageSize")));
            return log;
        });
        backend.on("/api/Game/help", call -> {
            JsonObject help = new JsonObject();
            help.addProperty("title", "玩法说明");
            help.addProperty("content", "选择宝箱，单次、十次或百次抽取；每次按宝箱单价扣除金币，"
                    + "奖品按奖池概率随机抽出，抽中的礼物计入记录。");
            return help;
        });
        backend.on("/api/About/hamster", call -> "打地鼠规则：选择锤子，每锤按单价扣除金币，敲出的礼物按奖池概率随机抽出，计入记录。");
        backend.on("/api/Games/setPushEncryption", call -> {
            JsonObject me = Accounts.user(store, call);
            me.addProperty("push_encryption", push(me) == 1 ? 2 : 1);
            JsonObject model = new JsonObject();
            model.addProperty("pushEncryption", push(me));
            return model;
        });
        backend.on("/api/Game/rank", call -> rank("lottery"));
        backend.on("/api/LuckyBag/rankListRecord", call -> rank("lottery"));
        backend.on("/api/LuckyBag/recordList", call -> {
            List<JsonObject> latest = new ArrayList<>();
            for (JsonObject d : draws) {
                JsonObject row = new JsonObject();
                row.addProperty("nickname", store.usersById.get(d.get("user_id").getAsString()).get("nickname").getAsString());
                row.addProperty("name", d.get("name").getAsString());
                row.addProperty("number", d.get("number").getAsString());
                row.addProperty("add_time", d.get("time").getAsString());
                latest.add(0, row);
            }
            return latest.subList(0, Math.min(20, latest.size()));
        });
    }

    // ---- gash ----

    private void gash(Backend backend) {
        backend.on("/api/Solravex/GetStatus", call -> {
            JsonObject me = Accounts.user(store, call);
            JsonObject status = new JsonObject();
            status.addProperty("coin", String.valueOf(coins(me, "gash_coin")));
            status.addProperty("open", !store.closedGames.contains("gash"));
            status.addProperty("ratio", GASH_RATIO);
            status.addProperty("money", money(Social.balance(me)));
            status.addProperty("lv", String.valueOf(level(me)));
            JsonObject model = new JsonObject();
            model.addProperty("id", 1);
            model.addProperty("status", 1);
            model.addProperty("percent", 0);
            model.addProperty("startTime", 0);
            model.addProperty("endTime", 0);
            status.add("status", model);
            return status;
        });
        backend.on("/api/Solravex/GetPlayerInfo", call -> {
            JsonObject me = Accounts.user(store, call);
            int count = gashCount(id(me));
            JsonObject info = new JsonObject();
            info.addProperty("name", me.get("nickname").getAsString());
            info.addProperty("headIconUrl", me.get("head_picture").getAsString());
            info.addProperty("allCount", count);
            info.addProperty("nextLvNeedCount", 100 - count % 100);
            info.addProperty("lv", String.valueOf(level(me)));
            info.addProperty("percent", (count % 100) / 100f);
            return info;
        });
        backend.on("/api/Solravex/Play", call -> {
            JsonObject me = Accounts.user(store, call);
            if (store.closedGames.contains("gash")) {
                throw new Backend.Refusal(0, "扭蛋游戏已关闭");
            }
            int count = positive(call.get("count"), "请选择次数");
            int cost = count * GASH_PRICE;
            if (coins(me, "gash_coin") < cost) {
                throw new Backend.Refusal(2, "扭蛋币不足，请先兑换");
            }
            me.addProperty("gash_coin", coins(me, "gash_coin") - cost);
            JsonArray items = new JsonArray();
            for (Object[] prize : draw(me, "gash", 1, GASH_POOL, count)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) prize[0]);
                item.addProperty("picture", "");
                item.addProperty("price", String.valueOf(prize[1]));
                item.addProperty("url", "");
                items.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.addProperty("coin", String.valueOf(coins(me, "gash_coin")));
            result.addProperty("lv", String.valueOf(level(me)));
            return result;
        });
        backend.on("/api/Solravex/GetPool", call -> {
            int total = 0;
            for (Object[] prize : GASH_POOL) {
                total += (int) prize[2];
            }
            JsonArray list = new JsonArray();
            for (Object[] prize : GASH_POOL) {
                JsonObject item = new JsonObject();
                item.addProperty("name", (String) prize[0]);
                item.addProperty("price", (int) prize[1]);
                item.addProperty("ratio", String.format(Locale.ROOT, "%.1f%%", 100.0 * (int) prize[2] / total));
                item.addProperty("url", "");
                list.add(item);
            }
            return list;
        });
        backend.on("/api/Solravex/GetRank", call -> {
            JsonObject me = Accounts.user(store, call);
            Map<String, Long> totals = new LinkedHashMap<>();
            for (JsonObject d : draws) {
                if ("gash".equals(d.get("game").getAsString())) {
                    totals.merge(d.get("user_id").getAsString(), d.get("price").getAsLong() * d.get("number").getAsLong(), Long::sum);
                }
            }
            boolean yesterday = Boolean.parseBoolean(call.get("Yesterday"));
            // draws are kept for today only, so yesterday's lists are empty
            List<Map.Entry<String, Long>> order = yesterday ? new ArrayList<>() : new ArrayList<>(totals.entrySet());
            order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            JsonArray data = new JsonArray();
            JsonObject myData = new JsonObject();
            myData.addProperty("name", me.get("nickname").getAsString());
            myData.addProperty("headIconUrl", me.get("head_picture").getAsString());
            // -1: not on the list
            myData.addProperty("index", -1);
            myData.addProperty("value", 0);
            for (int i = 0; i < order.size(); i++) {
                JsonObject user = store.usersById.get(order.get(i).getKey());
                JsonObject row = new JsonObject();
                row.addProperty("index", String.valueOf(i + 1));
                row.addProperty("rank", String.valueOf(i + 1));
                row.addProperty("name", user.get("nickname").getAsString());
                row.addProperty("headIconUrl", user.get("head_picture").getAsString());
                row.addProperty("value", order.get(i).getValue());
                data.add(row);
                if (order.get(i).getKey().equals(id(me))) {
                    myData.addProperty("index", i + 1);
                    myData.addProperty("value", order.get(i).getValue());
                }
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("type", call.get("Type").isEmpty() ? 1 : Integer.parseInt(call.get("Type")));
            resp.addProperty("yesterday", yesterday);
            resp.add("data", data);
            resp.add("myData", myData);
            return resp;
        });
        backend.on("/api/Solravex/ExchangeCoin", call -> {
            JsonObject me = Accounts.user(store, call);
            int amount = positive(call.get("amount"), "请输入兑换数量");
            double gold = Social.balance(me);
            if (gold < (double) amount * GASH_RATIO) {
                throw new Backend.Refusal(2, "金币余额不足");
            }
            me.addProperty("balance", gold - (double) amount * GASH_RATIO);
            me.addProperty("gash_coin", coins(me, "gash_coin") + amount);
            JsonObject resp = new JsonObject();
            resp.addProperty("coin", String.valueOf(coins(me, "gash_coin")));
            resp.addProperty("money", money(Social.balance(me)));
            return resp;
        });
        backend.on("/api/Solravex/help", call -> "扭蛋规则：" + GASH_RATIO + "金币兑换1扭蛋币，每次扭蛋消耗" + GASH_PRICE
                + "扭蛋币，奖品按奖池概率随机抽出。");
        backend.on("/api/account/balance", call -> money(Social.balance(Accounts.user(store, call))));
    }

    private int gashCount(String userId) {
        return draws.stream().filter(d -> d.get("user_id").getAsString().equals(userId) && "gash".equals(d.get("game").getAsString()))
                .mapToInt(d -> d.get("number").getAsInt()).sum();
    }

    private int level(JsonObject me) {
        return 1 + gashCount(id(me)) / 100;
    }

    // ---- shared ----

    /** Draws number prizes at random (by weight) and records them, one row per prize name. */
    private List<Object[]> draw(JsonObject me, String game, int type, Object[][] pool, int number) {
        int total = 0;
        for (Object[] prize : pool) {
            total += (int) prize[2];
        }
        List<Object[]> out = new ArrayList<>();
        Map<String, Object[]> counted = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < number; i++) {
            int pick = ThreadLocalRandom.current().nextInt(total);
            for (Object[] prize : pool) {
                pick -= (int) prize[2];
                if (pick < 0) {
                    out.add(prize);
                    counted.put((String) prize[0], prize);
                    counts.merge((String) prize[0], 1, Integer::sum);
                    break;
                }
            }
        }
        String time = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("user_id", id(me));
            d.addProperty("game", game);
            d.addProperty("type", type);
            d.addProperty("name", e.getKey());
            d.addProperty("price", (int) counted.get(e.getKey())[1]);
            d.addProperty("number", e.getValue());
            d.addProperty("time", time);
            draws.add(d);
        }
        return out;
    }

    private List<JsonObject> rank(String game) {
        Map<String, Long> totals = new LinkedHashMap<>();
        for (JsonObject d : draws) {
            if (game.equals(d.get("game").getAsString())) {
                totals.merge(d.get("user_id").getAsString(), d.get("price").getAsLong() * d.get("number").getAsLong(), Long::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : totals.entrySet()) {
            JsonObject user = store.usersById.get(e.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("user_id", e.getKey());
            row.addProperty("nickname", user.get("nickname").getAsString());
            row.addProperty("head_picture", user.get("head_picture").getAsString());
            row.addProperty("total", e.getValue());
            out.add(row);
        }
        out.sort((a, b) -> Long.compare(b.get("total").getAsLong(), a.get("total").getAsLong()));
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, String pageIndex, String pageSize) {
        int size = pageSize.matches("\\d+") && Integer.parseInt(pageSize) > 0 ? Integer.parseInt(pageSize) : 20;
        int index = pageIndex.matches("\\d+") ? Math.max(1, Integer.parseInt(pageIndex)) : 1;
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int bag(String type) throws Backend.Refusal {
        if (!type.matches("[1-3]")) {
            throw new Backend.Refusal(0, "宝箱类型不存在");
        }
        return Integer.parseInt(type);
    }

    private static int positive(String value, String message) throws Backend.Refusal {
        if (!value.matches("\\d{1,7}") || Integer.parseInt(value) <= 0) {
            throw new Backend.Refusal(0, message);
        }
        return Integer.parseInt(value);
    }

    private static int push(JsonObject me) {
        return me.has("push_encryption") ? me.get("push_encryption").getAsInt() : 2;
    }

    private static int coins(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsInt() : 0;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static String last(Backend.Call call) {
        return call.path.substring(call.path.lastIndexOf('/') + 1);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
