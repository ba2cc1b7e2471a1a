// Stand-in shop server: the points mall (sign-in, points goods and orders), lottery prizes and the store application.
package com.lc.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.notLoggedIn;
import static com.lc.stub.server.ShopServer.ok;
import static com.lc.stub.server.ShopServer.okPage;
import static com.lc.stub.server.State.copyFields;
import static com.lc.stub.server.State.list;
import static com.lc.stub.server.State.newest;
import static com.lc.stub.server.State.num;
import static com.lc.stub.server.State.str;

/**
 * sign, point_goods_list, point_goods_detail, to_conversion, redemption, point_pre_order, redemption_money,
 * conversion_record, point_express_info, confirm_receipt, lottery_order_list, lottery_order_detail,
 * lottery_set_address, lottery_confirm_take, store_apply.
 * Points orders: paid 0 (created by point_pre_order, waiting for redemption_money) / 1; status 0 to ship,
 * 1 shipped, 2 received. Lottery orders: status 1 won (needs an address), 2 to receive, 3 received.
 */
public class PointsApi implements ShopServer.Api {

    private static final String[] POINT_ORDER_STATUS = {"待发货", "待收货", "已完成"};
    private static final String[] LOTTERY_STATUS = {"", "待领取", "待收货", "已获得"};

    private State st;

    @Override
    public void register(ShopServer server) {
        st = server.state();
        server.route("sign", this::sign);
        server.route("point_goods_list", this::pointGoodsList);
        server.route("point_goods_detail", this::pointGoodsDetail);
        server.route("to_conversion", this::toConversion);
        server.route("redemption", this::redemption);
        server.route("point_pre_order", this::pointPreOrder);
        server.route("redemption_money", this::redemptionMoney);
        server.route("conversion_record", this::conversionRecord);
        server.route("point_express_info", this::pointExpressInfo);
        server.route("confirm_receipt", this::confirmReceipt);
        server.route("lottery_order_list", this::lotteryOrderList);
        server.route("lottery_order_detail", this::lotteryOrderDetail);
        server.route("lottery_set_address", this::lotterySetAddress);
        server.route("lottery_confirm_take", this::lotteryConfirmTake);
        server.route("store_apply", this::storeApply);
    }

    // ---- sign-in ----

    // Once a day; a run of days goes on when yesterday was signed, the reward is the run's day in sign_rewards.
    private JsonElement sign(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        String today = State.today();
        String last = str(u, "last_sign_date");
        if (today.equals(last)) return fail("今日已签到");
        int days = State.yesterday().equals(last) ? num(u, "sign_days") + 1 : 1;
        JsonArray rewards = st.table("sign_rewards");
        int reward = num(rewards.get((days - 1) % rewards.size()).getAsJsonObject(), "integral");
        u.addProperty("sign_days", days);
        u.addProperty("last_sign_date", today);
        u.addProperty("pay_points", num(u, "pay_points") + reward);
        JsonObject d = new JsonObject();
        d.addProperty("pay_points", String.valueOf(num(u, "pay_points")));
        d.addProperty("integral", String.valueOf(reward));
        d.addProperty("continuous_days", days);
        return ok("签到成功", d);
    }

    // ---- points goods ----

    // type 0 points only, 1 points + money; "integral" / "add_number" = asc|desc sort on points / times exchanged.
    private JsonElement pointGoodsList(Req req) {
        int type = req.num("type", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : list(st.table("points_goods"))) if (num(g, "type") == type) goods.add(g);
        Comparator<JsonObject> cmp = null;
        for (String key : new String[]{"integral", "add_number"}) {
            String dir = req.str(key, "");
            if (!dir.equals("asc") && !dir.equals("desc")) continue;
            Comparator<JsonObject> c = Comparator.comparingDouble((JsonObject o) -> State.dec(o, key));
            if (dir.equals("desc")) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        if (cmp != null) goods.sort(cmp);
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) {
            out.add(copyFields(new JsonObject(), g, "integral_id", "integral_name", "file", "integral", "price", "add_number", "type"));
        }
        return okPage(req, out);
    }

    private JsonElement pointGoodsDetail(Req req) {
        JsonObject g = st.find("points_goods", "integral_id", req.num("integral_id", 0));
        if (g == null) return fail("商品不存在");
        JsonObject d = copyFields(new JsonObject(), g, "integral_id", "integral_name", "price", "type", "add_number", "web_url");
        d.addProperty("integral", num(g, "integral"));
        d.add("multiple_file", g.get("multiple_file").deepCopy());
        return ok("", d);
    }

    // Preview: the goods and the address asked for (or the default one; null when the member has none).
    private JsonElement toConversion(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject g = st.find("points_goods", "integral_id", req.num("integral_id", 0));
        if (g == null) return fail("商品不存在");
        JsonObject d = new JsonObject();
        d.add("address", MineApi.addressView(MineApi.addressFor(st, u, req.num("member_address_id", 0), false)));
        d.add("goods_info", copyFields(new JsonObject(), g, "integral_name", "integral", "price", "file"));
        return ok("", d);
    }

    /** Why the member cannot exchange the goods now (stock, points, address), or null. */
    private String cannotExchange(JsonObject u, JsonObject g, int addressId) {
        if (num(g, "stock") <= 0) return "商品已兑完";
        if (num(u, "pay_points") < num(g, "integral")) return "积分不足";
        if (st.mine("addresses", "member_address_id", addressId, u) == null) return "收货地址不能为空";
        return null;
    }

    /** A new points order of the member for the goods, sent to the address. */
    private JsonObject newPointsOrder(JsonObject u, JsonObject g, int addressId, int paid) {
        JsonObject a = st.find("addresses", "member_address_id", addressId);
        int id = st.nextId("points_orders", "integral_order_id");
        JsonObject o = new JsonObject();
        o.addProperty("integral_order_id", id);
        o.addProperty("order_number", "PT" + State.date("yyyyMMddHHmmss", System.currentTimeMillis()) + id);
        o.addProperty("member_id", num(u, "id"));
        copyFields(o, g, "integral_id", "integral_name", "file", "integral", "price", "type");
        o.addProperty("paid", paid);
        o.addProperty("status", 0);
        o.addProperty("member_address_id", addressId);
        o.addProperty("consignee", MineApi.consignee(a));
        o.addProperty("express_name", "");
        o.addProperty("express_number", "");
        o.addProperty("create_time", State.now());
        o.add("express_info", new JsonArray());
        st.table("points_orders").add(o);
        return o;
    }

    /** Takes the points (and money) of a paid order, counts the exchange and tells the member. */
    private void settle(JsonObject u, JsonObject g, JsonObject order) {
        u.addProperty("pay_points", num(u, "pay_points") - num(g, "integral"));
        State.addMoney(u, "usable_money", -State.dec(g, "price"));
        g.addProperty("stock", num(g, "stock") - 1);
        g.addProperty("add_number", num(g, "add_number") + 1);
        order.addProperty("paid", 1);
        MineApi.addMessage(st, num(u, "id"), "积分兑换成功",
                "您已成功兑换" + str(g, "integral_name") + "，等待商家发货", "11", num(order, "integral_order_id"));
    }

    // Points-only goods: exchanged at once.
    private JsonElement redemption(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject g = st.find("points_goods", "integral_id", req.num("integral_id", 0));
        if (g == null) return fail("商品不存在");
        if (num(g, "type") != 0) return fail("该商品需积分加现金兑换");
        int addressId = req.num("member_address_id", 0);
        String why = cannotExchange(u, g, addressId);
        if (why != null) return fail(why);
        settle(u, g, newPointsOrder(u, g, addressId, 0));
        return ok("兑换成功", null);
    }

    // Points + money goods, step 1: an unpaid order whose number redemption_money pays.
    private JsonElement pointPreOrder(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject g = st.find("points_goods", "integral_id", req.num("integral_id", 0));
        if (g == null) return fail("商品不存在");
        int addressId = req.num("member_address_id", 0);
        String why = cannotExchange(u, g, addressId);
        if (why != null) return fail(why);
        JsonObject d = new JsonObject();
        d.addProperty("order_number", str(newPointsOrder(u, g, addressId, 0), "order_number"));
        return ok("", d);
    }

    // Step 2: the points and the price (from the balance, usable_money) are taken.
    private JsonElement redemptionMoney(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject order = null;
        String number = req.str("order_number", "");
        for (JsonObject o : st.where("points_orders", "member_id", num(u, "id"))) {
            if (number.equals(str(o, "order_number"))) order = o;
        }
        if (order == null) return fail("订单不存在");
        if (num(order, "paid") == 1) return fail("订单已支付");
        JsonObject g = st.find("points_goods", "integral_id", num(order, "integral_id"));
        if (num(g, "stock") <= 0) return fail("商品已兑完");
        if (num(u, "pay_points") < num(order, "integral")) return fail("积分不足");
        if (State.dec(u, "usable_money") < State.dec(order, "price")) return fail("余额不足");
        settle(u, g, order);
        return ok("兑换成功", null);
    }

    private JsonObject recordView(JsonObject o) {
        JsonObject r = copyFields(new JsonObject(), o, "integral_order_id", "order_number", "integral_name", "file",
                "integral", "price", "type", "status", "create_time");
        r.addProperty("status_name", POINT_ORDER_STATUS[num(o, "status")]);
        return r;
    }

    private JsonElement conversionRecord(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : st.where("points_orders", "member_id", num(u, "id"))) if (num(o, "paid") == 1) orders.add(o);
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time"))
                .thenComparingInt(o -> num(o, "integral_order_id")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : orders) out.add(recordView(o));
        return okPage(req, out);
    }

    /** The member's paid points order named by integral_order_id, or null. */
    private JsonObject ownPointsOrder(Req req, JsonObject u) {
        JsonObject o = st.mine("points_orders", "integral_order_id", req.num("integral_order_id", 0), u);
        return o == null || num(o, "paid") != 1 ? null : o;
    }

    private JsonElement pointExpressInfo(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject o = ownPointsOrder(req, u);
        if (o == null) return fail("订单不存在");
        if (num(o, "status") == 0) return fail("商品尚未发货");
        JsonObject d = new JsonObject();
        d.addProperty("express_name", str(o, "express_name"));
        d.addProperty("express_number", str(o, "express_number"));
        d.add("express_info", o.get("express_info").deepCopy());
        return ok("", d);
    }

    private JsonElement confirmReceipt(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject o = ownPointsOrder(req, u);
        if (o == null) return fail("订单不存在");
        if (num(o, "status") == 0) return fail("商品尚未发货");
        if (num(o, "status") == 2) return fail("订单已确认收货");
        o.addProperty("status", 2);
        JsonObject step = new JsonObject();
        step.addProperty("time", State.now());
        step.addProperty("context", "您已确认收货");
        JsonArray steps = new JsonArray();
        steps.add(step);
        steps.addAll(o.getAsJsonArray("express_info"));
        o.add("express_info", steps);
        return ok("确认收货成功", null);
    }

    // ---- lottery prizes ----

    private JsonObject lotteryView(JsonObject o) {
        JsonObject r = copyFields(new JsonObject(), o, "order_id", "prize_title", "file", "goods_type", "status",
                "express_value", "express_number", "create_time");
        r.addProperty("status_name", LOTTERY_STATUS[num(o, "status")]);
        return r;
    }

    // status -1 all, else only that status; newest first.
    private JsonElement lotteryOrderList(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        int status = req.num("status", -1);
        JsonArray out = new JsonArray();
        for (JsonObject o : newest(st.where("lottery_orders", "member_id", num(u, "id")), "create_time")) if (status == -1 || num(o, "status") == status) out.add(lotteryView(o));
        return okPage(req, out);
    }

    // The prize and the address: the one asked for, else the order's, else the default one.
    private JsonElement lotteryOrderDetail(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject o = st.mine("lottery_orders", "order_id", req.num("order_id", 0), u);
        if (o == null) return fail("订单不存在");
        int addressId = req.num("member_address_id", 0);
        JsonObject a = MineApi.addressFor(st, u, addressId != 0 ? addressId : num(o, "member_address_id"), false);
        JsonObject d = new JsonObject();
        d.addProperty("lottery_order_id", num(o, "order_id"));
        d.addProperty("prize_title", str(o, "prize_title"));
        d.addProperty("file", str(o, "file"));
        d.addProperty("status", num(o, "status"));
        d.add("address", MineApi.addressView(a));
        return ok("", d);
    }

    // The won prize gets its delivery address and goes on its way (to receive).
    private JsonElement lotterySetAddress(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject o = st.mine("lottery_orders", "order_id", req.num("activity_order_id", 0), u);
        if (o == null) return fail("订单不存在");
        if (num(o, "status") >= 2) return fail("该奖品已填写收货地址");
        JsonObject a = st.mine("addresses", "member_address_id", req.num("member_address_id", 0), u);
        if (a == null) return fail("请选择收货地址");
        o.addProperty("member_address_id", num(a, "member_address_id"));
        o.addProperty("consignee", MineApi.consignee(a));
        o.addProperty("status", 2);
        return ok("提交成功", null);
    }

    private JsonElement lotteryConfirmTake(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject o = st.mine("lottery_orders", "order_id", req.num("order_id", 0), u);
        if (o == null) return fail("订单不存在");
        if (num(o, "status") != 2) return fail(num(o, "status") == 3 ? "奖品已领取" : "请先填写收货地址");
        o.addProperty("status", 3);
        return ok("确认收货成功", new JsonObject());
    }

    // ---- store application ----

    // Kept in store_applies (with the password); the member's store_info (shown by user_info) starts
    // at status 0 (under review). A new application is taken only when there is none or it was rejected (2).
    private JsonElement storeApply(Req req) {
        JsonObject u = req.user();
        if (u == null) return notLoggedIn();
        JsonObject old = u.has("store_info") ? u.getAsJsonObject("store_info") : null;
        if (old != null && num(old, "status") != 2) return fail("您已提交过入驻申请");
        String name = req.str("store_name", null), address = req.str("address", null);
        String phone = req.str("phone", null), password = req.str("password", null);
        if (name == null) return fail("请输入店铺名称");
        JsonObject category = null;
        for (JsonElement e : st.object("setting").getAsJsonArray("store_classify")) {
            if (num(e.getAsJsonObject(), "store_classify_id") == req.num("category", 0)) category = e.getAsJsonObject();
        }
        if (category == null) return fail("请选择主营类目");
        JsonObject[] region = MineApi.region(st, req.str("province", ""), req.str("city", ""), req.str("area", ""));
        if (region == null) return fail("请选择店铺地址");
        if (address == null) return fail("请输入地址");
        if (!State.isPhone(phone)) return fail("请输入正确的联系人电话");
        if (password == null) return fail("请输入店铺密码");

        JsonObject info = new JsonObject();
        info.addProperty("status", 0);
        info.addProperty("msg", "您的入驻申请正在审核中，请耐心等待");
        info.addProperty("store_name", name);
        info.addProperty("category", num(category, "store_classify_id"));
        info.addProperty("category_name", str(category, "title"));
        info.addProperty("address", address);
        info.addProperty("phone", phone);
        MineApi.putRegion(info, region);
        u.add("store_info", info);
        JsonObject apply = info.deepCopy();
        apply.addProperty("store_apply_id", st.nextId("store_applies", "store_apply_id"));
        apply.addProperty("member_id", num(u, "id"));
        apply.addProperty("password", password);
        apply.addProperty("create_time", State.now());
        st.table("store_applies").add(apply);
        return ok("提交成功，请等待审核", null);
    }
}
