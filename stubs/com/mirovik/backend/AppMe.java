// Stand-in for the app's HTTP backend: the app's own "me" screens (wallet, recharge bills, earnings,
// records, nobility, blacklist, friends, settings, password, closing the account, real-name, shop,
// guild, help articles, about pages).
package com.mirovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coins are the users' "balance" (Social's). Recharges make bills that stay unpaid (payment is not
 * made here). Earnings are the value of the gifts a user received (the store's), less what was
 * exchanged; exchanging gives coins at RATE. Each change
 * of either is written to the user's cash log (change_type 1 recharge, 2 spend, 3 exchange, 4 withdraw).
 */
final class AppMe {

    /**
     * Used both to format and to parse times, so end_time values on nobility ranks must keep
     * exactly this pattern or renewNobility and nobilityOf fail to read them back.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Coins given for one unit of earnings. */
    private static final int RATE = 1;
    /** Nobility ranks: id, name, price in coins, days. */
    private static final String[][] NOBILITY = {{"1", "骑士", "100", "30"}, {"2", "子爵", "500", "30"}, {"3", "国王", "5000", "30"}};
    /**
     * The ids here are the category_id values on PRODUCTS and on bought items; riding looks for
     * category "2".
     */
    private static final String[][] MALL_CATEGORIES = {{"1", "头像框"}, {"2", "座驾"}};
    /** Mall products: id, category, name, then price id, price, days. */
    private static final String[][] PRODUCTS = {
            {"1", "1", "星光头像框", "11", "30", "7"},
            {"2", "1", "金色头像框", "21", "300", "30"},
            {"3", "2", "跑车座驾", "31", "1000", "7"},
    };
    /** Guilds: id, number, name. */
    private static final int MAX_PHOTOS = 9;
    private static final String[][] GUILDS = {{"1", "8001", "星河公会"}, {"2", "8002", "晨曦公会"}};
    private static final String[][] ARTICLE_CATEGORIES = {{"1", "充值问题"}, {"2", "账号问题"}};
    /** Articles: id, category, title, content. */
    private static final String[][] ARTICLES = {
            {"1", "1", "充值未到账怎么办", "请在资金记录中查看订单，未支付的订单不会到账。"},
            {"2", "2", "如何绑定手机", "在设置中进入绑定手机，填写收到的验证码。"},
    };
    /**
     * The ids match the change_type values that record writes; 0 is the "all" filter, which log()
     * treats as no filter.
     */
    private static final String[][] CASH_TYPES = {{"0", "全部"}, {"1", "充值"}, {"2", "消费"}, {"3", "兑换"}, {"4", "提现"}};

    private final Store store;
    /** Earnings exchanged or withdrawn so far, per user; what a user earned is the gifts received (the store's). */
    private final Map<String, Double> exchanged = new ConcurrentHashMap<>();
    /**
     * Per user, newest row first, because record inserts at index 0; CopyOnWriteArrayList lets the
     * list endpoints iterate while another call adds a row.
     */
    private final Map<String, List<JsonObject>> cashLog = new ConcurrentHashMap<>();
    /**
     * Keyed by bill id rather than by user, so bill(call) must also check that the bill's user_id
     * is the caller's.
     */
    private final Map<String, JsonObject> bills = new ConcurrentHashMap<>();
    /**
     * One stored rank per user id; buyNobility overwrites it, and it is kept after end_time passes
     * (nobilityOf is what hides an expired one).
     */
    private final Map<String, JsonObject> nobility = new ConcurrentHashMap<>();
    /**
     * Bought or gifted mall items per owner's user id; the in-use flag on each item is the is_use
     * property, toggled by use().
     */
    private final Map<String, List<JsonObject>> products = new ConcurrentHashMap<>();
    /**
     * Per-user notification switches; only keys that a call sends non-empty are written, so
     * earlier values survive partial updates.
     */
    private final Map<String, JsonObject> informs = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> auths = new ConcurrentHashMap<>();
    /**
     * User id to the one guild id that user belongs to; filled only by acceptGuild.
     */
    private final Map<String, String> guildOf = new ConcurrentHashMap<>();
    /**
     * Guild id to the user ids with a pending application; a Set, so a second application by the
     * same user is detected by add returning false.
     */
    private final Map<String, Set<String>> guildApplications = new ConcurrentHashMap<>();
    /**
     * At most one withdrawal account per user, keyed by user id; its own "id" is that same user
     * id, which userWithdraw checks against bank_id.
     */
    private final Map<String, JsonObject> banks = new ConcurrentHashMap<>();
    /**
     * One counter shared by bills, bought items, cash-log rows and photos, so ids are unique
     * across all of them but not consecutive within one kind.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);

    private AppMe(Store store) {
        this.store = store;
    }

    static void register(Backend backend) {
        // Publishing the instance on the store lets code outside this class reach paid, bills,
        // riding, nobilityOf and the guild helpers.
        AppMe me = new AppMe(backend.store);
        backend.store.appMe = me;
        me.wallet(backend);
        me.level(backend);
        me.social(backend);
        me.account(backend);
        me.mall(backend);
        me.guild(backend);
        me.pages(backend);
        me.photos(backend);
    }

    // ---------------------------------------------------------------- wallet

    private void wallet(Backend backend) {
        // Games.java answers it the same way for the room games' pages; the first registered keeps it.
        backend.onIfAbsent("/api/account/balance", call -> money(Social.balance(user(call))));
        // Five fixed tiers, each carrying only a display title such as "¥30".
        backend.on("/api/publicApi/chargeLevel", call -> {
            JsonArray list = new JsonArray();
            for (String price : new String[]{"6", "10", "30", "50", "100"}) {
                JsonObject tier = new JsonObject();
                tier.addProperty("title", "¥" + price);
                list.add(tier);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        backend.on("/Api/Payment/paySelect", call -> "1");
        // Returns just the new bill's id as a string; the type sent by the app becomes the bill's
        // payment method.
        backend.on("/api/UserCenterApi/userRechargeMoney", call -> newBill(call, call.get("type")).get("id").getAsString());
        // Paying needs the pay SDKs, which are not here: the bill is handed out as an order string and stays unpaid.
        backend.on("/Api/Payment/payment", call -> "bill=" + bill(call).get("id").getAsString() + "&money=" + bill(call).get("money").getAsString());
        // Builds an order from an existing bill: the bill id fills prepayid and noncestr and the
        // timestamp is in whole seconds, while the remaining fields are sent as empty strings.
        backend.on("/Api/Wxpay/payment", call -> {
            JsonObject bill = bill(call);
            JsonObject order = new JsonObject();
            order.addProperty("appid", "");
            order.addProperty("partnerid", "");
            order.addProperty("prepayid", bill.get("id").getAsString());
            order.addProperty("packageValue", "Sign=WXPay");
            order.addProperty("noncestr", bill.get("id").getAsString());
            order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("sign", "");
            return order;
        });
        // Sand's order (UnionPay and other methods): the bill and the fields its cashier takes; paying needs the cashier, so it stays unpaid
        backend.on("/Api/Payment/sandPay", call -> {
            // Unlike the Wxpay route, this makes a new bill from the call's money instead of
            // looking one up by id.
            JsonObject bill = newBill(call, "sandpay");
            String id = bill.get("id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("version", "10");
            order.addProperty("mer_no", "");
            order.addProperty("mer_order_no", id);
            order.addProperty("order_amt", bill.get("money").getAsString());
            order.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            order.addProperty("expire_time", LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            order.addProperty("goods_name", "金币充值");
            order.addProperty("notify_url", "");
            order.addProperty("sign_type", "MD5");
            order.addProperty("sign", "");
            return order;
        });
        // JoinPay's unified order: the bill and the fields its cashier takes; paying needs the cashier, so it stays unpaid
        backend.on("/api/Joinpay/MakeOrder", call -> {
            // Only types "1" and "2" pass; "1" becomes ALIPAY_APP and "2" WEIXIN_APP3 below, and
            // the bill type records which, as "joinpay1" or "joinpay2".
            if (!"1".equals(call.get("type")) && !"2".equals(call.get("type"))) {
                throw new Backend.Refusal(0, "请选择支付方式");
            }
            JsonObject bill = newBill(call, "joinpay" + call.get("type"));
            String id = bill.get("id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("p0Version", "1.0");
            order.addProperty("p1MerchantNo", "");
            order.addProperty("p2OrderNo", id);
            order.addProperty("p3Amount", bill.get("money").getAsString());
            order.addProperty("p4Cur", "1");
            order.addProperty("p5ProductName", "金币充值");
            order.addProperty("p6ProductDesc", "");
            order.addProperty("p7Mp", bill.get("user_id").getAsString());
            order.addProperty("p9NotifyUrl", "");
            order.addProperty("q1FrpCode", "1".equals(call.get("type")) ? "ALIPAY_APP" : "WEIXIN_APP3");
            order.addProperty("q7AppId", "");
            order.addProperty("qaTradeMerchantNo", "");
            order.addProperty("hmac", "");
            return order;
        });
        backend.on("/api/userCenterApi/roomGiftLogStatus", call -> {
            JsonObject user = user(call);
            JsonObject status = new JsonObject();
            // 1 when the caller owns at least one room, which is what lets the app show the room
            // income pages.
            status.addProperty("status", store.rooms.ownedBy(id(user)).isEmpty() ? 0 : 1);
            return status;
        });
        // Room income: the gifts given in the rooms the user owns, by day (newest first), and one day's gifts.
        backend.on("/api/userCenterApi/roomGiftLog", call -> {
            // Days are ISO "yyyy-MM-dd" strings, so reverse string order is newest first; merge
            // sums the costs of gifts on the same day, e.g. 10 and 5.5 on one day give "15.50".
            Map<String, Double> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (JsonObject gift : roomGifts(id(user(call)))) {
                days.merge(day(gift), gift.get("cost").getAsDouble(), Double::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Double> e : days.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("day", e.getKey());
                day.addProperty("total", money(e.getValue()));
                list.add(day);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        backend.on("/api/userCenterApi/roomGiftLogInfo", call -> {
            String day = call.require("day", "请选择日期");
            List<JsonObject> items = new ArrayList<>();
            double total = 0;
            // Gifts arrive oldest first, and add(0, item) reverses them so the page shows the
            // newest gift of the day first.
            for (JsonObject gift : roomGifts(id(user(call)))) {
                if (!day.equals(day(gift))) {
                    continue;
                }
                JsonObject from = store.usersById.get(gift.get("from").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("nickname", str(from, "nickname"));
                item.addProperty("head_picture", str(from, "head_picture"));
                item.addProperty("gift_name", giftName(gift.get("gift_id").getAsString()));
                item.addProperty("gift_num", gift.get("number").getAsInt());
                item.addProperty("price", money(gift.get("cost").getAsDouble()));
                item.addProperty("add_time", TIME.format(time(gift)));
                items.add(0, item);
                // The total covers every gift of that day, not only the 20 rows of the requested
                // page.
                total += gift.get("cost").getAsDouble();
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("total", money(total));
            JsonArray list = new JsonArray();
            for (JsonObject item : page(items, call)) {
                list.add(item);
            }
            reply.add("list", list);
            return reply;
        });
        backend.on("/api/account/earnings", call -> {
            JsonObject user = user(call);
            JsonObject reply = new JsonObject();
            // Both channels: Alipay (the module's withdraw page, Me.java) and the bank card.
            reply.addProperty("BANK_CHOICE", 3);
            // Current earnings after exchanges, two decimals; the list beneath holds only cash-log
            // rows of change_type 3, the exchanges.
            reply.addProperty("earnings", money(earnings(id(user))));
            reply.addProperty("rate", String.valueOf(RATE));
            JsonArray list = new JsonArray();
            for (JsonObject row : log(id(user), 3)) {
                list.add(row);
            }
            reply.add("list", list);
            return reply;
        });
        backend.on("/Api/UserCenterApi/convertEarnings", call -> {
            JsonObject user = user(call);
            double number = amount(call.require("number", "请输入兑换数量"), "兑换数量有误");
            // The check and the two updates share the store's lock, as spend and paid do, so two
            // exchanges cannot both pass against the same earnings.
            synchronized (store) {
                double have = earnings(id(user));
                // Refused when the amount is not above zero or exceeds what is left; e.g. earnings
                // 70 allows 70 but refuses 70.01.
                if (number <= 0 || number > have) {
                    throw new Backend.Refusal(0, "可兑换收益不足");
                }
                exchanged.merge(id(user), number, Double::sum);
                // With RATE 1, exchanging 30 earnings adds 30 coins to balance.
                user.addProperty("balance", Social.balance(user) + number * RATE);
            }
            // Logged after the lock is released, as a positive amount of type 3.
            record(id(user), "收益兑换", number * RATE, 3);
            return "兑换成功";
        });
        backend.on("/api/account/cashLog", call -> {
            // An empty change_type means 0, all rows; the value is parsed as a number and
            // truncated, so "2.9" filters on 2.
            int type = (int) amount(call.get("change_type").isEmpty() ? "0" : call.get("change_type"), "参数错误");
            return page(log(id(user(call)), type), call);
        });
        backend.on("/api/account/cashType", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] t : CASH_TYPES) {
                JsonObject type = new JsonObject();
                // The id is sent as a number here, while most other lists in this class send ids
                // as strings.
                type.addProperty("id", Integer.parseInt(t[0]));
                type.addProperty("name", t[1]);
                out.add(type);
            }
            return out;
        });
        // Me.java answers the same four for the module's Alipay page; where both are in, its answers are kept.
        backend.onIfAbsent("/Api/UserCenterApi/userBankList", call -> {
            // Returns a list of zero or one entries because banks holds a single account per user.
            JsonObject bank = banks.get(id(user(call)));
            List<JsonObject> out = new ArrayList<>();
            if (bank != null) {
                out.add(bank);
            }
            return out;
        });
        backend.onIfAbsent("/Api/UserCenterApi/userBank", call -> {
            JsonObject user = user(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("money", money(Social.balance(user)));
            reply.add("user_bank", banks.get(id(user)));
            return reply;
        });
        backend.onIfAbsent("/Api/UserCenterApi/addUserBank", call -> {
            JsonObject user = user(call);
            String number = call.require("bank_num", "请输入账号");
            String holder = call.require("cardholder", "请输入持卡人姓名");
            String code = call.require("code", "请输入验证码");
            String mobile = user.get("mobile").getAsString();
            // Uses the same SMS outbox as sign-up; a matching code is removed, so each code works
            // once.
            if (!code.equals(store.smsOutbox.get(mobile))) {
                throw new Backend.Refusal(0, "验证码错误");
            }
            store.smsOutbox.remove(mobile);
            JsonObject bank = new JsonObject();
            bank.addProperty("id", id(user));
            // A missing bank_type is stored as 2.
            bank.addProperty("bank_type", call.get("bank_type").isEmpty() ? 2 : Integer.parseInt(call.get("bank_type")));
            bank.addProperty("bank_num", number);
            bank.addProperty("cardholder", holder);
            banks.put(id(user), bank);
            return "添加成功";
        });
        backend.onIfAbsent("/Api/UserCenterApi/userWithdraw", call -> {
            JsonObject user = user(call);
            JsonObject bank = banks.get(id(user));
            // The bank id the app sends must be the caller's own user id, the id addUserBank gave
            // the account.
            if (bank == null || !bank.get("id").getAsString().equals(call.get("bank_id"))) {
                throw new Backend.Refusal(0, "请先添加提现账户");
            }
            double number = amount(call.require("number", "请输入提现金额"), "提现金额有误");
            if (number <= 0) {
                throw new Backend.Refusal(0, "提现金额有误");
            }
            // Withdrawing takes coins from balance through spend, so a short balance is refused
            // with code 2 and a success is logged as type 4.
            spend(user, number, "可用余额不足", "提现", 4);
            return "提现申请成功";
        });
    }

    /** The gifts given in the rooms a user owns, oldest first. */
    private List<JsonObject> roomGifts(String userId) {
        // A user who owns no rooms gives an empty list, so the income pages are empty rather than
        // refused.
        List<String> owned = store.rooms.ownedBy(userId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject gift : store.gifts) {
            // Only entries of kind "gift" that carry a room_id count; anything else in store.gifts
            // is skipped.
            if ("gift".equals(gift.get("kind").getAsString()) && gift.has("room_id")
                    && owned.contains(gift.get("room_id").getAsString())) {
                out.add(gift);
            }
        }
        return out;
    }

    private static LocalDateTime time(JsonObject gift) {
        // The stored time is epoch milliseconds, turned into local time in the JVM's default zone,
        // so day boundaries follow that zone.
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(gift.get("time").getAsLong()), java.time.ZoneId.systemDefault());
    }

    private static String day(JsonObject gift) {
        return time(gift).toLocalDate().toString();
    }

    private static String giftName(String giftId) {
        // Looks the id up in Social's gift table, whose rows hold the id first and the name
        // second; an unknown id gives an empty name.
        for (String[] g : Social.GIFTS) {
            if (g[0].equals(giftId)) {
                return g[1];
            }
        }
        return "";
    }

    /** A recharge paid outside the app (Store's, for a test): coins added and logged. */
    void paid(JsonObject user, double amount) {
        // Holds the store's lock so this balance change cannot interleave with spend or an
        // exchange.
        synchronized (store) {
            user.addProperty("balance", Social.balance(user) + amount);
        }
        // Logged as a positive amount of type 1.
        record(id(user), "充值", amount, 1);
    }

    /** A user's bills, oldest first (copies). */
    List<JsonObject> bills(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : bills.values()) {
            if (userId.equals(bill.get("user_id").getAsString())) {
                // Deep copies, so a caller changing a returned bill leaves the stored one as it
                // was.
                out.add(bill.deepCopy());
            }
        }
        // Ids come from the shared counter, so sorting them as numbers gives creation order; "10"
        // after "9", which a string sort would invert.
        out.sort(java.util.Comparator.comparingInt(b -> Integer.parseInt(b.get("id").getAsString())));
        return out;
    }

    /** A recharge bill of the amount asked for the caller, of a payment method; it stays unpaid. */
    private JsonObject newBill(Backend.Call call, String type) throws Backend.Refusal {
        JsonObject user = user(call);
        double amount = amount(call.require("money", "请选择充值金额"), "充值金额有误");
        // Anything below 1 is refused, e.g. "0.5"; text that does not parse is refused by amount
        // with the earlier message.
        if (amount < 1) {
            throw new Backend.Refusal(0, "充值金额不能少于1元");
        }
        String id = String.valueOf(nextId.getAndIncrement());
        JsonObject bill = new JsonObject();
        bill.addProperty("id", id);
        bill.addProperty("user_id", id(user));
        // Stored with two decimals, e.g. "6" becomes "6.00", and order fields later copy this
        // string.
        bill.addProperty("money", money(amount));
        bill.addProperty("type", type);
        bill.addProperty("paid", false);
        bills.put(id, bill);
        return bill;
    }

    private JsonObject bill(Backend.Call call) throws Backend.Refusal {
        JsonObject user = user(call);
        JsonObject bill = bills.get(call.get("id"));
        // A missing id and another user's bill get the same refusal.
        if (bill == null || !id(user).equals(bill.get("user_id").getAsString())) {
            throw new Backend.Refusal(0, "订单不存在");
        }
        return bill;
    }

    // ---------------------------------------------------------------- level and nobility

    private void level(Backend backend) {
        backend.on("/api/user/vipInfo", call -> {
            JsonObject user = user(call);
            JsonObject rank = nobility.get(id(user));
            JsonObject info = new JsonObject();
            // Charm comes from every gift received, exchanged ones included; wealth comes from
            // coins spent on type 2 purchases.
            info.add("charm_info", levelInfo("魅力", received(id(user))));
            info.add("wealth_info", levelInfo("财富", spent(id(user))));
            JsonObject rankInfo = new JsonObject();
            rankInfo.addProperty("nobility_picture", rank == null ? "" : rank.get("nobility_picture").getAsString());
            info.add("rank_info", rankInfo);
            // Reads the stored rank directly, so a rank whose end_time has passed still reports
            // type "1" here.
            info.addProperty("nobility_type", rank == null ? "0" : "1");
            info.addProperty("nobility_time", rank == null ? "" : rank.get("end_time").getAsString());
            info.addProperty("rank_id", rank == null ? "0" : rank.get("nobility_id").getAsString());
            info.addProperty("diff", "0");
            info.addProperty("head_picture", user.get("head_picture").getAsString());
            return info;
        });
        backend.on("/api/user/nobility", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] n : NOBILITY) {
                JsonObject rank = new JsonObject();
                rank.addProperty("id", n[0]);
                rank.addProperty("name", n[1]);
                rank.addProperty("picture", "");
                rank.addProperty("price", n[2]);
                rank.addProperty("day", Integer.parseInt(n[3]));
                rank.addProperty("privilege", n[1] + "专属标识");
                out.add(rank);
            }
            return out;
        });
        backend.on("/api/user/nobilityInfo", call -> {
            JsonObject rank = nobility.get(id(user(call)));
            return rank == null ? new JsonObject() : rank;
        });
        backend.on("/api/user/buyNobility", call -> {
            JsonObject user = user(call);
            // Matches the first column of NOBILITY; an unknown id is refused before any coins are
            // taken.
            String[] n = find(NOBILITY, call.get("nobility_id"), "贵族不存在");
            spend(user, Double.parseDouble(n[2]), "余额不足", "购买贵族" + n[1], 2);
            JsonObject rank = new JsonObject();
            rank.addProperty("nobility_id", n[0]);
            rank.addProperty("nobility_name", n[1]);
            rank.addProperty("nobility_picture", "");
            // Buying again replaces the old rank and starts a fresh term from now instead of
            // extending the old end.
            rank.addProperty("end_time", LocalDateTime.now().plusDays(Integer.parseInt(n[3])).format(TIME));
            rank.addProperty("renew_price", n[2]);
            nobility.put(id(user), rank);
            return "购买成功";
        });
        backend.on("/api/user/renewNobility", call -> {
            JsonObject user = user(call);
            JsonObject rank = nobility.get(id(user));
            if (rank == null) {
                throw new Backend.Refusal(0, "您还不是贵族");
            }
            String[] n = find(NOBILITY, rank.get("nobility_id").getAsString(), "贵族不存在");
            // the chosen term (day) in whole terms of the rank, each at its price
            int day = (int) amount(call.require("day", "请选择续费时长"), "续费时长有误");
            // The price is per term; e.g. for a 30-day rank, day 60 costs two prices and day 45 is
            // refused.
            int term = Integer.parseInt(n[3]);
            if (day <= 0 || day % term != 0) {
                throw new Backend.Refusal(0, "续费时长有误");
            }
            spend(user, Double.parseDouble(n[2]) * (day / term), "余额不足", "续费贵族" + n[1], 2);
            // Extends from the stored end, not from now, so a rank that already ended is renewed
            // from its past end_time.
            LocalDateTime end = LocalDateTime.parse(rank.get("end_time").getAsString(), TIME);
            rank.addProperty("end_time", end.plusDays(day).format(TIME));
            return "续费成功";
        });
    }

    private static JsonObject levelInfo(String name, double exp) {
        // Every 100 points is a level; e.g. exp 250 gives level 2, next_exp "300", percent 50 and
        // name "魅力Lv2".
        int level = (int) (exp / 100);
        JsonObject info = new JsonObject();
        info.addProperty("badge", "");
        info.addProperty("exp", String.valueOf((long) exp));
        info.addProperty("next_exp", String.valueOf((level + 1) * 100));
        // The remainder within the current level, which equals a percentage only because each
        // level is 100 points.
        info.addProperty("percent", (int) (exp % 100));
        info.addProperty("now", String.valueOf(level));
        info.addProperty("next", String.valueOf(level + 1));
        info.addProperty("name", name + "Lv" + level);
        return info;
    }

    // ---------------------------------------------------------------- blacklist, friends

    private void social(Backend backend) {
        backend.on("/Api/UserCenterApi/userBlackList", call -> {
            String keyword = call.get("keyword");
            List<JsonObject> out = new ArrayList<>();
            // A blocked id whose user no longer exists gives a null card and is skipped.
            for (String other : store.blocks.getOrDefault(id(user(call)), Set.of())) {
                JsonObject row = card(other);
                // An empty keyword keeps every row; otherwise a row passes on a nickname
                // containing it or a user_code equal to it.
                if (row != null && (keyword.isEmpty() || row.get("nickname").getAsString().contains(keyword)
                        || row.get("user_code").getAsString().equals(keyword))) {
                    out.add(row);
                }
            }
            return page(out, call);
        });
        backend.on("/api/user/followList", call -> page(cards(store.follows.getOrDefault(id(user(call)), Set.of())), call));
        backend.on("/api/user/fansList", call -> page(cards(fans(id(user(call)))), call));
        backend.on("/api/user/friendList", call -> {
            String me = id(user(call));
            List<String> friends = new ArrayList<>();
            for (String other : store.follows.getOrDefault(me, Set.of())) {
                // Kept only when store.follows(other, me) also holds, so friends are the followed
                // users who follow back.
                if (store.follows(other, me)) {
                    friends.add(other);
                }
            }
            return page(cards(friends), call);
        });
    }

    private List<String> fans(String me) {
        List<String> out = new ArrayList<>();
        // Scans every user's follow set, so the cost grows with the number of users, not with the
        // number of fans.
        for (Map.Entry<String, Set<String>> e : store.follows.entrySet()) {
            if (e.getValue().contains(me)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    private List<JsonObject> cards(Iterable<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject card = card(id);
            if (card != null) {
                out.add(card);
            }
        }
        return out;
    }

    private JsonObject card(String userId) {
        JsonObject user = store.usersById.get(userId);
        if (user == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", str(user, "nickname"));
        row.addProperty("head_picture", str(user, "head_picture"));
        // Missing profile fields fall back to defaults: empty strings, sex 0, and the user id for
        // user_code.
        row.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
        row.addProperty("user_code", user.has("user_code") ? str(user, "user_code") : userId);
        row.addProperty("signature", str(user, "signature"));
        return row;
    }

    // ---------------------------------------------------------------- settings, password, account, real name

    private void account(Backend backend) {
        backend.on("/Api/UserCenterApi/userSetInform", call -> {
            // Created on first use, so a user who never saved settings starts with an empty
            // object.
            JsonObject settings = informs.computeIfAbsent(id(user(call)), k -> new JsonObject());
            for (String key : new String[]{"broadcast", "fans", "news_voice", "news_vibrate", "only_friend", "is_invisible"}) {
                // Each switch is written as an integer, only when the call sends a non-empty value
                // for it.
                if (!call.get(key).isEmpty()) {
                    settings.addProperty(key, Integer.parseInt(call.get(key)));
                }
            }
            return "设置成功";
        });
        backend.on("/Api/UserCenterApi/resetPassword", call -> {
            String mobile = call.require("mobile", "请输入手机号");
            String password = call.require("password", "请输入新密码");
            JsonObject user = store.userByMobile(mobile);
            if (user == null) {
                throw new Backend.Refusal(0, "该手机号未注册");
            }
            // The code is checked and spent before the length check, so a password under 6
            // characters also uses up the code.
            code(mobile, call.require("code", "请输入验证码"));
            if (password.length() < 6) {
                throw new Backend.Refusal(0, "密码不能少于6位");
            }
            user.addProperty("password", password);
            return "修改成功";
        });
        backend.on("/api/user/verifyCancel", call -> {
            JsonObject user = user(call);
            // Any balance or earnings above zero blocks cancelling; status 1 means the account may
            // be cancelled.
            boolean holds = Social.balance(user) > 0 || earnings(id(user)) > 0;
            JsonObject reply = new JsonObject();
            reply.addProperty("status", holds ? 0 : 1);
            reply.addProperty("reason", holds ? "账户还有余额或收益，不能注销" : "");
            return reply;
        });
        backend.on("/api/user/cancelAccount", call -> {
            JsonObject user = user(call);
            String mobile = user.get("mobile").getAsString();
            code(mobile, call.require("code", "请输入验证码"));
            if (Social.balance(user) > 0 || earnings(id(user)) > 0) {
                throw new Backend.Refusal(0, "账户还有余额或收益，不能注销");
            }
            // Removes every token of the user so all signed-in sessions end; the user record goes
            // next, while this class's own maps keep their entries.
            store.userIdByToken.values().removeIf(id(user)::equals);
            store.usersById.remove(id(user));
            return "注销成功";
        });
        backend.on("/api/user/auth", call -> {
            JsonObject user = user(call);
            String name = call.get("fullName").trim();
            if (name.isEmpty()) {
                throw new Backend.Refusal(0, "请输入真实姓名");
            }
            String number = call.get("idNumber").trim();
            // Exactly 18 characters: 17 digits then a digit or X in either case; the name is
            // trimmed first and must not be empty.
            if (!number.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Refusal(0, "请输入正确的身份证号");
            }
            JsonObject auth = new JsonObject();
            auth.addProperty("fullName", name);
            auth.addProperty("idNumber", number);
            auth.addProperty("front", call.get("front"));
            auth.addProperty("back", call.get("back"));
            // Status 0 marks the submission as awaiting review; a new submission replaces the
            // user's earlier one.
            auth.addProperty("status", 0);
            auths.put(id(user), auth);
            return "提交成功，等待审核";
        });
    }

    private void code(String mobile, String code) throws Backend.Refusal {
        // A match removes the code from the outbox, so the same code cannot pass a second check.
        if (!code.equals(store.smsOutbox.get(mobile))) {
            throw new Backend.Refusal(0, "验证码错误");
        }
        store.smsOutbox.remove(mobile);
    }

    // ---------------------------------------------------------------- mall

    private void mall(Backend backend) {
        backend.on("/api/mall/categories", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] c : MALL_CATEGORIES) {
                JsonObject category = new JsonObject();
                category.addProperty("id", c[0]);
                category.addProperty("name", c[1]);
                out.add(category);
            }
            return out;
        });
        backend.on("/api/mall/products", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] p : PRODUCTS) {
                // An empty category_id lists every product; each product carries a single price
                // entry built from its row.
                if (call.get("category_id").isEmpty() || p[1].equals(call.get("category_id"))) {
                    JsonObject product = new JsonObject();
                    product.addProperty("id", p[0]);
                    product.addProperty("name", p[2]);
                    product.addProperty("picture", "");
                    JsonObject price = new JsonObject();
                    price.addProperty("id", p[3]);
                    price.addProperty("price", p[4]);
                    price.addProperty("day", p[5]);
                    JsonArray prices = new JsonArray();
                    prices.add(price);
                    product.add("price", prices);
                    out.add(product);
                }
            }
            return out;
        });
        backend.on("/api/mall/buy", call -> {
            JsonObject user = user(call);
            String[] p = find(PRODUCTS, call.get("product_id"), "商品不存在");
            // The price id must be the product's only price id.
            if (!p[3].equals(call.get("price_id"))) {
                throw new Backend.Refusal(0, "请选择价格");
            }
            JsonObject owner = user;
            String friend = call.get("friend_id");
            // An empty friend_id, "0" or the buyer's own id all mean buying for oneself.
            if (!friend.isEmpty() && !"0".equals(friend) && !friend.equals(id(user))) {
                owner = store.usersById.get(friend);
                if (owner == null) {
                    throw new Backend.Refusal(0, "用户不存在");
                }
                // Both follow directions are required, so gifts go only to mutual followers.
                if (!store.follows(id(user), friend) || !store.follows(friend, id(user))) {
                    throw new Backend.Refusal(0, "只能赠送给好友");
                }
            }
            // The buyer pays in every case; only the item's owner changes when gifting.
            spend(user, Double.parseDouble(p[4]), "余额不足", "购买" + p[2], 2);
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(nextId.getAndIncrement()));
            item.addProperty("product_id", p[0]);
            item.addProperty("category_id", p[1]);
            item.addProperty("name", p[2]);
            item.addProperty("picture", "");
            item.addProperty("end_time", LocalDateTime.now().plusDays(Integer.parseInt(p[5])).format(TIME));
            item.addProperty("is_use", 0);
            // The item is stored under the owner; its id comes from the shared counter, and it
            // starts not in use.
            products.computeIfAbsent(id(owner), k -> new CopyOnWriteArrayList<>()).add(item);
            // A reference comparison is enough, because owner is still the same object as user
            // when nobody else was chosen.
            return owner == user ? "购买成功" : "赠送成功";
        });
        backend.on("/api/mall/myProducts", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : products.getOrDefault(id(user(call)), List.of())) {
                if (call.get("category_id").isEmpty() || call.get("category_id").equals(item.get("category_id").getAsString())) {
                    out.add(item);
                }
            }
            return out;
        });
        backend.on("/api/mall/myUsingProducts", call -> {
            JsonObject user = user(call);
            JsonObject using = new JsonObject();
            using.addProperty("head_picture", str(user, "head_picture"));
            using.addProperty("dress_picture", "");
            using.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
            return using;
        });
        backend.on("/api/mall/useProduct", call -> use(call, 1));
        backend.on("/api/mall/downProduct", call -> use(call, 0));
    }

    /** The ride (a product of 座驾, category 2) the user has in use; null when none. */
    JsonObject riding(String userId) {
        for (JsonObject item : products.getOrDefault(userId, List.of())) {
            // Returns the first item of category "2" marked in use; use() keeps at most one per
            // category in use.
            if ("2".equals(item.get("category_id").getAsString()) && item.get("is_use").getAsInt() == 1) {
                return item;
            }
        }
        return null;
    }

    /** The user's nobility rank while it lasts; null when none. */
    JsonObject nobilityOf(String userId) {
        JsonObject rank = nobility.get(userId);
        // Expiry is decided on each read by comparing end_time with now, so an expired rank stays
        // stored but reads as null.
        return rank == null || LocalDateTime.parse(rank.get("end_time").getAsString(), TIME).isBefore(LocalDateTime.now()) ? null : rank;
    }

    private String use(Backend.Call call, int use) throws Backend.Refusal {
        // Only the caller's own items are searched, so another user's item id is refused as
        // missing.
        List<JsonObject> mine = products.getOrDefault(id(user(call)), List.of());
        JsonObject chosen = null;
        for (JsonObject item : mine) {
            if (item.get("id").getAsString().equals(call.get("id"))) {
                chosen = item;
            }
        }
        if (chosen == null) {
            throw new Backend.Refusal(0, "商品不存在");
        }
        // Putting an item on first clears every item of the same category, the chosen one
        // included; taking one off touches only the chosen item.
        for (JsonObject item : mine) {
            if (use == 1 && item.get("category_id").equals(chosen.get("category_id"))) {
                item.addProperty("is_use", 0);
            }
        }
        chosen.addProperty("is_use", use);
        return use == 1 ? "使用成功" : "已卸下";
    }

    // ---------------------------------------------------------------- guild

    private void guild(Backend backend) {
        backend.on("/api/guild/search", call -> {
            // Called only for its refusal, so searching needs a signed-in user.
            user(call);
            // guild_no wins when both are sent; the key then matches either a guild number or a
            // guild name exactly.
            String key = call.get("guild_no").isEmpty() ? call.get("name") : call.get("guild_no");
            for (String[] g : GUILDS) {
                if (g[1].equals(key) || g[2].equals(key)) {
                    return guildInfo(g);
                }
            }
            throw new Backend.Refusal(0, "没有找到该公会");
        });
        backend.on("/api/guild/join", call -> {
            JsonObject user = user(call);
            // The app may send the id as guild_id or as id; an unknown id is refused by find.
            String id = call.get("guild_id").isEmpty() ? call.get("id") : call.get("guild_id");
            find(GUILDS, id, "公会不存在");
            if (guildOf.containsKey(id(user))) {
                throw new Backend.Refusal(0, "您已加入公会");
            }
            // Membership is checked before the application, so a member cannot apply again; add
            // returning false means an application is already pending.
            if (!guildApplications.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(id(user))) {
                throw new Backend.Refusal(0, "已提交申请，请等待审核");
            }
            return "申请已提交";
        });
        backend.on("/api/guild/info", call -> {
            String id = guildOf.get(id(user(call)));
            return id == null ? new JsonObject() : guildInfo(find(GUILDS, id, "公会不存在"));
        });
        backend.on("/api/guild/quit", call -> {
            // remove returns null when the user was in no guild, which is the refusal case.
            if (guildOf.remove(id(user(call))) == null) {
                throw new Backend.Refusal(0, "您还没有加入公会");
            }
            return "已退出公会";
        });
    }

    /** The id of the guild with this number; "" if none. */
    String guildId(String guildNo) {
        for (String[] g : GUILDS) {
            if (g[1].equals(guildNo)) {
                return g[0];
            }
        }
        return "";
    }

    /** The id of the guild a user is in; null if none. */
    String guildOf(String userId) {
        return guildOf.get(userId);
    }

    /** A guild's owner accepts an application (the guild side has no screen in the app). */
    boolean acceptGuild(String guildId, String userId) {
        // A true result means the user's application was removed and the user now belongs to the
        // guild.
        Set<String> applied = guildApplications.getOrDefault(guildId, Set.of());
        if (!applied.remove(userId)) {
            return false;
        }
        guildOf.put(userId, guildId);
        return true;
    }

    private static JsonObject guildInfo(String[] g) {
        JsonObject info = new JsonObject();
        info.addProperty("id", g[0]);
        info.addProperty("guild_no", g[1]);
        info.addProperty("name", g[2]);
        info.addProperty("picture", "");
        return info;
    }

    // ---------------------------------------------------------------- help and about

    private void pages(Backend backend) {
        backend.on("/api/article/categories", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] c : ARTICLE_CATEGORIES) {
                JsonObject category = new JsonObject();
                category.addProperty("id", c[0]);
                category.addProperty("name", c[1]);
                out.add(category);
            }
            return out;
        });
        backend.on("/api/article/list", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] a : ARTICLES) {
                // Matching is exact on article_cat_id, so a call without it gets an empty list.
                if (a[1].equals(call.get("article_cat_id"))) {
                    JsonObject article = new JsonObject();
                    article.addProperty("id", a[0]);
                    article.addProperty("title", a[2]);
                    article.addProperty("content", a[3]);
                    out.add(article);
                }
            }
            return out;
        });
        backend.on("/api/About/aboutInfo", call -> "<p>语音聊天交友平台。</p>");
        backend.on("/api/About/aboutInvitationInfo", call -> "<p>邀请好友注册，双方都可获得奖励。</p>");
    }

    // ---------------------------------------------------------------- photo album

    private void photos(Backend backend) {
        // Returns a copy of the album list, in upload order.
        backend.on("/api/user/photo", call -> new ArrayList<>(store.photos.getOrDefault(id(user(call)), List.of())));
        backend.on("/api/user/addPhoto", call -> {
            String url = call.require("photo", "请选择照片");
            List<JsonObject> album = store.photos.computeIfAbsent(id(user(call)), k -> new CopyOnWriteArrayList<>());
            // With MAX_PHOTOS 9, the tenth upload is refused.
            if (album.size() >= MAX_PHOTOS) {
                throw new Backend.Refusal(0, "相册最多" + MAX_PHOTOS + "张照片");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", String.valueOf(nextId.getAndIncrement()));
            photo.addProperty("photo", url);
            album.add(photo);
            return "上传成功";
        });
        backend.on("/api/user/deletePhoto", call -> {
            String photoId = call.require("id", "请选择照片");
            List<JsonObject> album = store.photos.get(id(user(call)));
            // Refused both when the user has no album and when no photo in it has that id.
            if (album == null || !album.removeIf(p -> photoId.equals(p.get("id").getAsString()))) {
                throw new Backend.Refusal(0, "照片不存在");
            }
            return "删除成功";
        });
    }

    // ---------------------------------------------------------------- purses and records

    /** Takes coins from a user's balance, refused with code 2 when short, and logs it. */
    private void spend(JsonObject user, double amount, String shortMessage, String title, int type) throws Backend.Refusal {
        // The balance check and update run under the store's lock; e.g. balance 50 and amount 100
        // throw the code 2 refusal with nothing taken.
        synchronized (store) {
            double balance = Social.balance(user);
            if (balance < amount) {
                throw new Backend.Refusal(2, shortMessage);
            }
            user.addProperty("balance", balance - amount);
        }
        // Logged as a negative amount, so a 100-coin purchase is the row "-100.00".
        record(id(user), title, -amount, type);
    }

    private double spent(String userId) {
        double total = 0;
        for (JsonObject row : cashLog.getOrDefault(userId, List.of())) {
            if (row.get("change_type").getAsInt() == 2) {
                // Spend rows hold negative amounts, so subtracting them adds up what was spent;
                // e.g. "-100.00" and "-30.00" give 130.
                total -= Double.parseDouble(row.get("money").getAsString());
            }
        }
        return total;
    }

    private void record(String userId, String title, double money, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(nextId.getAndIncrement()));
        row.addProperty("title", title);
        row.addProperty("money", money(money));
        row.addProperty("add_time", LocalDateTime.now().format(TIME));
        row.addProperty("change_type", type);
        // Inserted at the front, so every log list reads newest first without sorting.
        cashLog.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, row);
    }

    private List<JsonObject> log(String userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : cashLog.getOrDefault(userId, List.of())) {
            // Type 0 keeps all rows; any other value keeps only rows of that change_type.
            if (type == 0 || row.get("change_type").getAsInt() == type) {
                out.add(row);
            }
        }
        return out;
    }

    /** The value of all gifts a user received (the charm value). */
    private double received(String userId) {
        // Adding back what was exchanged gives the total ever received; e.g. gifts worth 120 with
        // 50 exchanged give earnings 70 and received 120.
        return earnings(userId) + exchanged.getOrDefault(userId, 0d);
    }

    /** The value of the gifts a user received, less what was exchanged. */
    private double earnings(String userId) {
        double total = 0;
        // Only entries of kind "gift" addressed to the user count, wherever they were given.
        for (JsonObject gift : store.gifts) {
            if ("gift".equals(gift.get("kind").getAsString()) && userId.equals(gift.get("to").getAsString())) {
                total += gift.get("cost").getAsDouble();
            }
        }
        return total - exchanged.getOrDefault(userId, 0d);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(Backend.Call call) throws Backend.Refusal {
        return Accounts.user(store, call);
    }

    private static List<JsonObject> page(List<JsonObject> all, Backend.Call call) {
        // p must be 1 to 6 digits without a leading zero; anything else, "0" included, falls back
        // to page 1.
        int p = call.get("p").matches("[1-9]\\d{0,5}") ? Integer.parseInt(call.get("p")) : 1;
        int size = 20;
        // Both ends are clamped to the list size, so a page past the end is empty; e.g. 45 rows
        // with p 3 give rows 40 to 44. The copy detaches the page from the source list.
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size)));
    }

    private static String[] find(String[][] rows, String id, String message) throws Backend.Refusal {
        for (String[] row : rows) {
            // Matches the first column of each table row; the message names what was not found.
            if (row[0].equals(id)) {
                return row;
            }
        }
        throw new Backend.Refusal(0, message);
    }

    private static double amount(String value, String message) throws Backend.Refusal {
        try {
            // Text that is not a number becomes a refusal with the caller's message instead of an
            // exception.
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Backend.Refusal(0, message);
        }
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static String str(JsonObject object, String key) {
        // A null object, a missing key or a JSON null all give an empty string.
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static String money(double value) {
        // Locale.ROOT keeps a point as the decimal separator on any device; e.g. 2.5 becomes
        // "2.50".
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
