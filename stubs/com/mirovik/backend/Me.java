// Stand-in for the app's HTTP backend: the "me" module's endpoints (profile, follows, welfare points, wallet and withdraw, play-orders, skills, real-name, loot, invites).
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Balances are the users' "balance" (Social's; paid orders move coins from buyer to provider,
 * withdrawals take them out), follows are the store's (Catalog's follow writes them), and skills are
 * the catalog anchors' (catalog.json) plus those applied for here. Holds, per user: visitors,
 * points and their record, sign-in days, the Alipay account, real-name state, diamonds and loot
 * numbers; and the orders with their status (1 awaiting acceptance, 2 cancelled,
 * 3 refused, 4 in service, 5 completed, 6 settled, 8 refund asked, 9 refunded, 10 refund refused).
 * Order type 1 is the buyer's side, 2 the provider's. is_comment: 1 the buyer may rate it, 2 rated.
 */
public final class Me {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The skill categories and the anchors with their skills: Catalog's data (catalog.json). */
    private static final JsonObject CATALOG = loadCatalog();
    /** The regions the profile's city picker offers (regions.json): id, parent_id ("0" at the top), name. */
    private static final JsonArray REGIONS = load("regions.json").getAsJsonArray();
    /** The points mall: id, title, price id, price in points, days. */
    private static final String[][] GOODS = {{"1", "炫彩头像框", "11", "10", "7"}, {"2", "进场座驾", "21", "120", "7"}};
    private static final int SIGN_POINTS = 10;
    /** The daily tasks: id, name, description, reward points, jump type. */
    private static final String[][] DAILY_TASKS = {{"1", "每日签到", "在福利中心签到一次", "5", "0"}, {"2", "充值任意金额", "在钱包充值任意金额", "20", "2"}};
    /** How long a new order waits for the provider, and a completed one for the buyer's confirmation. */
    private static final long ACCEPT_SECONDS = 15 * 60;
    private static final long CONFIRM_SECONDS = 24 * 60 * 60;


    private final Store store;
    /** Guards balance changes (the users' "balance", which Social also reads and changes). */
    private final Object balance = new Object();
    private final Map<String, List<String[]>> visitors = new ConcurrentHashMap<>();
    private final Map<String, Integer> points = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> pointRecord = new ConcurrentHashMap<>();
    private final Map<String, Set<LocalDate>> signDays = new ConcurrentHashMap<>();
    private final Map<String, Boolean> signRemind = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> claimedTasks = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> alipay = new ConcurrentHashMap<>();
    private final Map<String, Integer> authState = new ConcurrentHashMap<>();
    /** Per user: skills offered (UserSkillItem fields). */
    final Map<String, List<JsonObject>> skills = new ConcurrentHashMap<>();
    /** Per user and skill (lisence id): the skill application (UserSkillDetail.DefaultData) and its audit status, 1 in review, 2 refused, 3 passed. */
    private final Map<String, Map<Integer, JsonObject>> applications = new ConcurrentHashMap<>();
    /** The prices (coins a unit) a user may set on a skill they offer. */
    private static final int[] SKILL_PRICES = {10, 20, 30, 50, 100};
    /** Per user: the order settings (UserQualificationListModel.UserConfig): flash_order 1 notice on, order_mode 2 shield on. */
    private final Map<String, JsonObject> orderConfig = new ConcurrentHashMap<>();
    private final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    private final AtomicInteger nextId = new AtomicInteger(1);

    private Me(Store store) {
        this.store = store;
        store.me = this;
    }

    /** The platform's audit of a skill application: passed, the skill is offered; refused, with its reason. */
    void audit(String userId, int lisence, boolean pass, String reason) {
        JsonObject apply = applications.getOrDefault(userId, Map.of()).get(lisence);
        if (apply == null || apply.get("status").getAsInt() != 1) {
            throw new IllegalStateException("no application in review");
        }
        apply.addProperty("status", pass ? 3 : 2);
        apply.addProperty("verify_memo", pass ? "" : reason);
        if (pass) {
            addSkill(userId, lisence);
        }
    }

    /** A user's application for a skill as the backend keeps it (null when there is none). */
    JsonObject application(String userId, int lisence) {
        JsonObject apply = applications.getOrDefault(userId, Map.of()).get(lisence);
        return apply == null ? null : apply.deepCopy();
    }

    /** A skill as the skill lists show it, with the user's audit state (2 in review, 3 refused, 0 else). */
    private JsonObject skillState(String userId, JsonObject lisence) {
        JsonObject apply = applications.getOrDefault(userId, Map.of()).get(lisence.get("lisence_id").getAsInt());
        int status = apply == null ? 0 : apply.get("status").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("lisence_id", lisence.get("lisence_id").getAsInt());
        item.addProperty("lisence_name", str(lisence, "lisence_name"));
        item.addProperty("icon", str(lisence, "icon"));
        item.addProperty("user_status", status == 1 ? 2 : status == 2 ? 3 : 0);
        return item;
    }

    private static JsonObject loadCatalog() {
        return load("catalog.json").getAsJsonObject();
    }

    private static com.google.gson.JsonElement load(String file) {
        try (java.io.InputStream in = Me.class.getResourceAsStream(file)) {
            return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private double balanceOf(String userId) {
        JsonObject user = store.usersById.get(userId);
        return user == null ? 0 : Social.balance(user);
    }

    /** Adds to (or, negative, takes from) a user's balance; refused with code 2 when it would go below zero. */
    private void pay(String userId, double amount, String shortMessage) throws Backend.Refusal {
        synchronized (balance) {
            double now = balanceOf(userId);
            if (now + amount < 0) {
                throw new Backend.Refusal(2, shortMessage);
            }
            store.usersById.get(userId).addProperty("balance", now + amount);
        }
    }

    /** A skill category (leaf of the catalog's lisences): its name and unit; null if none. */
    private static JsonObject lisence(int id) {
        for (com.google.gson.JsonElement l : CATALOG.getAsJsonArray("lisences")) {
            if (l.getAsJsonObject().get("lisence_id").getAsInt() == id && !str(l.getAsJsonObject(), "unit").isEmpty()) {
                return l.getAsJsonObject();
            }
        }
        return null;
    }

    /** The skills a user offers, as UserSkillItem reads them: the catalog anchor's, then those applied for here. */
    private List<JsonObject> skillsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement a : CATALOG.getAsJsonArray("anchors")) {
            if (userId.equals(str(a.getAsJsonObject(), "user_id"))) {
                for (com.google.gson.JsonElement s : a.getAsJsonObject().getAsJsonArray("skills")) {
                    JsonObject skill = s.getAsJsonObject();
                    out.add(skillItem(skill.get("id").getAsInt(), skill.get("lisence_id").getAsInt(), skill.get("price").getAsInt(),
                            str(skill, "tag_name"), str(skill, "total_num"), skill.has("duration") ? skill.get("duration").getAsInt() : 0));
                }
            }
        }
        out.addAll(skills.getOrDefault(userId, new ArrayList<>()));
        return out;
    }

    private static JsonObject skillItem(int id, int lisenceId, int price, String tag, String total, int duration) {
        JsonObject l = lisence(lisenceId);
        JsonObject skill = new JsonObject();
        skill.addProperty("id", id);
        skill.addProperty("icon", l == null ? "" : str(l, "icon"));
        skill.addProperty("lisence_name", l == null ? "" : str(l, "lisence_name"));
        skill.addProperty("lisence_id", lisenceId);
        skill.addProperty("voice", "");
        skill.addProperty("duration", duration);
        skill.addProperty("price", price);
        skill.addProperty("unit", l == null ? "" : str(l, "unit"));
        skill.addProperty("tag_name", tag);
        skill.add("price_area", new JsonArray());
        skill.add("price_arr", new com.google.gson.Gson().toJsonTree(SKILL_PRICES));
        skill.addProperty("total_num", total);
        skill.addProperty("is_open", 1);
        return skill;
    }

    static void register(Backend backend) {
        Store store = backend.store;
        Me me = new Me(store);
        store.me = me;
        me.profile(backend);
        me.welfare(backend);
        me.wallet(backend);
        me.orders(backend);
        me.skillsAndAuth(backend);
        me.loot(backend);
    }

    private String uid(Backend.Call call) throws Backend.Refusal {
        return Accounts.user(store, call).get("user_id").getAsString();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int integer(Backend.Call call, String name) throws Backend.Refusal {
        try {
            return Integer.parseInt(call.get(name).trim());
        } catch (NumberFormatException e) {
            throw new Backend.Refusal(20005, "参数错误");
        }
    }

    // ---------------------------------------------------------------- profile, follows, visitors

    private void profile(Backend backend) {
        // Catalog's myInfo answers the index module; the me module reads more fields of the same path
        backend.on("/api/user/myInfo", call -> {
            JsonObject user = Accounts.user(store, call);
            JsonObject info = info(user);
            info.addProperty("role", user.has("role") ? str(user, "role") : "0");
            info.addProperty("user_is_new", "0".equals(str(user, "sex")) ? "1" : "0");
            info.addProperty("rank_info", "");
            return info;
        });
        backend.on("/api/user/update", call -> {
            JsonObject user = Accounts.user(store, call);
            for (String key : new String[]{"nickname", "birthday", "sex", "profession", "city", "signature"}) {
                if (call.params.containsKey(key)) {
                    String value = call.get(key).trim();
                    if ("nickname".equals(key) && value.isEmpty()) {
                        throw new Backend.Refusal(0, "昵称不能为空");
                    }
                    if ("sex".equals(key)) {
                        user.addProperty("sex", Integer.parseInt(value));
                    } else {
                        user.addProperty(key, value);
                    }
                }
            }
            return "修改成功";
        });
        backend.on("/api/user/profession", call -> Arrays.asList("学生", "程序员", "设计师", "教师", "自由职业"));
        backend.on("/Api/PublicApi/regionList", call -> {
            String parent = call.get("parent_id").isEmpty() ? "0" : call.get("parent_id");
            List<JsonObject> out = new ArrayList<>();
            for (com.google.gson.JsonElement region : REGIONS) {
                if (parent.equals(str(region.getAsJsonObject(), "parent_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(region.getAsJsonObject(), "id"));
                    row.addProperty("name", str(region.getAsJsonObject(), "name"));
                    out.add(row);
                }
            }
            return out;
        });
        backend.on("/api/user/homepage", call -> {
            String me = uid(call);
            String id = call.get("user_id").isEmpty() ? me : call.get("user_id");
            JsonObject user = store.usersById.get(id);
            if (user == null) {
                throw new Backend.Refusal(0, "用户不存在");
            }
            if (!id.equals(me)) {
                List<String[]> list = visitors.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
                list.removeIf(v -> v[0].equals(me));
                list.add(0, new String[]{me, now()});
            }
            JsonObject home = info(user);
            home.addProperty("emchat_username", str(user, "emchat_username"));
            home.addProperty("age", "");
            home.addProperty("is_follow", followsOf(me).contains(id) ? 1 : 0);
            home.addProperty("is_liang", 0);
            return home;
        });
        backend.on("/api/user/follows", call -> friends(followsOf(uid(call)), ""));
        backend.on("/api/user/fans", call -> friends(fansOf(uid(call)), ""));
        backend.on("/api/user/friends", call -> friends(friendsOf(uid(call)), ""));
        backend.on("/api/user/follows/search", call -> search(followsOf(uid(call)), call));
        backend.on("/api/user/fans/search", call -> search(fansOf(uid(call)), call));
        backend.on("/api/user/friends/search", call -> search(friendsOf(uid(call)), call));
        backend.on("/Api/UserCenterApi/comeUser", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] visit : visitors.getOrDefault(uid(call), new ArrayList<>())) {
                JsonObject user = store.usersById.get(visit[0]);
                JsonObject row = new JsonObject();
                row.addProperty("user_id", visit[0]);
                row.addProperty("nickname", str(user, "nickname"));
                row.addProperty("head_picture", str(user, "head_picture"));
                row.addProperty("sex", str(user, "sex"));
                row.addProperty("visit_time", visit[1]);
                out.add(row);
            }
            return out;
        });
        backend.on("/api/user/foot", call -> store.rooms.footprints(uid(call), call.get("page").isEmpty() ? 1 : integer(call, "page")));
        backend.on("/api/user/foot/delete", call -> {
            store.rooms.clearFootprints(uid(call));
            return "已清空";
        });
        backend.on("/Api/UserCenterApi/giftWall", call -> {
            String id = call.get("user_id").isEmpty() ? uid(call) : call.get("user_id");
            Map<String, Integer> received = new ConcurrentHashMap<>();
            for (JsonObject gift : store.gifts) {
                if ("gift".equals(str(gift, "kind")) && id.equals(str(gift, "to"))) {
                    received.merge(str(gift, "gift_id"), gift.get("number").getAsInt(), Integer::sum);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (String[] g : Social.GIFTS) {
                if (received.containsKey(g[0])) {
                    JsonObject row = new JsonObject();
                    row.addProperty("gift_id", g[0]);
                    row.addProperty("gift_name", g[1]);
                    row.addProperty("picture", "");
                    row.addProperty("number", String.valueOf(received.get(g[0])));
                    out.add(row);
                }
            }
            return out;
        });
        backend.on("/api/user/photo/list", call -> {
            String id = call.get("user_id").isEmpty() ? uid(call) : call.get("user_id");
            JsonArray list = new JsonArray();
            if ("1".equals(call.get("page")) || call.get("page").isEmpty()) {
                for (JsonObject photo : store.photos.getOrDefault(id, List.of())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", str(photo, "id"));
                    row.addProperty("url", str(photo, "photo"));
                    list.add(row);
                }
            }
            JsonObject wall = new JsonObject();
            wall.add("list", list);
            return wall;
        });
        backend.on("/api/user/room", call -> store.rooms.ownRoom(call.get("user_id").isEmpty() ? uid(call) : call.get("user_id")));
        backend.on("/api/union/state", call -> {
            String uid = uid(call);
            JsonObject state = new JsonObject();
            state.addProperty("state", store.appMe != null && store.appMe.guildOf(uid) != null ? 1 : 0);
            return state;
        });
        backend.on("/Api/UserCenterApi/serviceUser", call -> "800800800");
        backend.on("/api/PublicApi/getUserInviteList", call -> {
            JsonObject user = Accounts.user(store, call);
            JsonArray users = new JsonArray();
            for (JsonObject other : store.usersById.values()) {
                if (str(user, "user_code").equals(str(other, "invite_code"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("nickname", str(other, "nickname"));
                    row.addProperty("head_picture", str(other, "head_picture"));
                    row.addProperty("coin", "0");
                    row.addProperty("time", "");
                    users.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("qrcode", "");
            reply.addProperty("count", String.valueOf(users.size()));
            reply.add("users", users);
            return reply;
        });
    }

    private JsonObject info(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"user_id", "nickname", "head_picture", "user_code", "sex", "birthday", "profession", "city", "signature"}) {
            out.addProperty(field, str(user, field));
        }
        return out;
    }

    private Set<String> followsOf(String userId) {
        return store.follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    private List<String> fansOf(String userId) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : store.follows.entrySet()) {
            if (e.getValue().contains(userId)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    private List<String> friendsOf(String userId) {
        List<String> out = new ArrayList<>();
        for (String fan : fansOf(userId)) {
            if (followsOf(userId).contains(fan)) {
                out.add(fan);
            }
        }
        return out;
    }

    private List<JsonObject> friends(Iterable<String> ids, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject user = store.usersById.get(id);
            if (user == null || (!keyword.isEmpty() && !str(user, "nickname").contains(keyword) && !keyword.equals(str(user, "user_code")))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id);
            row.addProperty("friend_id", id);
            row.addProperty("followed_user", id);
            row.addProperty("nickname", str(user, "nickname"));
            row.addProperty("head_picture", str(user, "head_picture"));
            row.addProperty("emchat_username", str(user, "emchat_username"));
            row.addProperty("sex", str(user, "sex"));
            row.addProperty("nobility_icon", "");
            row.addProperty("level_icon", "");
            out.add(row);
        }
        return out;
    }

    private JsonObject search(Iterable<String> ids, Backend.Call call) throws Backend.Refusal {
        JsonObject reply = new JsonObject();
        reply.add("list", new com.google.gson.Gson().toJsonTree(friends(ids, call.require("keyword", "请输入搜索内容"))));
        return reply;
    }

    // ---------------------------------------------------------------- welfare centre and points mall

    private void welfare(Backend backend) {
        backend.on("/api/index/welfare_center", call -> {
            String me = uid(call);
            Set<LocalDate> days = signDays.getOrDefault(me, ConcurrentHashMap.newKeySet());
            // the days of the streak, seven to a round: signed ones first, then the day to sign today
            // (the page marks the first unsigned day as today's), then those to come
            int streak = Lobby.streak(days);
            int signed = days.contains(LocalDate.now()) ? (streak - 1) % 7 + 1 : streak % 7;
            JsonArray list = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject model = new JsonObject();
                model.addProperty("day", String.valueOf(i + 1));
                model.addProperty("isToday", "");
                model.addProperty("name", "第" + (i + 1) + "天");
                model.addProperty("picture", "");
                model.addProperty("sign", i < signed ? 1 : 0);
                model.addProperty("status", i < signed ? 1 : 0);
                model.addProperty("value", String.valueOf(SIGN_POINTS));
                list.add(model);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("is_popu", signRemind.getOrDefault(me, false) ? "1" : "0");
            reply.add("list", list);
            reply.addProperty("score", String.valueOf(points.getOrDefault(me, 0)));
            reply.addProperty("today", days.contains(LocalDate.now()) ? "1" : "0");
            return reply;
        });
        backend.on("/api/index/signIn", call -> {
            String me = uid(call);
            if (!signDays.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(LocalDate.now())) {
                throw new Backend.Refusal(0, "今日已签到");
            }
            addPoints(me, SIGN_POINTS, "每日签到");
            JsonObject reply = new JsonObject();
            reply.addProperty("score", String.valueOf(points.get(me)));
            return reply;
        });
        backend.on("/api/index/signReminder", call -> {
            String me = uid(call);
            boolean on = !signRemind.getOrDefault(me, false);
            signRemind.put(me, on);
            return on ? "1" : "0";
        });
        backend.on("/api/index/scoreGoodInfo", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] g : GOODS) {
                JsonObject goods = new JsonObject();
                goods.addProperty("category_name", "装扮");
                goods.addProperty("id", g[0]);
                goods.addProperty("picture", "");
                goods.addProperty("title", g[1]);
                JsonArray prices = new JsonArray();
                JsonObject price = new JsonObject();
                price.addProperty("id", g[2]);
                price.addProperty("price", g[3]);
                price.addProperty("day", g[4]);
                prices.add(price);
                goods.add("prices", prices);
                out.add(goods);
            }
            return out;
        });
        backend.on("/api/index/exchangeScoreGood", call -> {
            String me = uid(call);
            String id = call.require("id", "请选择商品");
            for (String[] g : GOODS) {
                if (g[0].equals(id) || g[2].equals(id)) {
                    int price = Integer.parseInt(g[3]);
                    synchronized (points) {
                        if (points.getOrDefault(me, 0) < price) {
                            throw new Backend.Refusal(0, "积分不足");
                        }
                        addPoints(me, -price, "兑换" + g[1]);
                    }
                    JsonObject reply = new JsonObject();
                    reply.addProperty("score", String.valueOf(points.get(me)));
                    return reply;
                }
            }
            throw new Backend.Refusal(0, "商品不存在");
        });
        backend.on("/api/index/scoreInfo", call -> {
            String me = uid(call);
            String type = call.get("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : pointRecord.getOrDefault(me, new ArrayList<>())) {
                // type 1 earned, 2 spent, anything else all
                if (!"1".equals(type) && !"2".equals(type) || type.equals(str(row, "type"))) {
                    out.add(row);
                }
            }
            return "1".equals(call.get("page")) || call.get("page").isEmpty() ? out : new ArrayList<>();
        });
        backend.on("/api/index/isTask", call -> {
            String me = uid(call);
            List<JsonObject> out = new ArrayList<>();
            for (String[] t : DAILY_TASKS) {
                boolean done = "1".equals(t[0]) && signDays.getOrDefault(me, Set.of()).contains(LocalDate.now());
                boolean claimed = claimedTasks.getOrDefault(me, Set.of()).contains(LocalDate.now() + "/" + t[0]);
                JsonObject task = new JsonObject();
                task.addProperty("id", t[0]);
                task.addProperty("task_id", t[0]);
                task.addProperty("task_name", t[1]);
                task.addProperty("task_describe", t[2]);
                task.addProperty("task_reward", t[3]);
                task.addProperty("task_picture", "");
                // 1 claimed, 2 done and claimable, 3 still to do (jump_type: 0 none, 2 the wallet)
                task.addProperty("type", claimed ? "1" : done ? "2" : "3");
                task.addProperty("jump_type", Integer.parseInt(t[4]));
                task.addProperty("room_id", "");
                out.add(task);
            }
            return out;
        });
        backend.on("/api/index/receiveScore", call -> {
            String me = uid(call);
            String id = call.require("task_id", "任务不存在");
            String[] task = null;
            for (String[] t : DAILY_TASKS) {
                if (t[0].equals(id)) {
                    task = t;
                }
            }
            if (task == null) {
                throw new Backend.Refusal(0, "任务不存在");
            }
            if (!"1".equals(id) || !signDays.getOrDefault(me, Set.of()).contains(LocalDate.now())) {
                throw new Backend.Refusal(0, "任务未完成");
            }
            if (!claimedTasks.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(LocalDate.now() + "/" + id)) {
                throw new Backend.Refusal(0, "今日已领取");
            }
            addPoints(me, Integer.parseInt(task[3]), task[1]);
            return "领取成功";
        });
        backend.on("/api/index/receiveWelfare", call -> {
            throw new Backend.Refusal(0, "暂无可领取的福利");
        });
    }

    private void addPoints(String userId, int amount, String name) {
        points.merge(userId, amount, Integer::sum);
        JsonObject row = new JsonObject();
        row.addProperty("add_time", now());
        row.addProperty("name", name);
        row.addProperty("type", amount >= 0 ? "1" : "2");
        row.addProperty("used_score", String.valueOf(Math.abs(amount)));
        pointRecord.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, row);
    }

    // ---------------------------------------------------------------- wallet: Alipay account, withdraw

    private void wallet(Backend backend) {
        backend.on("/api/UserCenterApi/userBank", call -> {
            String me = uid(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("money", String.format("%.2f", balanceOf(me)));
            reply.add("user_bank", alipay.get(me));
            return reply;
        });
        backend.on("/Api/UserCenterApi/userBankList", call -> {
            JsonObject account = alipay.get(uid(call));
            List<JsonObject> out = new ArrayList<>();
            if (account != null) {
                out.add(account);
            }
            return out;
        });
        Backend.Handler bind = call -> {
            JsonObject user = Accounts.user(store, call);
            String me = str(user, "user_id");
            String account = call.require("bank_num", "请输入支付宝账号");
            String holder = call.require("cardholder", "请输入真实姓名");
            String code = call.require("code", "请输入验证码");
            String mobile = str(user, "mobile");
            if (!code.equals(store.smsOutbox.get(mobile))) {
                throw new Backend.Refusal(20010, "验证码错误");
            }
            store.smsOutbox.remove(mobile);
            JsonObject bank = new JsonObject();
            bank.addProperty("id", me);
            bank.addProperty("bank_type", call.get("bank_type").isEmpty() ? 1 : Integer.parseInt(call.get("bank_type")));
            bank.addProperty("bank_num", account);
            bank.addProperty("cardholder", holder);
            boolean added = alipay.put(me, bank) == null;
            return added ? "添加支付宝成功" : "修改支付宝成功";
        };
        backend.on("/Api/UserCenterApi/addUserBank", bind);
        backend.on("/api/UserCenterApi/editBank", bind);
        backend.on("/Api/UserCenterApi/userWithdraw", call -> {
            String me = uid(call);
            JsonObject account = alipay.get(me);
            if (account == null || !str(account, "id").equals(call.get("bank_id"))) {
                throw new Backend.Refusal(0, "请先添加支付宝");
            }
            double amount;
            try {
                amount = Double.parseDouble(call.require("number", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Refusal(0, "提现金额有误");
            }
            if (amount <= 0) {
                throw new Backend.Refusal(0, "提现金额有误");
            }
            pay(me, -amount, "可用余额不足");
            return "提现申请成功";
        });
    }

    // ---------------------------------------------------------------- play-orders

    private void orders(Backend backend) {
        backend.on("/api/user/skill/list", call -> {
            uid(call);
            return skillsOf(call.get("user_id"));
        });
        backend.on("/api/anchor/lisence_arr", call -> {
            uid(call);
            String id = call.get("user_id");
            JsonObject user = store.usersById.get(id);
            if (user == null) {
                throw new Backend.Refusal(0, "用户不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("head_picture", str(user, "head_picture"));
            info.addProperty("nickname", str(user, "nickname"));
            info.addProperty("sex", user.get("sex").getAsInt());
            info.addProperty("emchat_username", str(user, "emchat_username"));
            JsonObject reply = new JsonObject();
            reply.add("user_data", info);
            reply.add("lisence_data", new com.google.gson.Gson().toJsonTree(skillsOf(id)));
            return reply;
        });
        backend.on("/api/order/create", call -> {
            create(uid(call), integer(call, "ulisence_id"), integer(call, "order_num"), call.get("memo"));
            return true;
        });
        backend.on("/api/order/list", call -> {
            String me = uid(call);
            int type = integer(call, "type");
            boolean history = "2".equals(call.get("current"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : orders) {
                int status = order.get("status").getAsInt();
                boolean done = status == 2 || status == 3 || status == 6 || status == 9;
                if (me.equals(str(order, type == 2 ? "provider" : "buyer")) && done == history) {
                    list.add(row(order, type));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", new com.google.gson.Gson().toJsonTree(list));
            JsonObject meta = new JsonObject();
            meta.add("next", null);
            reply.add("meta", meta);
            return reply;
        });
        backend.on("/api/order/detail", call -> {
            String me = uid(call);
            JsonObject order = order(call, me, null);
            int type = me.equals(str(order, "provider")) ? 2 : 1;
            JsonObject other = store.usersById.get(str(order, type == 2 ? "buyer" : "provider"));
            JsonObject base = new JsonObject();
            base.addProperty("status", order.get("status").getAsInt());
            base.addProperty("user_id", Integer.parseInt(str(other, "user_id")));
            base.addProperty("nickname", str(other, "nickname"));
            base.addProperty("avatar", str(other, "head_picture"));
            base.addProperty("emchat_username", str(other, "emchat_username"));
            base.addProperty("unit", str(order, "unit"));
            base.addProperty("order_num", order.get("order_num").getAsInt());
            base.addProperty("icon", str(order, "icon"));
            base.addProperty("lisence_id", order.get("lisence_id").getAsInt());
            base.addProperty("lisence_name", str(order, "lisence_name"));
            base.addProperty("origin_price", order.get("total").getAsInt());
            base.addProperty("platform_tax", "0");
            base.addProperty("order_no", str(order, "order_no"));
            base.addProperty("add_time", str(order, "add_time"));
            base.addProperty("price", order.get("total").getAsInt());
            JsonObject extra = new JsonObject();
            extra.addProperty("memo", str(order, "reason"));
            extra.addProperty("memo_content", str(order, "reason_content"));
            extra.addProperty("expire_time", order.get("expire_time").getAsLong());
            extra.addProperty("is_comment", order.get("is_comment").getAsInt());
            extra.addProperty("ios_memo", str(order, "memo"));
            JsonObject reply = new JsonObject();
            reply.add("base_data", base);
            reply.add("other_data", extra);
            return reply;
        });
        backend.on("/api/order/receive", call -> move(call, "provider", new int[]{1}, 4, null) != null);
        backend.on("/api/order/refuse", call -> refund(move(call, "provider", new int[]{1}, 3, reasonOf(call, 1))));
        backend.on("/api/order/cancel", call -> refund(move(call, "buyer", new int[]{1}, 2, reasonOf(call, 2))));
        backend.on("/api/order/complete", call -> {
            JsonObject order = move(call, "provider", new int[]{4}, 5, null);
            order.addProperty("expire_time", System.currentTimeMillis() / 1000 + CONFIRM_SECONDS);
            return true;
        });
        backend.on("/api/order/confirm", call -> settle(move(call, "buyer", new int[]{4, 5, 10}, 6, null)));
        backend.on("/api/order/settlement", call -> settle(move(call, "buyer", new int[]{4, 5, 10}, 6, null)));
        // a refund asked (reason and note) and a refund refused (reason and explanation)
        backend.on("/api/order/refund", call -> {
            JsonObject order = move(call, "buyer", new int[]{4, 5}, 8, reasonOf(call, 3));
            push(order);
            return noted(order, call);
        });
        backend.on("/api/order/refund/refuse", call -> noted(move(call, "provider", new int[]{8}, 10, reasonOf(call, 4)), call));
        backend.on("/api/order/refund/agree", call -> refund(move(call, "provider", new int[]{8}, 9, null)));
        backend.on("/api/order/memo_arr", call -> {
            int type = Math.max(1, Math.min(4, integer(call, "type")));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < REASONS[type - 1].length; i++) {
                JsonObject memo = new JsonObject();
                memo.addProperty("name", REASONS[type - 1][i]);
                memo.addProperty("type", i + 1);
                out.add(memo);
            }
            return out;
        });
        backend.on("/api/order/comment", call -> {
            String me = uid(call);
            JsonObject order = order(call, me, "buyer");
            if (order.get("status").getAsInt() != 6) {
                throw new Backend.Refusal(0, "订单未完成，不能评价");
            }
            if (order.get("is_comment").getAsInt() == 2) {
                throw new Backend.Refusal(0, "已评价过了");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("content", call.get("content"));
            for (String grade : new String[]{"service_grade", "experience_grade", "special_grade"}) {
                int stars = integer(call, grade);
                if (stars < 1 || stars > 5) {
                    throw new Backend.Refusal(0, "请填写完整的满意度");
                }
                comment.addProperty(grade, stars);
            }
            order.add("comment", comment);
            order.addProperty("is_comment", 2);
            return true;
        });
        backend.on("/api/order/comment/detail", call -> {
            JsonObject order = order(call, uid(call), null);
            if (!order.has("comment")) {
                throw new Backend.Refusal(30024, "暂未评价");
            }
            return order.get("comment");
        });
    }

    /** A buyer's order of a skill (paid from the balance at once), waiting for its provider. */
    private JsonObject create(String buyer, int skillId, int count, String memo) throws Backend.Refusal {
        JsonObject skill = null;
        String provider = null;
        for (String owner : store.usersById.keySet()) {
            for (JsonObject s : skillsOf(owner)) {
                if (s.get("id").getAsInt() == skillId) {
                    skill = s;
                    provider = owner;
                }
            }
        }
        if (skill == null) {
            throw new Backend.Refusal(30001, "技能不存在");
        }
        // the provider's order switch (QualSettingActivity): a skill switched off takes no orders
        if (skill.get("is_open").getAsInt() != 1) {
            throw new Backend.Refusal(30002, "该资质已暂停接单");
        }
        if (provider.equals(buyer)) {
            throw new Backend.Refusal(0, "不能给自己下单");
        }
        if (count < 1 || count > 999) {
            throw new Backend.Refusal(20005, "数量有误");
        }
        int total = skill.get("price").getAsInt() * count;
        pay(buyer, -total, "余额不足，请先充值");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", nextOrder.getAndIncrement());
        order.addProperty("order_no", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.get("order_id").getAsInt());
        order.addProperty("buyer", buyer);
        order.addProperty("provider", provider);
        order.addProperty("ulisence_id", skillId);
        order.addProperty("lisence_id", skill.get("lisence_id").getAsInt());
        order.addProperty("lisence_name", str(skill, "lisence_name"));
        order.addProperty("icon", str(skill, "icon"));
        order.addProperty("unit", str(skill, "unit"));
        order.addProperty("price", skill.get("price").getAsInt());
        order.addProperty("order_num", count);
        order.addProperty("total", total);
        order.addProperty("memo", memo);
        order.addProperty("status", 1);
        order.addProperty("add_time", now());
        order.addProperty("is_comment", 1);
        order.addProperty("expire_time", System.currentTimeMillis() / 1000 + ACCEPT_SECONDS);
        orders.add(0, order);
        tell(order, "provider", "你有一个新订单，请及时接单");
        tell(order, "buyer", "下单成功，等待大神接单");
        push(order);
        return order;
    }

    /**
     * Tells the provider's Home of a new order or a refund asked (status 8): the push EMqttService
     * reads (NewOrderModel, RefuseOrderModel) on the provider's topic user/{id}.
     */
    private void push(JsonObject order) {
        JsonObject buyer = store.usersById.get(str(order, "buyer"));
        boolean refund = order.get("status").getAsInt() == 8;
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.addProperty("lisence_name", str(order, "lisence_name"));
        data.addProperty("avatar", str(buyer, "head_picture"));
        if (refund) {
            data.addProperty("nickname", str(buyer, "nickname"));
            data.addProperty("order_no", str(order, "order_no"));
        } else {
            data.addProperty("user_name", str(buyer, "nickname"));
            data.addProperty("icon", str(order, "icon"));
            data.addProperty("emchat_username", str(buyer, "emchat_username"));
            data.addProperty("unit", str(order, "unit"));
            data.addProperty("total_num", String.valueOf(order.get("order_num").getAsInt()));
            data.addProperty("amount", String.valueOf(order.get("total").getAsInt()));
            data.addProperty("expire_time", order.get("expire_time").getAsLong());
        }
        Push.send("user/" + str(order, "provider"), refund ? "RefuseOrderModel" : "NewOrderModel", data);
    }

    /** An order someone outside the test places with a user (see Store.placeOrder); the order id. */
    int placeOrder(String buyer, String provider, int lisence, int count) throws Backend.Refusal {
        addSkill(provider, lisence);
        for (JsonObject s : skillsOf(provider)) {
            if (s.get("lisence_id").getAsInt() == lisence) {
                pay(buyer, s.get("price").getAsInt() * count, "");
                return create(buyer, s.get("id").getAsInt(), count, "").get("order_id").getAsInt();
            }
        }
        throw new Backend.Refusal(30001, "技能不存在");
    }

    /**
     * The latest order between two users, as a chat's order strip reads it (ChatOrderResp): type 1
     * while it runs, 0 once it is over, -1 (no data) when they have none; its data's type is the
     * user's side (1 buyer, 2 provider).
     */
    JsonObject chatOrder(String me, String peer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("type", -1);
        for (JsonObject order : orders) {
            boolean bought = me.equals(str(order, "buyer")) && peer.equals(str(order, "provider"));
            if (bought || (peer.equals(str(order, "buyer")) && me.equals(str(order, "provider")))) {
                int status = order.get("status").getAsInt();
                reply.addProperty("type", status == 2 || status == 3 || status == 6 || status == 9 ? 0 : 1);
                JsonObject data = new JsonObject();
                for (String field : new String[]{"order_id", "lisence_id", "status", "order_num", "price"}) {
                    data.addProperty(field, order.get(field).getAsInt());
                }
                for (String field : new String[]{"unit", "lisence_name", "icon"}) {
                    data.addProperty(field, str(order, field));
                }
                data.addProperty("expire_time", order.get("expire_time").getAsLong());
                data.addProperty("type", bought ? 1 : 2);
                data.addProperty("id", order.get("ulisence_id").getAsInt());
                reply.add("data", data);
                return reply;
            }
        }
        return reply;
    }

    /** An order's status as the server holds it; -1 if none. */
    int orderStatus(int orderId) {
        for (JsonObject order : orders) {
            if (order.get("order_id").getAsInt() == orderId) {
                return order.get("status").getAsInt();
            }
        }
        return -1;
    }

    /** The reasons one picks from, by kind: 1 refusing an order, 2 cancelling it, 3 asking a refund, 4 refusing a refund. */
    private static final String[][] REASONS = {
            {"时间冲突，无法接单", "技能不符合要求"},
            {"不想要了", "下错单了"},
            {"大神未按约定服务", "服务质量差"},
            {"已按约定完成服务", "老板原因未能服务"}};

    /** The reason of a kind picked by its number (the call's "type", from 1). */
    private static String reasonOf(Backend.Call call, int kind) throws Backend.Refusal {
        String[] reasons = REASONS[kind - 1];
        int picked = integer(call, "type");
        if (picked < 1 || picked > reasons.length) {
            throw new Backend.Refusal(20005, "请选择原因");
        }
        return reasons[picked - 1];
    }

    /** Keeps the note written with a refund asked or refused (its "memo"). */
    private static boolean noted(JsonObject order, Backend.Call call) {
        order.addProperty("reason_content", call.get("memo"));
        return true;
    }

    private JsonObject order(Backend.Call call, String me, String side) throws Backend.Refusal {
        int id = integer(call, "order_id");
        for (JsonObject order : orders) {
            if (order.get("order_id").getAsInt() == id
                    && (side == null ? me.equals(str(order, "buyer")) || me.equals(str(order, "provider")) : me.equals(str(order, side)))) {
                return order;
            }
        }
        throw new Backend.Refusal(0, "订单不存在");
    }

    private JsonObject move(Backend.Call call, String side, int[] from, int to, String reason) throws Backend.Refusal {
        JsonObject order = order(call, uid(call), side);
        synchronized (order) {
            int status = order.get("status").getAsInt();
            boolean allowed = false;
            for (int s : from) {
                allowed |= s == status;
            }
            if (!allowed) {
                throw new Backend.Refusal(0, "订单状态已改变，请刷新");
            }
            order.addProperty("status", to);
            if (reason != null) {
                order.addProperty("reason", reason);
            }
        }
        String[] news = ORDER_NEWS.get(to);
        if (news != null) {
            tell(order, news[0], news[1]);
        }
        return order;
    }

    /** The order message each new status sends, and to which side. */
    private static final Map<Integer, String[]> ORDER_NEWS = Map.of(
            2, new String[]{"provider", "老板取消了订单"},
            3, new String[]{"buyer", "大神拒绝了你的订单，费用已退回"},
            4, new String[]{"buyer", "大神已接单，服务进行中"},
            5, new String[]{"buyer", "大神已完成服务，请确认"},
            6, new String[]{"provider", "老板已确认完成，订单已结算"},
            8, new String[]{"provider", "老板申请了退款，请处理"},
            9, new String[]{"buyer", "大神同意退款，费用已退回"},
            10, new String[]{"buyer", "大神拒绝了退款"});

    /** Adds an order message (what the news tab's order messages list) for one side of an order. */
    private void tell(JsonObject order, String side, String text) {
        String to = str(order, side);
        JsonObject other = store.usersById.get(str(order, "provider".equals(side) ? "buyer" : "provider"));
        List<JsonObject> list = store.orderMessages.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>());
        JsonObject message = new JsonObject();
        message.addProperty("id", list.size() + 1);
        message.addProperty("uid", Integer.parseInt(to));
        message.addProperty("order_id", order.get("order_id").getAsInt());
        message.addProperty("type", order.get("status").getAsInt());
        message.addProperty("status", order.get("status").getAsInt());
        message.addProperty("message", text);
        message.addProperty("is_read", 0);
        message.addProperty("price", order.get("price").getAsInt());
        message.addProperty("order_num", order.get("order_num").getAsInt());
        message.addProperty("unit", str(order, "unit"));
        message.addProperty("lisence_name", str(order, "lisence_name"));
        message.addProperty("icon", str(order, "icon"));
        message.addProperty("nickname", str(other, "nickname"));
        message.addProperty("avatar", str(other, "head_picture"));
        message.addProperty("add_time", now());
        message.addProperty("ctime", now());
        list.add(message);
    }

    /** The coins of a refused, cancelled or refunded order go back to the buyer. */
    private Object refund(JsonObject order) throws Backend.Refusal {
        pay(str(order, "buyer"), order.get("total").getAsDouble(), "");
        return true;
    }

    /** The coins of a settled order go to the provider. */
    private Object settle(JsonObject order) throws Backend.Refusal {
        pay(str(order, "provider"), order.get("total").getAsDouble(), "");
        return true;
    }

    private JsonObject row(JsonObject order, int type) {
        JsonObject other = store.usersById.get(str(order, type == 2 ? "buyer" : "provider"));
        JsonObject row = new JsonObject();
        row.addProperty("order_id", order.get("order_id").getAsInt());
        row.addProperty("add_time", str(order, "add_time"));
        row.addProperty("user_id", str(other, "user_id"));
        row.addProperty("lisence_id", order.get("lisence_id").getAsInt());
        row.addProperty("ulisence_id", order.get("ulisence_id").getAsInt());
        row.addProperty("status", order.get("status").getAsInt());
        row.addProperty("price", String.valueOf(order.get("total").getAsInt()));
        row.addProperty("unit", str(order, "unit"));
        row.addProperty("order_num", order.get("order_num").getAsInt());
        row.addProperty("avatar", str(other, "head_picture"));
        row.addProperty("nickname", str(other, "nickname"));
        row.addProperty("lisence_name", str(order, "lisence_name"));
        row.addProperty("emchat_username", str(other, "emchat_username"));
        row.addProperty("is_comment", order.get("is_comment").getAsInt());
        return row;
    }

    private void addSkill(String userId, int lisence) {
        List<JsonObject> list = skills.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
        for (JsonObject s : skillsOf(userId)) {
            if (s.get("lisence_id").getAsInt() == lisence) {
                return;
            }
        }
        list.add(skillItem(10000 + nextId.getAndIncrement(), lisence, 10, "", "0", 0));
    }

    // ---------------------------------------------------------------- real-name and skills

    private void skillsAndAuth(Backend backend) {
        backend.on("/api/auth/result", call -> {
            String me = uid(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("app_status", authState.getOrDefault(me, 3));
            reply.addProperty("liveperson_status", 0);
            reply.addProperty("reason", "");
            return reply;
        });
        backend.on("/api/auth/sendSms", call -> {
            JsonObject user = Accounts.user(store, call);
            String mobile = str(user, "mobile");
            if (mobile.isEmpty()) {
                throw new Backend.Refusal(20009, "请先绑定手机号");
            }
            store.smsOutbox.put(mobile, String.format("%04d", new java.security.SecureRandom().nextInt(10000)));
            return "验证码已发送";
        });
        Backend.Handler auth = call -> {
            JsonObject user = Accounts.user(store, call);
            String name = call.get("certName").trim();
            String number = call.get("certNo").trim();
            if (name.isEmpty()) {
                throw new Backend.Refusal(20005, "请输入真实姓名");
            }
            if (!number.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Refusal(20005, "身份证号码有误");
            }
            String code = call.get("code");
            if (!code.isEmpty() && !code.equals(store.smsOutbox.get(str(user, "mobile")))) {
                throw new Backend.Refusal(20010, "验证码错误");
            }
            authState.put(str(user, "user_id"), 0);
            user.addProperty("real_name", name);
            return call.path.toLowerCase().endsWith("auto") ? new JsonObject() : (Object) "已提交，等待审核";
        };
        backend.on("/api/auth/manual", auth);
        backend.on("/api/auth/auto", auth);
        backend.on("/api/lisence/list", call -> {
            String me = uid(call);
            // the catalog's groups with their orderable skills, each with this user's audit state
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement g : CATALOG.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                group.addProperty("icon", "");
                group.addProperty("user_status", 0);
                JsonArray children = new JsonArray();
                for (com.google.gson.JsonElement e : CATALOG.getAsJsonArray("lisences")) {
                    JsonObject l = e.getAsJsonObject();
                    if (l.get("pid").getAsInt() == group.get("lisence_id").getAsInt() && lisence(l.get("lisence_id").getAsInt()) != null) {
                        children.add(skillState(me, l));
                    }
                }
                group.add("lisences", children);
                list.add(group);
            }
            JsonArray passed = new JsonArray();
            JsonArray paused = new JsonArray();
            for (JsonObject s : skills.getOrDefault(me, new ArrayList<>())) {
                (s.get("is_open").getAsInt() == 1 ? passed : paused).add(skillState(me, lisence(s.get("lisence_id").getAsInt())));
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            reply.add("success_list", passed);
            reply.add("pause_list", paused);
            return reply;
        });
        backend.on("/api/lisence/user/detail", call -> {
            JsonObject apply = applications.getOrDefault(uid(call), Map.of()).get(integer(call, "lisence_id"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", apply == null ? 0 : apply.get("status").getAsInt());
            if (apply != null) {
                reply.add("default_data", apply);
            }
            return reply;
        });
        backend.on("/api/lisence/detail", call -> {
            JsonObject l = lisence(integer(call, "lisence_id"));
            if (l == null) {
                throw new Backend.Refusal(30001, "没有该资质");
            }
            JsonObject page = new JsonObject();
            page.addProperty("prompt_voice", "请录制一段10秒以上的" + str(l, "lisence_name") + "语音介绍");
            page.addProperty("prompt_image", "请上传" + str(l, "lisence_name") + "的资质截图");
            page.addProperty("exp_image", "");
            page.addProperty("exp_voice", "");
            // the skill's form: the catalog's items, each a required choice among its options
            JsonArray form = new JsonArray();
            int n = 0;
            for (com.google.gson.JsonElement i : l.getAsJsonArray("item")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject field = new JsonObject();
                int tag = l.get("lisence_id").getAsInt() * 100 + ++n;
                field.addProperty("tag_id", tag);
                field.addProperty("tag_name", str(item, "name"));
                field.addProperty("description", "请选择" + str(item, "name"));
                field.addProperty("option", item.get("option").getAsInt());
                field.addProperty("requirement", 1);
                JsonArray tags = new JsonArray();
                int m = 0;
                for (com.google.gson.JsonElement c : item.getAsJsonArray("children")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("tag_id", tag * 100 + ++m);
                    option.addProperty("tag_name", str(c.getAsJsonObject(), "name"));
                    tags.add(option);
                }
                field.add("tags", tags);
                form.add(field);
            }
            JsonObject reply = new JsonObject();
            reply.add("page_data", page);
            reply.add("form_data", form);
            return reply;
        });
        backend.on("/api/lisence/voice_prompt", call -> "大家好，我是" + str(Accounts.user(store, call), "nickname") + "，欢迎下单");
        backend.on("/api/user_avatar/exp", call -> {
            uid(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("exp_image", "");
            reply.addProperty("prompt", "请上传本人清晰的正面照片");
            return reply;
        });
        backend.on("/api/lisence/apply", call -> {
            String me = uid(call);
            if (authState.getOrDefault(me, 3) == 3) {
                throw new Backend.Refusal(20013, "请先实名认证");
            }
            int lisence = integer(call, "lisence_id");
            if (lisence(lisence) == null) {
                throw new Backend.Refusal(30001, "没有该资质");
            }
            Map<Integer, JsonObject> mine = applications.computeIfAbsent(me, k -> new ConcurrentHashMap<>());
            synchronized (mine) {
                JsonObject before = mine.get(lisence);
                if (before != null && before.get("status").getAsInt() == 1) {
                    throw new Backend.Refusal(30009, "申请在审核中，请耐心等待");
                }
                if (before != null && before.get("status").getAsInt() == 3) {
                    throw new Backend.Refusal(30010, "你已拥有该技能");
                }
                JsonObject apply = new JsonObject();
                for (String field : new String[]{"avatar", "voice", "lisence_pic", "memo", "duration"}) {
                    apply.addProperty(field, call.get(field));
                }
                // the form's answers come as tag_image and are kept as the application reads them back
                apply.addProperty("tags_image", call.get("tag_image"));
                if (call.get("avatar").isEmpty() || call.get("lisence_pic").isEmpty() || call.get("memo").trim().isEmpty()) {
                    throw new Backend.Refusal(20005, "信息不完整");
                }
                apply.addProperty("verify_memo", "");
                apply.addProperty("status", 1);
                mine.put(lisence, apply);
            }
            return true;
        });
        backend.on("/api/user/lisence/list", call -> {
            JsonObject reply = new JsonObject();
            reply.add("lisence_list", new com.google.gson.Gson().toJsonTree(skillsOf(uid(call))));
            reply.add("user_config", config(uid(call)));
            return reply;
        });
        // the app names skills by their lisence_id (QualSetAdapter), as it reads them from the list
        backend.on("/api/user/lisence/delete", call -> {
            String me = uid(call);
            List<String> ids = Arrays.asList(call.get("lisence_ids").replaceAll("[\\[\\]\" ]", "").split(","));
            skills.getOrDefault(me, new ArrayList<>()).removeIf(s -> ids.contains(s.get("lisence_id").getAsString()));
            // a deleted skill may be applied for again
            applications.getOrDefault(me, new ConcurrentHashMap<>()).keySet().removeIf(l -> ids.contains(String.valueOf(l)));
            return true;
        });
        backend.on("/api/user/update_price", call -> {
            int price = integer(call, "price");
            if (Arrays.stream(SKILL_PRICES).noneMatch(p -> p == price)) {
                throw new Backend.Refusal(20005, "价格有误");
            }
            for (JsonObject s : skills.getOrDefault(uid(call), new ArrayList<>())) {
                if (s.get("lisence_id").getAsString().equals(call.get("lisence_id"))) {
                    s.addProperty("price", price);
                    return true;
                }
            }
            throw new Backend.Refusal(30001, "没有该资质");
        });
        backend.on("/api/user/config/switch", call -> {
            JsonObject config = config(uid(call));
            String type = call.get("type");
            synchronized (config) {
                if ("1".equals(type)) {
                    config.addProperty("flash_order", 1 - config.get("flash_order").getAsInt());
                } else if ("2".equals(type)) {
                    config.addProperty("order_mode", 3 - config.get("order_mode").getAsInt());
                } else {
                    throw new Backend.Refusal(20005, "参数错误");
                }
            }
            return true;
        });
        backend.on("/api/lisence/switch", call -> {
            for (JsonObject s : skills.getOrDefault(uid(call), new ArrayList<>())) {
                if (s.get("lisence_id").getAsString().equals(call.get("lisence_id"))) {
                    s.addProperty("is_open", 1 - s.get("is_open").getAsInt());
                    return true;
                }
            }
            throw new Backend.Refusal(90002, "切换失败");
        });
    }

    /** A user's order settings, notice and shield off until switched. */
    private JsonObject config(String userId) {
        return orderConfig.computeIfAbsent(userId, k -> {
            JsonObject config = new JsonObject();
            config.addProperty("flash_order", 0);
            config.addProperty("order_mode", 1);
            return config;
        });
    }

    /** The reviewers pass a user's real name. */
    void realNamePassed(String userId) {
        authState.put(userId, 1);
    }

    // ---------------------------------------------------------------- loot (夺宝): diamonds, bets, numbers

    /** Loot items: id, name, diamonds per number, numbers in all. */
    private static final String[][] LOOTS = {{"1", "星光礼盒", "1", "10"}, {"2", "城堡", "5", "20"}};
    private final Map<String, Integer> diamonds = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> diamondRecord = new ConcurrentHashMap<>();
    /** Per loot id: number -> user id, in the order sold. */
    private final Map<String, Map<Integer, String>> sold = new ConcurrentHashMap<>();
    /** When the loot rounds began (seconds). */
    private static final long STARTED = System.currentTimeMillis() / 1000;
    /** Per loot id, once sold out: the winning number, its owner, 1 unclaimed / 2 claimed, and when it was drawn (seconds). */
    private final Map<String, String[]> winners = new ConcurrentHashMap<>();

    private void loot(Backend backend) {
        backend.on("/api/treasure/about", call -> "<p>每个夺宝号码消耗钻石，号码售罄后随机抽出一个中奖号码。</p>");
        backend.on("/api/treasure/diamonds", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("diamonds", String.valueOf(diamonds.getOrDefault(uid(call), 0)));
            reply.addProperty("money", String.format("%.2f", balanceOf(uid(call))));
            return reply;
        });
        backend.on("/api/treasure/exchange", call -> {
            String me = uid(call);
            int amount = integer(call, "id");
            if (amount <= 0) {
                throw new Backend.Refusal(20005, "参数错误");
            }
            pay(me, -amount, "余额不足");
            changeDiamonds(me, amount, "兑换钻石");
            return new JsonObject();
        });
        backend.on("/api/treasure/getList", call -> {
            String me = uid(call);
            List<JsonObject> out = new ArrayList<>();
            for (String[] l : LOOTS) {
                JsonObject item = lootItem(l, me);
                if (!"my".equals(call.get("type")) || item.get("my_num").getAsInt() > 0) {
                    out.add(item);
                }
            }
            return "1".equals(call.get("Page")) || call.get("Page").isEmpty() ? out : new ArrayList<>();
        });
        backend.on("/api/treasure/record/list", call -> {
            String me = uid(call);
            List<JsonObject> out = new ArrayList<>();
            for (String[] l : LOOTS) {
                JsonObject item = lootItem(l, me);
                if (item.get("my_num").getAsInt() > 0) {
                    out.add(item);
                }
            }
            return out;
        });
        backend.on("/api/treasure/msg", call -> new ArrayList<>());
        backend.on("/api/treasure/details", call -> {
            String me = uid(call);
            for (String[] l : LOOTS) {
                if (l[0].equals(call.get("id"))) {
                    JsonObject detail = new JsonObject();
                    JsonArray heads = new JsonArray();
                    for (String owner : new java.util.LinkedHashSet<>(sold.getOrDefault(l[0], new ConcurrentHashMap<>()).values())) {
                        heads.add(str(store.usersById.get(owner), "head_picture"));
                    }
                    detail.add("head_picture", heads);
                    detail.add("treasure", lootItem(l, me));
                    detail.addProperty("my_nub_count", String.valueOf(lootItem(l, me).get("my_num").getAsInt()));
                    return detail;
                }
            }
            throw new Backend.Refusal(0, "夺宝不存在");
        });
        backend.on("/api/treasure/numberList", call -> {
            String me = uid(call);
            List<Integer> mine = new ArrayList<>();
            for (Map.Entry<Integer, String> e : sold.getOrDefault(call.get("id"), new ConcurrentHashMap<>()).entrySet()) {
                if (me.equals(e.getValue())) {
                    mine.add(e.getKey());
                }
            }
            mine.sort(null);
            return "1".equals(call.get("Page")) || call.get("Page").isEmpty() ? mine : new ArrayList<>();
        });
        backend.on("/api/treasure/start", call -> {
            String me = uid(call);
            String id = call.get("id");
            int count = integer(call, "num");
            for (String[] l : LOOTS) {
                if (l[0].equals(id)) {
                    int cost = Integer.parseInt(l[2]) * count;
                    int total = Integer.parseInt(l[3]);
                    Map<Integer, String> numbers = sold.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
                    synchronized (numbers) {
                        if (count < 1 || numbers.size() + count > total) {
                            throw new Backend.Refusal(0, "剩余号码不足");
                        }
                        if (diamonds.getOrDefault(me, 0) < cost) {
                            throw new Backend.Refusal(601, "钻石不足");
                        }
                        changeDiamonds(me, -cost, "参与夺宝" + l[1]);
                        List<Integer> mine = new ArrayList<>();
                        for (int n = 1; mine.size() < count; n++) {
                            if (!numbers.containsKey(10000 + n)) {
                                numbers.put(10000 + n, me);
                                mine.add(10000 + n);
                            }
                        }
                        if (numbers.size() == total) {
                            // sold out: one of the numbers sold wins, drawn at random
                            List<Integer> all = new ArrayList<>(numbers.keySet());
                            int won = all.get(new java.security.SecureRandom().nextInt(all.size()));
                            winners.put(id, new String[]{String.valueOf(won), numbers.get(won), "1", String.valueOf(System.currentTimeMillis() / 1000)});
                        }
                        return mine;
                    }
                }
            }
            throw new Backend.Refusal(0, "夺宝不存在");
        });
        backend.on("/api/treasure/draw", call -> {
            String me = uid(call);
            String[] winner = winners.get(call.get("id"));
            if (winner == null || !me.equals(winner[1])) {
                throw new Backend.Refusal(0, "未中奖");
            }
            synchronized (winner) {
                if (!"1".equals(winner[2])) {
                    throw new Backend.Refusal(0, "已领取");
                }
                winner[2] = "2";
            }
            for (String[] l : LOOTS) {
                if (l[0].equals(call.get("id"))) {
                    JsonObject prize = new JsonObject();
                    prize.addProperty("cat_id", 1);
                    prize.addProperty("desc", "奖品已放入背包");
                    prize.addProperty("goods_name", l[1]);
                    prize.addProperty("img", "");
                    prize.addProperty("number", "1");
                    return prize;
                }
            }
            throw new Backend.Refusal(0, "夺宝不存在");
        });
        backend.on("/api/treasure/diamondRecord", call -> {
            String me = uid(call);
            String type = call.get("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : diamondRecord.getOrDefault(me, new ArrayList<>())) {
                int genre = row.get("genre").getAsInt();
                if ("plus".equals(type) && genre != 1 || "less".equals(type) && genre != 2) {
                    continue;
                }
                out.add(row);
            }
            return "1".equals(call.get("Page")) || call.get("Page").isEmpty() ? out : new ArrayList<>();
        });
    }

    /** A loot round as LootListResp reads it: status 1 running, 2 drawn; winning_user_id "0" until drawn; is_draw 1 unclaimed, 2 claimed. */
    private JsonObject lootItem(String[] l, String me) {
        Map<Integer, String> numbers = sold.getOrDefault(l[0], new ConcurrentHashMap<>());
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_name", l[1]);
        goods.addProperty("img", "");
        goods.addProperty("cat_id", 1);
        goods.addProperty("number", "1");
        goods.addProperty("price", l[2]);
        goods.addProperty("consume_num", l[2]);
        goods.addProperty("max_attended_num", l[3]);
        JsonObject item = new JsonObject();
        item.addProperty("id", l[0]);
        item.addProperty("category", "1");
        item.addProperty("goods_id", l[0]);
        item.addProperty("issue_number", "1");
        item.addProperty("attended_num", String.valueOf(numbers.size()));
        String[] winner = winners.get(l[0]);
        JsonObject won = winner == null ? null : store.usersById.get(winner[1]);
        item.addProperty("winning_user_id", winner == null ? "0" : winner[1]);
        item.addProperty("nickname", won == null ? "" : str(won, "nickname"));
        item.addProperty("head_picture", won == null ? "" : str(won, "head_picture"));
        item.addProperty("winning_num", winner == null ? "0" : winner[0]);
        item.addProperty("is_draw", winner == null ? "0" : winner[2]);
        item.addProperty("status", numbers.size() < Integer.parseInt(l[3]) ? "1" : "2");
        item.addProperty("open_at", winner == null ? "0" : winner[3]);
        item.addProperty("create_time", String.valueOf(STARTED));
        item.add("goods", goods);
        item.addProperty("is_take", false);
        item.addProperty("my_num", (int) numbers.values().stream().filter(me::equals).count());
        return item;
    }

    private void changeDiamonds(String userId, int amount, String name) {
        diamonds.merge(userId, amount, Integer::sum);
        JsonObject row = new JsonObject();
        row.addProperty("explain", name);
        // the record shows the sign by genre (1 in, 2 out) and the time from seconds
        row.addProperty("number", String.valueOf(Math.abs(amount)));
        row.addProperty("genre", amount >= 0 ? 1 : 2);
        row.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        diamondRecord.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, row);
    }
}
