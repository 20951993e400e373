// Stand-in for the app's HTTP backend: the home lists (skill categories, anchors and their skills, reviews, more rooms), follow and block.
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Answers from catalog.json (read at start) and from what the requests send: lists are filtered by
 * category, gender and the category's own options, sorted and paged here; follows and blocks are
 * kept per signed-in user in the store and show in every later reply. Picture and voice paths of
 * the data are served under this backend's own address.
 */
final class Catalog {

    static final int GENERAL_PAGE_SIZE = 4;
    static final int COMMENT_PAGE_SIZE = 10;
    /** Section types of the recommend list; the same values come back as /api/index/list/more's type. */
    static final int OFFICIAL = 1, HOT = 2, NEW = 3, OTHER = 4;
    private static final int SECTION_SIZE = 3;
    /** A plain grey 8x8 picture: what the stand-in serves for each picture it names (Accounts' gift bag too). */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGO4e/cZVsQwtCQAoleoAR1nz/0AAAAASUVORK5CYII=");

    private final Backend backend;
    private final Store store;
    private final JsonObject data;
    private final Random random = new Random();

    private Catalog(Backend backend, JsonObject data) {
        this.backend = backend;
        this.store = backend.store;
        this.data = data;
    }

    static void register(Backend backend) {
        Catalog c = new Catalog(backend, load());
        c.signUpAnchors();
        backend.on("/api/lisence/nav", call -> c.nav());
        backend.on("/api/lisence/item/list", call -> c.itemList());
        backend.on("/api/index/recommend/list", c::recommendList);
        backend.on("/api/index/general/list", c::generalList);
        backend.on("/api/index/list/more", c::more);
        backend.on("/api/anchor/lisence/detail", c::skillDetail);
        backend.on("/api/anchor/lisence/comment", c::comments);
        backend.on("/api/anchor/lisence/list", c::anchorSkills);
        backend.on("/api/banner/list", call -> c.banners());
        backend.on("/api/user/follow", c::follow);
        backend.on("/Api/UserCenterApi/addBlackUser", c::block);
        backend.on("/api/index/recommendRoom", c::recommendRooms);
        backend.on("/api/user/myInfo", c::myInfo);
        backend.on("/api/room/joinQuick", c::joinQuick);
        backend.on("/api/room/joinQuicktPicture", call -> c.quickPicture());
    }

    private static JsonObject load() {
        try (InputStream in = Catalog.class.getResourceAsStream("catalog.json")) {
            if (in == null) {
                throw new IllegalStateException("catalog.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The anchors are users of the server too (found by the user search, followed, blocked); they sign in by no phone. */
    private void signUpAnchors() {
        for (JsonObject a : all("anchors")) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", str(a, "user_id"));
            user.addProperty("user_code", str(a, "user_code"));
            user.addProperty("mobile", "");
            user.addProperty("password", "");
            user.addProperty("nickname", str(a, "nickname"));
            user.addProperty("head_picture", avatar(a));
            user.addProperty("sex", num(a, "sex"));
            user.addProperty("emchat_username", str(a, "emchat_username"));
            store.usersById.putIfAbsent(str(a, "user_id"), user);
            store.anchors.add(str(a, "user_id"));
        }
    }

    // ---- data access ----

    private List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The address of a picture or voice of the data; pictures are served as a plain grey placeholder. */
    private String media(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.endsWith(".png")) {
            store.media.putIfAbsent(path, PLACEHOLDER_PNG);
        }
        return backend.url() + path;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int intParam(Backend.Call call, String name, int fallback) {
        try {
            return Integer.parseInt(call.get(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject lisence(int id) {
        for (JsonObject l : all("lisences")) {
            if (num(l, "lisence_id") == id) {
                return l;
            }
        }
        return null;
    }

    private JsonObject anchor(String userId) {
        for (JsonObject a : all("anchors")) {
            if (str(a, "user_id").equals(userId)) {
                return a;
            }
        }
        return null;
    }

    /** A skill with its owner: [anchor, skill]. */
    private JsonObject[] skill(String skillId) {
        for (JsonObject a : all("anchors")) {
            for (JsonElement s : a.getAsJsonArray("skills")) {
                if (str(s.getAsJsonObject(), "id").equals(skillId)) {
                    return new JsonObject[]{a, s.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The caller's user id, or "" when the call carries no valid session (lists are open to all). */
    private String viewer(Backend.Call call) {
        JsonObject user = store.userByToken(call.token);
        return user == null ? "" : user.get("user_id").getAsString();
    }

    /** Anchors the viewer has not blocked. */
    private List<JsonObject> anchors(String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all("anchors")) {
            if (!store.blocked(viewer, str(a, "user_id"))) {
                out.add(a);
            }
        }
        return out;
    }

    private String avatar(JsonObject anchor) {
        return media("/media/avatar/" + str(anchor, "user_id") + ".png");
    }

    private String unit(JsonObject skill) {
        JsonObject l = lisence(num(skill, "lisence_id"));
        return l == null ? "" : str(l, "unit");
    }

    private String lisenceName(JsonObject skill) {
        JsonObject l = lisence(num(skill, "lisence_id"));
        return l == null ? "" : str(l, "lisence_name");
    }

    private static JsonObject firstSkill(JsonObject anchor, int lisenceId) {
        for (JsonElement s : anchor.getAsJsonArray("skills")) {
            if (lisenceId == 0 || num(s.getAsJsonObject(), "lisence_id") == lisenceId) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private static int orders(JsonObject anchor) {
        int n = 0;
        for (JsonElement s : anchor.getAsJsonArray("skills")) {
            n += num(s.getAsJsonObject(), "total_num");
        }
        return n;
    }

    /** The card of a user with one skill, as the recommend sections and "more users" read it. */
    private JsonObject card(JsonObject anchor, JsonObject skill) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", str(anchor, "user_id"));
        o.addProperty("head_picture", avatar(anchor));
        o.addProperty("nickname", str(anchor, "nickname"));
        o.addProperty("signature", str(anchor, "signature"));
        o.addProperty("lisence_name", lisenceName(skill));
        o.addProperty("price", String.valueOf(num(skill, "price")));
        o.addProperty("unit", unit(skill));
        return o;
    }

    private JsonArray cards(List<JsonObject> anchors, int lisenceId, int limit) {
        JsonArray out = new JsonArray();
        for (JsonObject a : anchors) {
            JsonObject skill = firstSkill(a, lisenceId);
            if (skill != null && (limit <= 0 || out.size() < limit)) {
                out.add(card(a, skill));
            }
        }
        return out;
    }

    private static JsonObject section(int type, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("is_show", list.size() > 0 ? 1 : 0);
        o.addProperty("type", type);
        o.add("list", list);
        return o;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(list.size(), from + size));
    }

    // ---- categories ----

    private JsonArray nav() {
        JsonArray out = new JsonArray();
        for (JsonObject l : all("lisences")) {
            JsonObject o = new JsonObject();
            o.addProperty("lisence_id", num(l, "lisence_id"));
            o.addProperty("lisence_name", str(l, "lisence_name"));
            o.addProperty("type", num(l, "type"));
            o.add("item", l.get("item").deepCopy());
            out.add(o);
        }
        return out;
    }

    private JsonArray itemList() {
        JsonArray out = new JsonArray();
        for (JsonObject g : all("groups")) {
            JsonArray lisences = new JsonArray();
            for (JsonObject l : all("lisences")) {
                if (num(l, "pid") == num(g, "lisence_id")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("lisence_id", num(l, "lisence_id"));
                    o.addProperty("icon", media(str(l, "icon")));
                    o.addProperty("lisence_name", str(l, "lisence_name"));
                    o.addProperty("pid", num(l, "pid"));
                    lisences.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("lisence_id", num(g, "lisence_id"));
            o.addProperty("lisence_name", str(g, "lisence_name"));
            o.add("lisences", lisences);
            out.add(o);
        }
        return out;
    }

    // ---- home lists ----

    private JsonObject recommendList(Backend.Call call) {
        List<JsonObject> anchors = anchors(viewer(call));
        List<JsonObject> official = new ArrayList<>();
        for (JsonObject a : anchors) {
            if (a.get("official").getAsBoolean()) {
                official.add(a);
            }
        }
        List<JsonObject> hot = new ArrayList<>(anchors);
        hot.sort(Comparator.comparingInt(Catalog::orders).reversed());
        List<JsonObject> newest = new ArrayList<>(anchors);
        newest.sort(Comparator.comparing((JsonObject a) -> str(a, "joined")).reversed());

        JsonArray other = new JsonArray();
        for (JsonObject l : all("lisences")) {
            int id = num(l, "lisence_id");
            if (num(l, "type") == 1) {
                continue;
            }
            JsonArray users = cards(anchors, id, SECTION_SIZE);
            if (users.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("lisence_id", id);
                o.addProperty("lisence_name", str(l, "lisence_name"));
                o.add("user_lisence", users);
                other.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add("recommend", section(OFFICIAL, cards(official, 0, SECTION_SIZE)));
        out.add("hotroom", section(HOT, cards(hot, 0, SECTION_SIZE)));
        out.add("newlist", section(NEW, cards(newest, 0, SECTION_SIZE)));
        out.add("other", section(OTHER, other));
        return out;
    }

    /** Players of one category: gender 1/2, the category's own options (key=value), type 1 overall, 2 popular, 3 newest. */
    private JsonObject generalList(Backend.Call call) throws Backend.Refusal {
        int lisenceId = intParam(call, "lisence_id", 0);
        JsonObject lisence = lisence(lisenceId);
        if (lisence == null) {
            throw new Backend.Refusal(0, "品类不存在");
        }
        int gender = intParam(call, "gender", 0);
        List<Predicate<JsonObject>> options = new ArrayList<>();
        for (JsonElement item : lisence.getAsJsonArray("item")) {
            String key = str(item.getAsJsonObject(), "key");
            String value = call.get(key);
            if (!key.isEmpty() && !value.isEmpty()) {
                options.add(skill -> skill.has("params") && value.equals(str(skill.getAsJsonObject("params"), key)));
            }
        }
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject a : anchors(viewer(call))) {
            if (gender != 0 && num(a, "sex") != gender) {
                continue;
            }
            for (JsonElement e : a.getAsJsonArray("skills")) {
                JsonObject skill = e.getAsJsonObject();
                if (num(skill, "lisence_id") == lisenceId && options.stream().allMatch(p -> p.test(skill))) {
                    rows.add(new JsonObject[]{a, skill});
                }
            }
        }
        switch (intParam(call, "type", 1)) {
            case 2:
                rows.sort(Comparator.comparingInt((JsonObject[] r) -> num(r[1], "total_num")).reversed());
                break;
            case 3:
                rows.sort(Comparator.comparing((JsonObject[] r) -> str(r[0], "joined")).reversed());
                break;
            default:
                rows.sort(Comparator.comparingInt((JsonObject[] r) -> num(r[1], "score") * 1000 + num(r[1], "total_num")).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject[] r : page(rows, intParam(call, "page", 1), GENERAL_PAGE_SIZE)) {
            JsonObject a = r[0];
            JsonObject s = r[1];
            JsonObject o = new JsonObject();
            o.addProperty("id", num(s, "id"));
            o.addProperty("user_id", str(a, "user_id"));
            o.addProperty("head_picture", avatar(a));
            o.addProperty("nickname", str(a, "nickname"));
            o.addProperty("sex", String.valueOf(num(a, "sex")));
            o.addProperty("age", str(a, "age"));
            o.addProperty("online", num(a, "online"));
            o.addProperty("total_num", String.valueOf(num(s, "total_num")));
            o.addProperty("tag_name", str(s, "tag_name"));
            o.addProperty("price", String.valueOf(num(s, "price")));
            o.addProperty("unit", unit(s));
            o.addProperty("voice", media("/media/voice/" + num(s, "id") + ".mp3"));
            o.addProperty("duration", String.valueOf(num(s, "duration")));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** type 2: rooms by popularity; 1 official, 3 newest, 4 one category's players (lisence_id). */
    private JsonArray more(Backend.Call call) {
        int type = intParam(call, "type", OFFICIAL);
        if (type == HOT) {
            JsonArray out = new JsonArray();
            List<JsonObject> rooms = all("rooms");
            rooms.sort(Comparator.comparingInt((JsonObject r) -> num(r, "popularity")).reversed());
            for (JsonObject r : rooms) {
                JsonObject o = new JsonObject();
                o.addProperty("id", num(r, "room_id"));
                o.addProperty("room_id", num(r, "room_id"));
                o.addProperty("room_name", str(r, "room_name"));
                o.addProperty("nickname", str(r, "holder_nickname"));
                o.addProperty("popularity", num(r, "popularity"));
                o.addProperty("room_type", str(r, "type_name"));
                o.addProperty("is_star", num(r, "star") >= 4 ? 1 : 0);
                o.addProperty("cover", media("/media/room/" + num(r, "room_id") + ".png"));
                out.add(o);
            }
            return out;
        }
        List<JsonObject> anchors = anchors(viewer(call));
        int lisenceId = 0;
        if (type == OFFICIAL) {
            anchors.removeIf(a -> !a.get("official").getAsBoolean());
        } else if (type == NEW) {
            anchors.sort(Comparator.comparing((JsonObject a) -> str(a, "joined")).reversed());
        } else {
            lisenceId = intParam(call, "lisence_id", 0);
        }
        return cards(anchors, lisenceId, 0);
    }

    // ---- skills ----

    private JsonObject skillDetail(Backend.Call call) throws Backend.Refusal {
        JsonObject[] found = skill(call.get("id"));
        if (found == null) {
            throw new Backend.Refusal(0, "技能不存在");
        }
        JsonObject a = found[0];
        JsonObject s = found[1];
        JsonObject user = new JsonObject();
        user.addProperty("user_id", str(a, "user_id"));
        user.addProperty("nickname", str(a, "nickname"));
        user.addProperty("avatar", avatar(a));
        user.addProperty("sex", num(a, "sex"));
        user.addProperty("emchat_username", str(a, "emchat_username"));
        user.addProperty("concern", store.follows(viewer(call), str(a, "user_id")) ? 1 : 0);

        JsonObject lisence = new JsonObject();
        lisence.addProperty("id", num(s, "id"));
        lisence.addProperty("lisence_name", lisenceName(s));
        JsonObject l = lisence(num(s, "lisence_id"));
        lisence.addProperty("lisence_pic", l == null ? "" : media(str(l, "icon")));
        lisence.addProperty("price", String.valueOf(num(s, "price")));
        lisence.addProperty("unit", unit(s));
        lisence.addProperty("total_num", num(s, "total_num"));
        lisence.addProperty("score", num(s, "score"));
        lisence.addProperty("is_verify", num(s, "is_verify"));
        lisence.addProperty("duration", num(s, "duration"));
        lisence.addProperty("voice", media("/media/voice/" + num(s, "id") + ".mp3"));
        lisence.add("tags", s.get("tags").deepCopy());

        JsonObject out = new JsonObject();
        out.add("user_data", user);
        out.add("lisence_data", lisence);
        JsonArray comments = s.getAsJsonArray("comments");
        if (comments.size() > 0) {
            out.add("comment_data", comment(comments.get(0).getAsJsonObject()));
        }
        out.addProperty("total_comment", comments.size());
        return out;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("avatar", media("/media/avatar/comment-" + Math.abs(str(c, "nickname").hashCode()) + ".png"));
        return o;
    }

    private JsonObject comments(Backend.Call call) throws Backend.Refusal {
        JsonObject[] found = skill(call.get("id"));
        if (found == null) {
            throw new Backend.Refusal(0, "技能不存在");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : found[1].getAsJsonArray("comments")) {
            all.add(comment(c.getAsJsonObject()));
        }
        JsonArray list = new JsonArray();
        page(all, intParam(call, "page", 1), COMMENT_PAGE_SIZE).forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private JsonObject anchorSkills(Backend.Call call) throws Backend.Refusal {
        JsonObject a = anchor(call.get("user_id"));
        if (a == null) {
            throw new Backend.Refusal(0, "用户不存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", str(a, "user_id"));
        user.addProperty("nickname", str(a, "nickname"));
        user.addProperty("head_picture", avatar(a));
        user.addProperty("avatar", avatar(a));
        user.addProperty("sex", num(a, "sex"));
        user.addProperty("age", str(a, "age"));
        user.addProperty("signature", str(a, "signature"));
        user.addProperty("online", num(a, "online"));
        user.addProperty("total_num", String.valueOf(orders(a)));
        user.addProperty("emchat_username", str(a, "emchat_username"));
        user.addProperty("concern", store.follows(viewer(call), str(a, "user_id")) ? 1 : 0);
        JsonArray pics = new JsonArray();
        JsonArray skills = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("skills")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject l = lisence(num(s, "lisence_id"));
            pics.add(media("/media/skill/" + num(s, "id") + ".png"));
            JsonObject o = new JsonObject();
            o.addProperty("id", num(s, "id"));
            o.addProperty("lisence_id", num(s, "lisence_id"));
            o.addProperty("lisence_name", lisenceName(s));
            o.addProperty("icon", l == null ? "" : media(str(l, "icon")));
            o.addProperty("voice", media("/media/voice/" + num(s, "id") + ".mp3"));
            o.addProperty("duration", num(s, "duration"));
            o.addProperty("price", num(s, "price"));
            o.addProperty("unit", unit(s));
            o.addProperty("tag_name", str(s, "tag_name"));
            o.addProperty("total_num", String.valueOf(num(s, "total_num")));
            o.add("price_area", new JsonArray());
            skills.add(o);
        }
        user.add("lisence_pics", pics);
        JsonObject out = new JsonObject();
        out.add("user_data", user);
        out.add("lisence_data", skills);
        return out;
    }

    private JsonArray banners() {
        JsonArray out = new JsonArray();
        for (JsonObject b : all("banners")) {
            JsonObject o = b.deepCopy();
            o.addProperty("image", media(str(b, "image")));
            out.add(o);
        }
        return out;
    }

    // ---- follow, block ----

    /** type 1 follows, 2 unfollows. */
    private String follow(Backend.Call call) throws Backend.Refusal {
        String me = Accounts.user(store, call).get("user_id").getAsString();
        String target = call.require("user_id", "参数错误");
        if (target.equals(me)) {
            throw new Backend.Refusal(0, "不能关注自己");
        }
        if (anchor(target) == null && !store.usersById.containsKey(target)) {
            throw new Backend.Refusal(0, "用户不存在");
        }
        boolean on = !"2".equals(call.get("type"));
        Set<String> set = store.follows.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (on) {
            set.add(target);
        } else {
            set.remove(target);
        }
        return on ? "关注成功" : "已取消关注";
    }

    /** type 1 blocks (and unfollows), 2 lifts the block. */
    private String block(Backend.Call call) throws Backend.Refusal {
        String me = Accounts.user(store, call).get("user_id").getAsString();
        String target = call.require("black_id", "参数错误");
        if (target.equals(me)) {
            throw new Backend.Refusal(0, "不能拉黑自己");
        }
        Set<String> set = store.blocks.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if ("2".equals(call.get("type"))) {
            set.remove(target);
            return "已取消拉黑";
        }
        set.add(target);
        Set<String> follows = store.follows.get(me);
        if (follows != null) {
            follows.remove(target);
        }
        return "拉黑成功";
    }

    // ---- rooms ----

    /** Rooms that pass the test, most popular first, paged when page > 0. */
    private JsonArray rooms(Predicate<JsonObject> test, int page, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : all("rooms")) {
            if (test.test(r)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject r) -> num(r, "popularity")).reversed());
        if (page > 0) {
            found = page(found, page, size);
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            JsonObject o = new JsonObject();
            o.addProperty("room_id", String.valueOf(num(r, "room_id")));
            o.addProperty("room_code", str(r, "room_code"));
            o.addProperty("room_name", str(r, "room_name"));
            o.addProperty("roomPicture", media("/media/room/" + num(r, "room_id") + ".png"));
            o.addProperty("holder_nickname", str(r, "holder_nickname"));
            o.addProperty("popularity", String.valueOf(num(r, "popularity")));
            o.addProperty("label_name", str(r, "type_name"));
            o.addProperty("label_icon", media("/media/roomtype/" + str(r, "type_id") + ".png"));
            o.addProperty("locked", num(r, "locked"));
            o.addProperty("star", num(r, "star"));
            o.addProperty("showType", "01");
            out.add(o);
        }
        return out;
    }

    /** The recommended rooms; a type other than 0 keeps that room type only. */
    private JsonArray recommendRooms(Backend.Call call) {
        String type = call.get("type");
        boolean any = type.isEmpty() || "0".equals(type);
        return rooms(r -> r.get("recommend").getAsBoolean() && (any || type.equals(str(r, "type_id"))), 0, 0);
    }

    private JsonObject joinQuick(Backend.Call call) throws Backend.Refusal {
        Accounts.user(store, call);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject r : all("rooms")) {
            if (num(r, "locked") == 0) {
                open.add(r);
            }
        }
        if (open.isEmpty()) {
            throw new Backend.Refusal(0, "暂无可加入的房间");
        }
        JsonObject o = new JsonObject();
        o.addProperty("room_id", String.valueOf(num(open.get(random.nextInt(open.size())), "room_id")));
        return o;
    }

    private JsonObject quickPicture() {
        JsonArray top = rooms(r -> num(r, "locked") == 0, 1, 3);
        JsonObject o = new JsonObject();
        for (int i = 0; i < 3; i++) {
            o.addProperty("cover_picture_" + (i + 1), i < top.size() ? str(top.get(i).getAsJsonObject(), "roomPicture") : "");
        }
        int online = 0;
        for (JsonObject a : all("anchors")) {
            online += num(a, "online");
        }
        o.addProperty("peopleOnline", online + store.userIdByToken.size());
        return o;
    }

    private JsonObject myInfo(Backend.Call call) throws Backend.Refusal {
        JsonObject user = Accounts.user(store, call);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", str(user, "user_id"));
        o.addProperty("nickname", str(user, "nickname"));
        o.addProperty("head_picture", str(user, "head_picture"));
        o.addProperty("sex", String.valueOf(num(user, "sex")));
        o.addProperty("role", user.has("role") ? str(user, "role") : "0");
        o.addProperty("user_is_new", num(user, "sex") == 0 ? "1" : "0");
        o.addProperty("rank_info", "");
        return o;
    }
}
