// Stand-in shop server: the catalogue (home page, categories, goods, reviews, coupons, stores).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lc.stub.server.OrderApi.live;
import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okList;
import static com.lc.stub.server.ShopServer.okPage;
import static com.lc.stub.server.State.copies;
import static com.lc.stub.server.State.copyFields;
import static com.lc.stub.server.State.list;
import static com.lc.stub.server.State.newest;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * index, recommend, hot_search, goods_list, store_list, goods_category, goods_detail, evaluate_list, coupon,
 * coupon_pick, store_index, store_goods_category, store_new_goods, store_article.
 */
public class GoodsApi implements ShopServer.Api {

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("index", this::index);
        server.route("recommend", this::recommend);
        server.route("hot_search", req -> ok("", st.table("hot_search").deepCopy()));
        server.route("goods_list", this::goodsList);
        server.route("store_list", this::storeList);
        server.route("goods_category", req -> {
            int parent = req.num("parent_id", 0);
            return okList("", copies(st.where("categories", "parent_id", parent)));
        });
        server.route("goods_detail", this::goodsDetail);
        server.route("evaluate_list", this::evaluateList);
        server.route("coupon", this::coupons);
        server.route("coupon_pick", this::couponPick);
        server.route("store_index", this::storeIndex);
        server.route("store_goods_category", req ->
                okList("", copies(st.where("store_goods_categories", "store_id", req.num("store_id", 0)))));
        server.route("store_new_goods", this::storeNewGoods);
        server.route("store_article", req ->
                okPage(req, copies(newest(st.where("store_articles", "store_id", req.num("store_id", 0)), "create_time"))));
    }

    // ---- shared helpers (also for the flash-sale, discount and group endpoints) ----

    /** A session's start and end (ms): day_offset days from today, begin_hour to end_hour. */
    static long[] window(JsonObject session) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, num(session, "day_offset"));
        long day = c.getTimeInMillis();
        return new long[]{day + num(session, "begin_hour") * 3600000L, day + num(session, "end_hour") * 3600000L};
    }

    /** 0 not started, 1 on now, 2 over. */
    static int sessionStatus(JsonObject session) {
        long[] w = window(session);
        long now = System.currentTimeMillis();
        return now < w[0] ? 0 : now < w[1] ? 1 : 2;
    }

    /** Seconds until the session ends (on now) or starts (not started); 0 when over. */
    static int countDown(JsonObject session) {
        long[] w = window(session);
        long now = System.currentTimeMillis();
        long to = now < w[0] ? w[0] : now < w[1] ? w[1] : now;
        return (int) ((to - now) / 1000);
    }

    /** Remaining pieces of a flash/discount entry. */
    static int left(JsonObject entry) {
        return Math.max(0, num(entry, "stock") - num(entry, "sold"));
    }

    /** The sold share of a flash/discount entry in percent. */
    static int soldPercent(JsonObject entry) {
        int stock = num(entry, "stock");
        return stock == 0 ? 0 : num(entry, "sold") * 100 / stock;
    }

    List<JsonObject> evaluations(int goodsId) {
        return st.where("evaluations", "goods_id", goodsId);
    }

    /** The list form of a goods record (goods_list, recommend, store pages). */
    JsonObject brief(JsonObject g) {
        int id = num(g, "goods_id");
        JsonObject store = st.find("stores", "store_id", num(g, "store_id"));
        JsonObject group = st.find("group_goods", "goods_id", id);
        JsonObject flash = live(st, 4, id);
        JsonObject o = copyFields(new JsonObject(), g, "goods_id", "goods_classify_id", "store_goods_classify_id",
                "goods_name", "file", "shop_price", "market_price", "sales_volume", "goods_type", "goods_type_name",
                "store_id", "goods_number", "create_time");
        o.addProperty("store_name", str(store, "store_name"));
        o.addProperty("shop", num(store, "shop"));
        o.addProperty("cart_file", str(g, "file"));
        o.addProperty("freight_status", State.dec(g, "express_freight_price") > 0 ? 1 : 0);
        o.addProperty("is_group", group == null ? 0 : 1);
        o.addProperty("group_price", group == null ? "0.00" : str(group, "group_price"));
        o.addProperty("group_num", num(group, "group_num"));
        o.addProperty("is_limit", flash == null ? 0 : 1);
        o.addProperty("limit_state", flash == null ? 0 : 1);
        o.addProperty("time_limit_price", flash == null ? "0.00" : str(flash, "time_limit_price"));
        List<JsonObject> evs = evaluations(id);
        int good = 0;
        for (JsonObject e : evs) if (num(e, "description_star_num") >= 4) good++;
        o.addProperty("comments_number", evs.size());
        o.addProperty("good_evaluate_num", good);
        o.addProperty("is_putaway", 1);
        o.addProperty("review_status", 1);
        o.addProperty("is_vip", 0);
        o.addProperty("is_bargain", 0);
        o.addProperty("is_distribution", 0);
        o.addProperty("is_distributor", 0);
        o.add("attribute_list", g.has("attr") ? g.get("attr").deepCopy() : new JsonArray());
        return o;
    }

    /** A coupon as the lists show it, with is_pick{member_coupon_id, status} of the user (0 = not picked). */
    JsonObject couponView(JsonObject c, JsonObject user) {
        JsonObject o = c.deepCopy();
        JsonObject pick = new JsonObject();
        JsonObject mc = user == null ? null : memberCoupon(user, num(c, "coupon_id"));
        pick.addProperty("member_coupon_id", num(mc, "member_coupon_id"));
        pick.addProperty("status", num(mc, "status"));
        o.add("is_pick", pick);
        return o;
    }

    /** The user's member_coupons record of the coupon, or null. */
    private JsonObject memberCoupon(JsonObject user, int couponId) {
        for (JsonObject m : st.where("member_coupons", "member_id", num(user, "id"))) {
            if (num(m, "coupon_id") == couponId) return m;
        }
        return null;
    }

    // ---- endpoints ----

    private JsonElement index(Req req) {
        JsonObject user = req.user();
        JsonObject home = st.object("home");
        JsonObject d = new JsonObject();
        d.add("slide", home.get("slide").deepCopy());
        d.add("nav", home.get("nav").deepCopy());
        d.add("pinnatehui", home.get("pinnatehui").deepCopy());
        d.add("kaipingyouli", home.get("kaipingyouli").deepCopy());

        JsonArray coupons = new JsonArray();
        for (JsonObject c : st.where("coupons", "store_id", 0)) coupons.add(couponView(c, user));
        d.add("coupon", coupons);

        // The flash-sale session on now, with its goods.
        JsonObject top = new JsonObject();
        JsonArray topList = new JsonArray();
        top.addProperty("interval_name", "");
        top.addProperty("count_down", 0);
        for (JsonObject s : list(st.table("flash_sessions"))) {
            if (sessionStatus(s) != 1) continue;
            top.addProperty("interval_name", str(s, "interval_name"));
            top.addProperty("count_down", countDown(s));
            for (JsonObject f : st.where("flash_goods", "interval_id", num(s, "interval_id"))) {
                JsonObject g = st.find("goods", "goods_id", num(f, "goods_id"));
                JsonObject o = copyFields(new JsonObject(), g, "goods_id", "goods_name", "shop_price", "sales_volume", "file");
                o.addProperty("time_limit_price", str(f, "time_limit_price"));
                topList.add(o);
            }
            break;
        }
        top.add("list", topList);
        d.add("limit_top", top);

        // Discount sessions that are on or still to come, each with its goods.
        JsonArray discounts = new JsonArray();
        for (JsonObject s : list(st.table("discount_sessions"))) {
            if (sessionStatus(s) == 2) continue;
            JsonObject o = new JsonObject();
            o.addProperty("limit_interval_id", num(s, "limit_interval_id"));
            o.addProperty("interval_name", str(s, "interval_name"));
            o.addProperty("interval_msg", sessionStatus(s) == 1 ? "进行中" : "即将开始");
            JsonArray goods = new JsonArray();
            for (JsonObject dg : st.where("discount_goods", "limit_interval_id", num(s, "limit_interval_id"))) {
                goods.add(discountItem(dg));
            }
            o.add("list", goods);
            discounts.add(o);
        }
        d.add("limit_discount", discounts);

        JsonArray groups = new JsonArray();
        for (JsonObject gg : list(st.table("group_goods"))) {
            JsonObject g = st.find("goods", "goods_id", num(gg, "goods_id"));
            JsonObject o = copyFields(new JsonObject(), g, "goods_id", "goods_name", "file", "shop_price");
            o.addProperty("group_num", num(gg, "group_num"));
            o.addProperty("group_price", str(gg, "group_price"));
            o.addProperty("activity_group_num", st.where("group_activities", "goods_id", num(gg, "goods_id")).size());
            groups.add(o);
        }
        d.add("group_list", groups);
        return ok("", d);
    }

    /** A discount goods entry: goods fields plus price, discount, percent sold and pieces left. */
    JsonObject discountItem(JsonObject dg) {
        JsonObject g = st.find("goods", "goods_id", num(dg, "goods_id"));
        JsonObject o = copyFields(new JsonObject(), g, "goods_id", "goods_name", "file", "shop_price");
        o.addProperty("time_limit_discount_price", str(dg, "time_limit_discount_price"));
        o.addProperty("discount", str(dg, "discount"));
        o.addProperty("percent", soldPercent(dg));
        o.addProperty("exchange_num", left(dg));
        return o;
    }

    private JsonElement recommend(Req req) {
        JsonArray l = new JsonArray();
        for (JsonObject g : list(st.table("goods"))) if (num(g, "is_recommend") == 1) l.add(brief(g));
        JsonObject d = new JsonObject();
        d.add("recommend_list", l);
        return ok("", d);
    }

    // Filters: keywords (in the name), goods_classify_id (a category or its sub-categories; "0"/"null" = all),
    // store_id, store_goods_classify_id, goods_type (0 = all). Sort: the first of shop_price, sales_volume,
    // comments_number, create_time given as asc/desc; otherwise by id.
    private JsonElement goodsList(Req req) {
        String keywords = req.str("keywords", "");
        int classify = req.num("goods_classify_id", 0);
        int storeId = req.num("store_id", 0);
        int storeClassify = req.num("store_goods_classify_id", 0);
        int type = req.num("goods_type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(st.table("goods"))) {
            if (!keywords.isEmpty() && !str(g, "goods_name").contains(keywords)) continue;
            if (classify != 0 && num(g, "goods_classify_id") != classify) {
                JsonObject c = st.find("categories", "goods_classify_id", num(g, "goods_classify_id"));
                if (num(c, "parent_id") != classify) continue;
            }
            if (storeId != 0 && num(g, "store_id") != storeId) continue;
            if (storeClassify != 0 && num(g, "store_goods_classify_id") != storeClassify) continue;
            if (type != 0 && num(g, "goods_type") != type) continue;
            out.add(brief(g));
        }
        String[] keys = {"shop_price", "sales_volume", "comments_number", "create_time"};
        sort(req, out, keys, keys);
        return okPage(req, copies(out));
    }

    /** Sorts by the field of the first of the params sent as asc/desc (create_time as text, others as numbers). */
    static void sort(Req req, List<JsonObject> l, String[] params, String[] fields) {
        for (int i = 0; i < params.length; i++) {
            String dir = req.str(params[i], ""), key = fields[i];
            if (!dir.equals("asc") && !dir.equals("desc")) continue;
            Comparator<JsonObject> cmp = key.equals("create_time") ? Comparator.comparing((JsonObject o) -> str(o, key))
                    : Comparator.comparingDouble((JsonObject o) -> State.dec(o, key));
            l.sort(dir.equals("asc") ? cmp : cmp.reversed());
            return;
        }
    }

    private JsonElement storeList(Req req) {
        String keywords = req.str("keywords", "");
        JsonArray l = new JsonArray();
        for (JsonObject s : list(st.table("stores"))) {
            if (!keywords.isEmpty() && !str(s, "store_name").contains(keywords)) continue;
            l.add(copyFields(new JsonObject(), s, "store_id", "store_name", "logo", "describe", "sales_volume", "shop_type", "shop"));
        }
        return okPage(req, l);
    }

    private JsonElement goodsDetail(Req req) {
        int id = req.num("goods_id", 0);
        JsonObject g = st.find("goods", "goods_id", id);
        if (g == null) return fail("商品不存在");
        JsonObject store = st.find("stores", "store_id", num(g, "store_id"));
        JsonObject d = brief(g);
        for (String k : new String[]{"multiple_file", "content", "web_url", "share_msg", "gift_type", "gift_point", "attr"}) {
            d.add(k, g.get(k).deepCopy());
        }
        d.add("gift_goods", g.has("gift_goods") ? g.get("gift_goods").deepCopy() : null);
        d.add("package_content", g.has("package_content") ? g.get("package_content").deepCopy() : new JsonArray());
        d.addProperty("goods_num", String.valueOf(num(g, "goods_number")));
        d.addProperty("web_content", str(g, "content"));
        d.addProperty("video", "");
        d.addProperty("logo", str(store, "logo"));
        d.addProperty("store_phone", str(store, "phone"));
        d.addProperty("kefu_url", store != null && str(store, "kefu_url") != null ? str(store, "kefu_url") : st.system("kefu_url"));
        d.add("store", copyFields(new JsonObject(), store, "store_id", "store_name", "logo", "shop", "sales_volume"));
        d.add("promotion", new JsonArray());

        // Price and clock of the activity the goods is in now: flash sale (4), discount (5), group-buy (2), else 1.
        JsonObject flash = live(st, 4, id), discount = live(st, 5, id);
        JsonObject group = st.find("group_goods", "goods_id", id);
        int orderType = flash != null ? 4 : discount != null ? 5 : group != null ? 2 : 1;
        d.addProperty("order_type", orderType);
        d.addProperty("is_discount", discount == null ? 0 : 1);
        d.addProperty("time_limit_discount_price", discount == null ? "0.00" : str(discount, "time_limit_discount_price"));
        d.addProperty("time_limit_discount_number", discount == null ? "" : str(discount, "discount"));
        d.addProperty("discount_percent", discount == null ? 0 : soldPercent(discount));
        JsonObject live = flash != null ? flash : discount;
        d.addProperty("exchange_num", live == null ? 0 : left(live));
        JsonObject session = flash != null ? st.find("flash_sessions", "interval_id", num(flash, "interval_id"))
                : discount != null ? st.find("discount_sessions", "limit_interval_id", num(discount, "limit_interval_id")) : null;
        d.addProperty("continue_time", session == null ? 0 : countDown(session));
        d.addProperty("group_left_time", group == null ? "" : str(group, "down_shelf_time"));
        d.addProperty("active_begin_time", group == null ? "" : str(group, "up_shelf_time"));
        d.addProperty("active_end_time", group == null ? "" : str(group, "down_shelf_time"));
        d.add("group_list", openGroups(id));

        // Review summary and the latest review (an empty object when there is none).
        List<JsonObject> evs = evaluations(id);
        int good = 0, medium = 0, bad = 0, files = 0;
        for (JsonObject e : evs) {
            int star = num(e, "description_star_num");
            if (star >= 4) good++;
            else if (star == 3) medium++;
            else bad++;
            if (e.getAsJsonArray("multiple_file").size() > 0) files++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("all", evs.size());
        stats.addProperty("good", good);
        stats.addProperty("medium", medium);
        stats.addProperty("negative", bad);
        stats.addProperty("file", files);
        stats.addProperty("good_per", (evs.isEmpty() ? 100 : good * 100 / evs.size()) + "%");
        d.add("evaluate_statistics", stats);
        JsonObject latest = new JsonObject();
        newest(evs, "create_time");
        if (!evs.isEmpty()) {
            JsonObject e = evs.get(0);
            copyFields(latest, e, "nickname", "avatar", "content", "create_time", "attr", "is_anonymous");
            latest.addProperty("star_num", num(e, "description_star_num"));
        }
        d.add("evaluate", latest);
        return ok("", d);
    }

    /** Groups of the goods still open: group_activities {group_activity_id, goods_id, group_num, status 1, end_time}
     *  with members in group_members {group_activity_attach_id, group_activity_id, member_id, owner}. */
    JsonArray openGroups(int goodsId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : st.where("group_activities", "goods_id", goodsId)) {
            if (num(a, "status") != 1) continue;
            List<JsonObject> members = st.where("group_members", "group_activity_id", num(a, "group_activity_id"));
            JsonObject owner = null;
            for (JsonObject m : members) if (num(m, "owner") == 1) owner = m;
            if (owner == null) continue;
            JsonObject u = st.userById(num(owner, "member_id"));
            JsonObject o = new JsonObject();
            o.addProperty("group_activity_id", num(a, "group_activity_id"));
            o.addProperty("group_activity_attach_id", num(owner, "group_activity_attach_id"));
            o.addProperty("surplus_num", Math.max(0, num(a, "group_num") - members.size()));
            o.addProperty("owner", 1);
            o.addProperty("nickname", str(u, "nickname"));
            o.addProperty("avatar", str(u, "avatar"));
            o.addProperty("end_time", str(a, "end_time"));
            o.addProperty("continue_time", State.secondsUntil(str(a, "end_time")));
            out.add(o);
        }
        return out;
    }

    // type: -1/0 all, 1 good (4-5 stars), 2 medium (3), 3 bad (1-2), 4 with pictures; newest first.
    private JsonElement evaluateList(Req req) {
        int type = req.num("type", -1);
        JsonArray out = new JsonArray();
        for (JsonObject e : newest(evaluations(req.num("goods_id", 0)), "create_time")) {
            int star = num(e, "description_star_num");
            boolean keep = type == 1 ? star >= 4 : type == 2 ? star == 3 : type == 3 ? star <= 2
                    : type != 4 || e.getAsJsonArray("multiple_file").size() > 0;
            if (keep) out.add(e.deepCopy());
        }
        return okPage(req, out);
    }

    // type: -1 all, 0 store coupons, 1 platform coupons.
    private JsonElement coupons(Req req) {
        int type = req.num("type", -1);
        JsonObject user = req.user();
        JsonArray out = new JsonArray();
        for (JsonObject c : list(st.table("coupons"))) {
            if (type == 0 || type == 1) {
                if (num(c, "type") != type) continue;
            }
            out.add(couponView(c, user));
        }
        return okPage(req, out);
    }

    // The user takes one of the coupon's remaining pieces; valid for left_day days from now.
    private JsonElement couponPick(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        JsonObject c = st.find("coupons", "coupon_id", req.num("coupon_id", 0));
        if (c == null) return fail("优惠券不存在");
        if (memberCoupon(user, num(c, "coupon_id")) != null) return fail("您已领取过该优惠券");
        if (num(c, "exchange_num") <= 0) return fail("优惠券已领完");
        c.addProperty("exchange_num", num(c, "exchange_num") - 1);
        long now = System.currentTimeMillis();
        JsonObject m = new JsonObject();
        m.addProperty("member_coupon_id", st.nextId("member_coupons", "member_coupon_id"));
        m.addProperty("member_id", num(user, "id"));
        m.addProperty("coupon_id", num(c, "coupon_id"));
        m.addProperty("status", 0);
        m.addProperty("is_gift", 0);
        m.addProperty("start_time", State.date(State.TIME, now));
        m.addProperty("end_time", State.date(State.TIME, now + num(c, "left_day") * 86400000L));
        m.addProperty("use_time", "");
        m.addProperty("create_time", State.date(State.TIME, now));
        st.table("member_coupons").add(m);
        return ok("领取成功", null);
    }

    private JsonElement storeIndex(Req req) {
        JsonObject store = st.find("stores", "store_id", req.num("store_id", 0));
        if (store == null) return fail("店铺不存在");
        int storeId = num(store, "store_id");
        JsonObject user = req.user();
        JsonObject d = new JsonObject();
        JsonObject info = new JsonObject();
        for (String k : new String[]{"store_id", "store_name", "logo", "shop", "shop_type", "describe", "phone", "sales_volume"}) {
            info.add(k, store.get(k));
        }
        d.add("store_info", info);
        JsonArray banner = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("banner_goods")) {
            JsonObject g = st.find("goods", "goods_id", e.getAsInt());
            JsonObject b = new JsonObject();
            b.addProperty("goods_id", num(g, "goods_id"));
            b.addProperty("goods_type", num(g, "goods_type"));
            b.addProperty("file", str(g, "file"));
            banner.add(b);
        }
        d.add("banner", banner);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : st.where("coupons", "store_id", storeId)) coupons.add(couponView(c, user));
        d.add("coupon", coupons);
        JsonArray rec = new JsonArray();
        for (JsonObject g : st.where("goods", "store_id", storeId)) if (num(g, "is_recommend") == 1) rec.add(brief(g));
        d.add("recommend", rec);
        return ok("", d);
    }

    // The store's goods grouped by the day they were added, newest day first: [{time, list[]}].
    private JsonElement storeNewGoods(Req req) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject g : newest(st.where("goods", "store_id", req.num("store_id", 0)), "create_time")) {
            days.computeIfAbsent(str(g, "create_time").substring(0, 10), k -> new JsonArray()).add(brief(g));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", e.getKey());
            o.add("list", e.getValue());
            out.add(o);
        }
        return okPage(req, out);
    }
}
