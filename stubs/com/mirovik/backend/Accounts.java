// Stand-in for the app's HTTP backend: sign-up, login and the user's own profile.
package com.mirovik.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * SMS codes go to the store's outbox; a login with the last code sent signs the number up on first
 * use (login_type "register", sex 0 until the profile is completed). The first completed profile
 * gets the new-user gift bag (its id and picture), once.
 */
final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The new-user gift bag: its id and picture. */
    private static final String GIFT_BAG_ID = "1";
    private static final String GIFT_BAG_PICTURE = "/media/gift_bag/1.png";

    private Accounts() {
    }

    static void register(Backend backend) {
        Store store = backend.store;
        // the gift bag's picture: a plain placeholder, as Catalog serves its own
        store.media.putIfAbsent(GIFT_BAG_PICTURE, Catalog.PLACEHOLDER_PNG);
        backend.on("/Api/PublicApi/smsCode", call -> {
            String mobile = call.require("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Backend.Refusal(0, "手机号格式不正确");
            }
            store.smsOutbox.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return "验证码已发送";
        });
        backend.on("/Api/PublicApi/login", call -> {
            String mobile = call.require("mobile", "请输入手机号");
            String code = call.get("code");
            JsonObject user = store.userByMobile(mobile);
            if (code.isEmpty()) {
                if (user == null || !call.get("password").equals(user.get("password").getAsString())) {
                    throw new Backend.Refusal(0, "账号或密码错误");
                }
            } else if (!code.equals(store.smsOutbox.get(mobile))) {
                throw new Backend.Refusal(0, "验证码错误");
            }
            store.smsOutbox.remove(mobile);
            String loginType = "login";
            if (user == null) {
                user = newUser(store, mobile);
                loginType = "register";
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.userIdByToken.put(token, user.get("user_id").getAsString());
            JsonObject reply = user.deepCopy();
            reply.remove("password");
            reply.addProperty("token", token);
            reply.addProperty("login_type", loginType);
            return reply;
        });
        backend.on("/api/user/fill", call -> {
            JsonObject user = user(store, call);
            String nickname = call.require("nickname", "请输入昵称");
            String sex = call.get("sex");
            if (!"1".equals(sex) && !"2".equals(sex)) {
                throw new Backend.Refusal(0, "请选择性别");
            }
            boolean newUser = !user.has("gift_bag_id");
            user.addProperty("nickname", nickname);
            user.addProperty("sex", Integer.parseInt(sex));
            user.addProperty("invite_code", call.get("invite_code"));
            user.addProperty("gift_bag_id", GIFT_BAG_ID);
            JsonObject reply = new JsonObject();
            reply.addProperty("gift_bag_id", newUser ? GIFT_BAG_ID : "0");
            reply.addProperty("gift_bag_url", newUser ? backend.url() + GIFT_BAG_PICTURE : "");
            // a user invited by someone hosting a room is taken to that room
            String jumpRoom = "";
            for (JsonObject inviter : store.usersById.values()) {
                if (!call.get("invite_code").isEmpty() && call.get("invite_code").equals(inviter.get("user_code").getAsString())) {
                    jumpRoom = store.rooms.hostedBy(inviter.get("user_id").getAsString());
                }
            }
            reply.addProperty("jump_room", jumpRoom);
            return reply;
        });
        backend.on("/api/user/updateAvatar", call -> {
            JsonObject user = user(store, call);
            user.addProperty("head_picture", call.get("head_picture"));
            // an object, as UpdateUserAvatarResp is read
            JsonObject reply = new JsonObject();
            reply.addProperty("head_picture", user.get("head_picture").getAsString());
            return reply;
        });
        backend.on("/api/PublicApi/androidVersion", call -> {
            JsonObject version = new JsonObject();
            version.addProperty("channels", "");
            return version;
        });
    }

    private static JsonObject newUser(Store store, String mobile) {
        String id = String.valueOf(store.nextUserId.getAndIncrement());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("user_code", id);
        user.addProperty("mobile", mobile);
        user.addProperty("password", "");
        user.addProperty("nickname", "");
        user.addProperty("head_picture", "");
        user.addProperty("sex", 0);
        user.addProperty("emchat_username", "em" + id);
        user.addProperty("emchat_password", UUID.randomUUID().toString().substring(0, 8));
        store.usersById.put(id, user);
        return user;
    }

    /** The signed-in user of a call, or the refusal the app turns into a log-out. */
    static JsonObject user(Store store, Backend.Call call) throws Backend.Refusal {
        JsonObject user = store.userByToken(call.token);
        if (user == null) {
            throw new Backend.Refusal(-1, "登录已失效，请重新登录");
        }
        return user;
    }
}
