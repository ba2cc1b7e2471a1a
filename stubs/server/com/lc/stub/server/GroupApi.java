// Stand-in shop server: group-buys (拼团).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okPage;
import static com.lc.stub.server.State.copyFields;
import static com.lc.stub.server.State.dec;
import static com.lc.stub.server.State.list;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.secondsUntil;
import static com.lc.stub.server.State.str;

/**
 * group_goods_list, group_detail, my_group_activity. A group (table group_activities {group_activity_id, goods_id,
 * store_id, group_num, status 1 open / 2 full / 3 failed, create_time, end_time}) is started by a paid group-buy
 * order and joined by the paid orders of others (table group_members {group_activity_attach_id,
 * group_activity_id, member_id, owner, order_attach_id, single_price, create_time}); it succeeds when full and
 * fails when its time runs out first.
 */
public class GroupApi implements ShopServer.Api {

    /** How long a group stays open. */
    static final long GROUP_HOURS = 24;

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("group_goods_list", this::groupGoodsList);
        server.route("group_detail", this::groupDetail);
        server.route("my_group_activity", this::myGroups);
    }

    static List<JsonObject> members(State st, JsonObject group) {
        List<JsonObject> l = st.where("group_members", "group_activity_id", num(group, "group_activity_id"));
        l.sort(Comparator.comparingInt((JsonObject m) -> -num(m, "owner")).thenComparingInt(m -> num(m, "group_activity_attach_id")));
        return l;
    }

    /** Open groups past their end fail: their paid orders are closed and the amounts go back to the balance. */
    static void expire(State st) {
        for (JsonObject a : list(st.table("group_activities"))) {
            if (num(a, "status") != 1 || secondsUntil(str(a, "end_time")) > 0) continue;
            a.addProperty("status", 3);
            for (JsonObject m : members(st, a)) {
                JsonObject o = st.find("orders", "order_attach_id", num(m, "order_attach_id"));
                if (o == null || num(o, "status") != 1) continue;
                o.addProperty("status", 6);
                o.addProperty("is_close", 1);
                JsonObject u = st.userById(num(o, "member_id"));
                if (u != null) State.addMoney(u, "usable_money", dec(o, "subtotal_price"));
            }
        }
    }

    /** Why the user can't join the group (of the goods), or null. */
    static String joinProblem(State st, JsonObject user, int groupActivityId, int goodsId) {
        expire(st);
        JsonObject a = st.find("group_activities", "group_activity_id", groupActivityId);
        if (a == null || num(a, "goods_id") != goodsId) return "拼团不存在";
        if (num(a, "status") != 1) return "该团已结束";
        List<JsonObject> ms = members(st, a);
        if (ms.size() >= num(a, "group_num")) return "该团已满";
        for (JsonObject m : ms) if (num(m, "member_id") == num(user, "id")) return "您已在该团中";
        return null;
    }

    /** A paid group-buy order starts a group (group_activity_id 0) or joins its group; a full group succeeds. */
    static void paid(State st, JsonObject order) {
        if (num(order, "order_type") != 2) return;
        JsonObject item = OrderApi.items(order).get(0);
        JsonObject a = st.find("group_activities", "group_activity_id", num(order, "group_activity_id"));
        if (a == null) {
            JsonObject gg = st.find("group_goods", "goods_id", num(item, "goods_id"));
            long now = System.currentTimeMillis();
            a = new JsonObject();
            a.addProperty("group_activity_id", st.nextId("group_activities", "group_activity_id"));
            a.addProperty("goods_id", num(item, "goods_id"));
            a.addProperty("store_id", num(order, "store_id"));
            a.addProperty("group_num", num(gg, "group_num"));
            a.addProperty("status", 1);
            a.addProperty("create_time", State.date(State.TIME, now));
            a.addProperty("end_time", State.date(State.TIME, now + GROUP_HOURS * 3600000L));
            st.table("group_activities").add(a);
            order.addProperty("group_activity_id", num(a, "group_activity_id"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("group_activity_attach_id", st.nextId("group_members", "group_activity_attach_id"));
        m.addProperty("group_activity_id", num(a, "group_activity_id"));
        m.addProperty("member_id", num(order, "member_id"));
        m.addProperty("owner", members(st, a).isEmpty() ? 1 : 0);
        m.addProperty("order_attach_id", num(order, "order_attach_id"));
        m.addProperty("single_price", str(item, "single_price"));
        m.addProperty("create_time", State.now());
        st.table("group_members").add(m);
        order.addProperty("group_activity_attach_id", num(m, "group_activity_attach_id"));
        if (members(st, a).size() >= num(a, "group_num")) {
            a.addProperty("status", 2);
            a.addProperty("success_time", State.now());
        }
    }

    /** A group goods as the lists show it, with the number of groups started for it. */
    private JsonObject groupGoods(JsonObject gg) {
        JsonObject g = st.find("goods", "goods_id", num(gg, "goods_id"));
        JsonObject o = copyFields(new JsonObject(), g, "goods_id", "goods_name", "file", "shop_price");
        copyFields(o, gg, "group_price", "group_num", "up_shelf_time", "down_shelf_time");
        o.addProperty("activity_group_num", st.where("group_activities", "goods_id", num(gg, "goods_id")).size());
        return o;
    }

    // time_status: 0 not yet on sale, 1 on (can be joined), 2 over.
    private JsonElement groupGoodsList(Req req) {
        String now = State.now();
        JsonArray out = new JsonArray();
        for (JsonObject gg : list(st.table("group_goods"))) {
            if (st.find("goods", "goods_id", num(gg, "goods_id")) == null) continue;
            JsonObject o = groupGoods(gg);
            int ts = now.compareTo(str(gg, "up_shelf_time")) < 0 ? 0 : now.compareTo(str(gg, "down_shelf_time")) > 0 ? 2 : 1;
            o.addProperty("time_status", ts);
            o.addProperty("time_status_msg", ts == 0 ? "即将开始" : ts == 2 ? "已结束" : "去拼团");
            out.add(o);
        }
        return okPage(req, out);
    }

    // group_msg_status, what the button does: 1 join, 3 invite friends (a member of an open group), 4 the goods page
    // (a member of a full group), 5 other groups (the group is full), 6 other groups (the group failed).
    private JsonElement groupDetail(Req req) {
        expire(st);
        JsonObject m = st.find("group_members", "group_activity_attach_id", req.num("group_activity_attach_id", 0));
        JsonObject a = m == null ? null : st.find("group_activities", "group_activity_id", num(m, "group_activity_id"));
        JsonObject g = a == null ? null : st.find("goods", "goods_id", num(a, "goods_id"));
        if (g == null) return fail("拼团不存在");
        JsonObject gg = st.find("group_goods", "goods_id", num(g, "goods_id"));
        JsonObject user = req.user();
        List<JsonObject> ms = members(st, a);
        boolean in = false;
        JsonArray people = new JsonArray();
        for (JsonObject x : ms) {
            JsonObject u = st.userById(num(x, "member_id"));
            JsonObject p = new JsonObject();
            p.addProperty("member_id", num(x, "member_id"));
            p.addProperty("avatar", str(u, "avatar"));
            p.addProperty("nickname", str(u, "nickname"));
            people.add(p);
            if (user != null && num(x, "member_id") == num(user, "id")) in = true;
        }
        int status = num(a, "status");
        int msgStatus = status == 1 ? (in ? 3 : 1) : status == 2 ? (in ? 4 : 5) : 6;
        String[] msgs = {"", "立即参团", "", "邀请好友参团", "再开一团", "该团已满，去看看其他团", "拼团失败，去看看其他团"};
        JsonObject r = new JsonObject();
        r.addProperty("group_activity_id", num(a, "group_activity_id"));
        r.addProperty("group_activity_attach_id", num(m, "group_activity_attach_id"));
        r.addProperty("goods_id", num(g, "goods_id"));
        r.addProperty("store_id", num(g, "store_id"));
        r.addProperty("goods_name", str(g, "goods_name"));
        r.addProperty("file", str(g, "file"));
        r.addProperty("group_num", num(a, "group_num"));
        r.addProperty("need_num", Math.max(0, num(a, "group_num") - ms.size()));
        r.addProperty("single_price", gg == null ? str(m, "single_price") : str(gg, "group_price"));
        r.addProperty("original_price", str(g, "shop_price"));
        r.addProperty("status", status);
        r.addProperty("continue_time", status == 1 ? secondsUntil(str(a, "end_time")) : 0);
        r.addProperty("group_msg", msgs[msgStatus]);
        r.addProperty("group_msg_status", msgStatus);
        r.add("participant", people);
        JsonArray attr = new JsonArray();
        if (g.has("attr")) {
            for (JsonObject x : list(g.getAsJsonArray("attr"))) {
                JsonObject n = new JsonObject();
                n.addProperty("attr_name", str(x, "attr_name"));
                attr.add(n);
            }
        }
        r.add("attr", attr);
        JsonObject d = new JsonObject();
        d.add("result", r);
        d.addProperty("share_msg", str(g, "share_msg"));
        JsonArray others = new JsonArray();
        for (JsonObject x : list(st.table("group_goods"))) {
            if (num(x, "goods_id") != num(g, "goods_id") && st.find("goods", "goods_id", num(x, "goods_id")) != null) {
                others.add(groupGoods(x));
            }
        }
        d.add("group_list", others);
        return ok("", d);
    }

    // status: -1 all, 1 open, 2 succeeded, 3 failed; newest first.
    private JsonElement myGroups(Req req) {
        JsonObject user = req.user();
        if (user == null) return notLoggedIn();
        expire(st);
        int status = req.num("status", -1);
        List<JsonObject> mine = st.where("group_members", "member_id", num(user, "id"));
        mine.sort(Comparator.comparingInt((JsonObject m) -> num(m, "group_activity_attach_id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : mine) {
            JsonObject a = st.find("group_activities", "group_activity_id", num(m, "group_activity_id"));
            JsonObject g = a == null ? null : st.find("goods", "goods_id", num(a, "goods_id"));
            if (g == null || (status > 0 && num(a, "status") != status)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("group_activity_attach_id", num(m, "group_activity_attach_id"));
            o.addProperty("order_attach_id", num(m, "order_attach_id"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("file", str(g, "file"));
            o.addProperty("single_price", str(m, "single_price"));
            o.addProperty("original_price", str(g, "shop_price"));
            o.addProperty("group_num", num(a, "group_num"));
            o.addProperty("create_time", str(m, "create_time"));
            o.addProperty("status", num(a, "status"));
            o.addProperty("left_time", num(a, "status") == 1 ? secondsUntil(str(a, "end_time")) : 0);
            out.add(o);
        }
        return okPage(req, out);
    }
}
