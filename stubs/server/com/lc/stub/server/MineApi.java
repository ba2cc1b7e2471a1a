// Stand-in shop server: the member's own area (nickname, addresses, coupons, messages, help, feedback, regions).
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okPage;
import static com.lc.stub.server.State.copies;
import static com.lc.stub.server.State.copyFields;
import static com.lc.stub.server.State.list;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * nickname, address, address_add, address_edit, address_default, address_delete, member_coupon, message_enter,
 * message, help, feedback. Regions (province / city / area codes and names) come from the regions table.
 */
public class MineApi implements ShopServer.Api {

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("nickname", this::nickname);
        server.route("address", this::addresses);
        server.route("address_add", req -> saveAddress(req, true));
        server.route("address_edit", req -> saveAddress(req, false));
        server.route("address_default", this::addressDefault);
        server.route("address_delete", this::addressDelete);
        server.route("member_coupon", this::memberCoupons);
        server.route("message_enter", this::messageEnter);
        server.route("message", this::messages);
        server.route("help", req -> okPage(req, st.table("help").deepCopy()));
        server.route("feedback", this::feedback);
    }

    // ---- helpers shared with the points and order areas ----

    /** The member's address `id`; when id is 0 or not theirs, their default address, else (`orFirst`) their first;
     *  null when there is none. */
    static JsonObject addressFor(State st, JsonObject user, int id, boolean orFirst) {
        JsonObject a = st.mine("addresses", "member_address_id", id, user);
        if (a != null) return a;
        List<JsonObject> mine = st.where("addresses", "member_id", num(user, "id"));
        for (JsonObject o : mine) if (num(o, "is_default") == 1) return o;
        return orFirst && !mine.isEmpty() ? mine.get(0) : null;
    }

    /** {member_address_id, name, phone, format_address} as the order previews show an address; JSON null for none. */
    static JsonElement addressView(JsonObject a) {
        return a == null ? JsonNull.INSTANCE : copyFields(new JsonObject(), a, "member_address_id", "name", "phone", "format_address");
    }

    /** The address as one line: name, phone and the full address. */
    static String consignee(JsonObject a) {
        return str(a, "name") + " " + str(a, "phone") + " " + str(a, "format_address");
    }

    /** Puts province, city, area (codes) and their *_name of the region into `o`; returns the names joined. */
    static String putRegion(JsonObject o, JsonObject[] region) {
        String[] keys = {"province", "city", "area"};
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            o.addProperty(keys[i], str(region[i], "area_id"));
            o.addProperty(keys[i] + "_name", str(region[i], "area_name"));
            full.append(str(region[i], "area_name"));
        }
        return full.toString();
    }

    /** The province, city and area records of the codes, or null unless the area lies in that city and province. */
    static JsonObject[] region(State st, String province, String city, String area) {
        JsonObject a = byCode(st, area), c = a == null ? null : byCode(st, str(a, "parent_id"));
        JsonObject p = c == null ? null : byCode(st, str(c, "parent_id"));
        if (p == null || !str(c, "area_id").equals(city) || !str(p, "area_id").equals(province)) return null;
        return new JsonObject[]{p, c, a};
    }

    private static JsonObject byCode(State st, String code) {
        for (JsonObject r : list(st.table("regions"))) if (str(r, "area_id").equals(code)) return r;
        return null;
    }

    /** Adds an order-assistant message (type 1) for the member. */
    static void addMessage(State st, int memberId, String title, String describe, String jumpState, int attachId) {
        JsonObject m = new JsonObject();
        String now = State.now();
        m.addProperty("message_id", st.nextId("messages", "message_id"));
        m.addProperty("member_id", memberId);
        m.addProperty("type", 1);
        m.addProperty("title", title);
        m.addProperty("describe", describe);
        m.addProperty("file", st.baseUrl + "/static/logo.png");
        m.addProperty("date_time", now.substring(0, 16));
        m.addProperty("create_time", now);
        m.addProperty("jump_state", jumpState);
        m.addProperty("attach_id", attachId);
        m.addProperty("web_url", "");
        st.table("messages").add(m);
    }

    // ---- endpoints ----

    private JsonElement nickname(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        String name = req.str("nickname", "");
        if (name.length() < 4 || name.length() > 16) return fail("昵称需为4-16个字符");
        u.addProperty("nickname", name);
        return ok("修改成功", null);
    }

    // The member's addresses, the default one first.
    private JsonElement addresses(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        List<JsonObject> l = st.where("addresses", "member_id", num(u, "id"));
        l.sort(Comparator.comparingInt((JsonObject a) -> -num(a, "is_default")));
        return okPage(req, copies(l), 100);
    }

    // Name, an 11-digit phone, a known area (with its city and province) and the street are needed.
    // A member's first address becomes the default.
    private JsonElement saveAddress(Req req, boolean add) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject a = null;
        if (!add) {
            a = st.mine("addresses", "member_address_id", req.num("id", 0), u);
            if (a == null) return fail("地址不存在");
        }
        String name = req.str("name", null), phone = req.str("phone", "").replaceAll("\\s", ""), street = req.str("address", null);
        if (name == null) return fail("请输入收件人姓名");
        if (!State.isPhone(phone)) return fail("请输入正确的手机号");
        JsonObject[] region = region(st, req.str("province", ""), req.str("city", ""), req.str("area", ""));
        if (region == null) return fail("请选择省市区");
        if (street == null) return fail("请输入详细地址");
        if (add) {
            a = new JsonObject();
            a.addProperty("member_address_id", st.nextId("addresses", "member_address_id"));
            a.addProperty("member_id", num(u, "id"));
            a.addProperty("is_default", st.where("addresses", "member_id", num(u, "id")).isEmpty() ? 1 : 0);
            st.table("addresses").add(a);
        }
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        String full = putRegion(a, region);
        a.addProperty("address", street);
        a.addProperty("format_address", full + street);
        return ok(add ? "添加成功" : "修改成功", null);
    }

    // Makes the address the member's only default one.
    private JsonElement addressDefault(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject a = st.mine("addresses", "member_address_id", req.num("id", 0), u);
        if (a == null) return fail("地址不存在");
        if (req.num("is_default", 1) != 1) return fail("请设置其他地址为默认地址");
        for (JsonObject o : st.where("addresses", "member_id", num(u, "id"))) o.addProperty("is_default", o == a ? 1 : 0);
        return ok("设置成功", null);
    }

    // Deleting the default address hands the default to the member's first remaining one.
    private JsonElement addressDelete(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject a = st.mine("addresses", "member_address_id", req.num("id", 0), u);
        if (a == null) return fail("地址不存在");
        st.table("addresses").remove(a);
        List<JsonObject> rest = st.where("addresses", "member_id", num(u, "id"));
        if (num(a, "is_default") == 1 && !rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
        return ok("删除成功", null);
    }

    // status 0 unused (still valid), 1 used, 2 expired (unused past end_time); is_gift 0 taken, 1 given.
    private JsonElement memberCoupons(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        int status = req.num("status", 0), gift = req.num("is_gift", 0);
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject m : st.where("member_coupons", "member_id", num(u, "id"))) {
            if (num(m, "is_gift") != gift) continue;
            long end = State.millis(str(m, "end_time"), Long.MAX_VALUE);
            int s = num(m, "status") == 1 ? 1 : end < now ? 2 : 0;
            if (s != status) continue;
            JsonObject c = st.find("coupons", "coupon_id", num(m, "coupon_id"));
            JsonObject o = copyFields(m.deepCopy(), c, "title", "type", "store_id", "actual_price", "full_subtraction_price",
                    "is_no_threshold", "use_msg");
            o.addProperty("status", s);
            o.addProperty("use_goods_type", 0);
            o.addProperty("goods_classify_id", "");
            o.addProperty("delete_time", "");
            o.addProperty("left_day", s == 0 ? (int) Math.min(9999, (end - now) / 86400000L) : 0);
            out.add(o);
        }
        return okPage(req, out);
    }

    /** Messages of the type for everyone (member_id 0) and for the member, newest first. */
    private List<JsonObject> messagesOf(JsonObject u, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.where("messages", "type", type)) {
            if (num(m, "member_id") == 0 || num(m, "member_id") == num(u, "id")) l.add(m);
        }
        l.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time"))
                .thenComparingInt(m -> num(m, "message_id")).reversed());
        return l;
    }

    // The latest system notice and the latest order-assistant message (empty when there is none).
    private JsonElement messageEnter(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject d = new JsonObject();
        String[] keys = {"system_message", "order_help"};
        for (int type = 0; type < 2; type++) {
            List<JsonObject> l = messagesOf(u, type);
            JsonObject o = new JsonObject();
            o.addProperty("describe", l.isEmpty() ? "" : str(l.get(0), "describe"));
            o.addProperty("create_time", l.isEmpty() ? "" : str(l.get(0), "create_time"));
            d.add(keys[type], o);
        }
        return ok("", d);
    }

    // type 0 system notices, 1 order assistant.
    private JsonElement messages(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        return okPage(req, copies(messagesOf(u, req.num("type", 0))));
    }

    private JsonElement feedback(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        String type = req.str("type", null), content = req.str("content", null);
        if (type == null) return fail("请选择问题类型");
        if (content == null) return fail("请填写您的意见或者建议");
        JsonObject f = new JsonObject();
        f.addProperty("feedback_id", st.nextId("feedback", "feedback_id"));
        f.addProperty("member_id", num(u, "id"));
        f.addProperty("type", type);
        f.addProperty("content", content);
        f.addProperty("create_time", State.now());
        st.table("feedback").add(f);
        return ok("提交成功，感谢您的反馈", null);
    }
}
